/*
 * Builds the summary screen for the fifth antenatal visit from the values the previous screen puts
 * in the intent extras, and sends that summary to the server when the last button is pressed.
 * onCreate reads the extras and, only when the stored current visit date is today, the selected
 * PatientRecord. It accumulates history, advice, examination, vitals, ailment and medication text
 * into fields and shows or hides each section as it goes. The last button's listener packs those
 * fields into a JSONObject, using "not" for empty sections, works out a next visit date and passes
 * the request to VisitRequester. The result is observed by FifthVisitResponseObserver, which reads
 * adviceText and calls findCachedView, so both must stay public.
 */
package com.priretra.ui.visits.fifth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.model2.PatientRecord
import app.network.api.SmsApiService
import app.network.callback.VisitRequester
import app.prefs.BmiUtils
import app.prefs.PrefsManager
import visit.fifth.FifthVisitCallback
import visit.fifth.FifthVisitResponseObserver

import com.priretra.Application
import com.priretra.R
import com.priretra.ui.auth.PastHistoryActivity

import app.util.ViewUtils

import kotlinx.android.synthetic.main.activity_fifth_visit5.*

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FifthVisit5Activity : AppCompatActivity() {
    /**
     * Set while scanning histroyArray when the matching symptom text appears. The three flags
     * decide whether one combined referral or separate referrals go into adviceText.
     */
    private var hasFatigue = false
    private var hasHeadache = false
    private var hasBleeding = false


    /**
     * Index of the current patient in patientList. It is read from the "positions" extra and
     * passed on unchanged when PastHistoryActivity is opened.
     */
    private var position = 0
    /**
     * True once a systolic value other than "Not Done" is seen. Together with diastolicRecorded it
     * decides which proteinuria or blood pressure referral is added.
     */
    private var systolicRecorded = false
    /**
     * Set only when the diastolic value is recorded and systolic is not, so either flag being true
     * means some blood pressure value was recorded.
     */
    private var diastolicRecorded = false
    /**
     * Accumulates one "History of …" line per finding, first from the PatientRecord and then from
     * histroyArray. It is sent as significant_history, or "not" when empty.
     */
    private var historyText = ""
    /**
     * Each recognised ailment name followed by its advice resource string, built once in onCreate
     * and sent as common_ailmemts.
     */
    private var commonAilmentsText = ""
    /**
     * One line per entry of examinationGenralArray, in the order received.
     */
    private var examinationText = ""
    /**
     * Lines for PR and the two BP values that were non-empty, in that fixed order.
     */
    private var vitalsText = ""
    // Read by FifthVisitResponseObserver for the advice SMS.
    @JvmField
    var adviceText = ""
    /**
     * Copied from the patient's testDone when that value holds real text, and shown in
     * txtTestDone.
     */
    private var testDoneText = ""


    /**
     * Built from medicationList only when the send button is pressed, so it is empty until then.
     */
    private var medicationsText = ""
    /**
     * Same lines as medicationList, built in onCreate for display in cb_iron.
     */
    private var checklistText = ""

    /**
     * The optional T.T line, if any, comes first. The three fixed medications are always appended
     * after it, so the list never ends up empty.
     */
    private val medicationList = ArrayList<String>()

    /**
     * Taken from the required "patientList" extra. It is indexed with position only on the
     * today's-visit path and is forwarded to PastHistoryActivity.
     */
    private var patientList: ArrayList<PatientRecord> = ArrayList()

    /**
     * The sections must be built in this order, because later sections add to adviceText and
     * txthistroy_advice is set only after all of them have run. A line added to adviceText after
     * that point would be sent to the server but not shown on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifth_visit5)
        setSupportActionBar(toolbar)
        val extras =  intent.extras
        // The extras must exist; the !! throws otherwise. The key spellings such as "histroyArray"
        // must match exactly what the sending screen puts in.
        val histroyArray = extras!!.getStringArrayList("histroyArray")
        val commonArray = extras.getStringArrayList("commonArray")
        val examinationGenralArray = extras.getStringArrayList("examinationGenralArray")
        val prValueFla = extras.getString("prValueFlag")
        val bpSystolicValueFla = extras.getString("bpSystolicValueFlag")
        val bpiastolicValueFlag = extras.getString("bpDiastolicValueFlag")
        val proteinuriaValueFlag = extras.getString("proteinuriaValueFlag")
        extras.getString("gTT_f")
        extras.getString("gTT_1m")
        extras.getString("gTT_2m")
        val chestCvs = extras.getString("chestCvs")
        val pAValueFlag = extras.getString("pAValueFlag")
        extras.getString("hb")
        extras.getString("icst")
        extras.getString("Urine_c_s")
        val birthCompaion = extras.getString("birthCompaion")
        val allBirthPlan = extras.getString("allBirthPlan")


        // A missing "patientList" extra throws here, even though the list is only indexed when the
        // visit date is today.
        patientList = extras.getParcelableArrayList("patientList")!!
        position = extras.getInt("positions")


        iv_back.setOnClickListener(ClickHandler(action = 0, activity = this))

        // The value "issues" hides the birth plan. Any other value, including null, shows
        // allBirthPlan.
        if (birthCompaion == "issues") {
            liner_birth_plan.visibility = View.GONE
        } else {
            liner_birth_plan.visibility = View.VISIBLE
            txt_birth_plan.text = allBirthPlan
        }
        // This compares the stored date string with today's date formatted as yyyy-MM-dd. The
        // patient-based history and advice are built only when the two strings are equal.
        val lastVisitDate = PrefsManager.peekInstance()!!.currentVisitDate
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todayDate = dateFormat.format(Calendar.getInstance().time)

        if (lastVisitDate == todayDate) {
            // Throws if position is outside patientList.
            val patient = patientList[position]
            // Any value other than "No" shows both the history section and the obstetric history
            // button.
            if (patient.obstetricHistory != "No") {
                liner_significant_history.visibility = View.VISIBLE
                btn_obestric_history.visibility = View.VISIBLE
            } else {
                btn_obestric_history.visibility = View.GONE
            }
            // The listener is attached even when the button is hidden.
            btn_obestric_history.setOnClickListener(ClickHandler(action = 1, activity = this))
            // The LSCS line is written at most once. For example, with three full-term entries of
            // which two are LSCS, historyText gains a single "History of Previous LSCS" line.
            if (patient.obstetricHistory != "No" && patient.fullTermList.size > 0) {
                val count = patient.fullTermList.size
                var isFirstForm = true

                for (i in 0 until count) {
                    val fullTermDetails = patient.fullTermList.get(i)
                    if (fullTermDetails.modeOfDelivery == "LSCS") {
                        if (isFirstForm) {
                            historyText += "History of Previous LSCS\n"
                        }
                        isFirstForm = false
                    }
                }
            }
            // The absence of investigations is stored as the literal text "null", not as a Kotlin
            // null.
            if (patient.investigations == "null")
                liner_significant_investigations.visibility = View.GONE
            else {
                liner_significant_investigations.visibility = View.VISIBLE
                txtinvestigations.text = patient.investigations
            }

            // "Not Done" and "Dose 2" add nothing. "Dose 1" adds the follow-up dose line, and
            // every other value adds the stat dose line.
            if (patient.ttDose != "Not Done" && patient.ttDose != "Dose 2") {
                if (patient.ttDose == "Dose 1") {
                    Log.e("hi -- ", " ${patient.ttDose}")
                    medicationList.add("•Inj. T.T 4 Weeks after 1st dose")
                } else {
                    medicationList.add("•Inj T.T 0.5 ml I.M stat")
                }

            }
            // Shown only when testDone is neither a Kotlin null nor the text "null".
            if (patient.testDone != "null" && patient.testDone != "null" && patient.testDone != null) {
                liner_test_done.visibility = View.VISIBLE
                testDoneText = patient.testDone!!
                txtTestDone.text = testDoneText
            } else {
                liner_test_done.visibility = View.GONE
            }

            // For each condition, "Not Done" means absent. Any other value adds both a history
            // line and a matching specialist referral to adviceText.
            if (patient.hypertension != "Not Done") {
                historyText += "History of ${resources.getString(R.string.hypertension)}\n"
                adviceText += "• Refer to specialist for ${resources.getString(R.string.hypertension)}\n"
            }
            // Diabetes uses null or "null" as its absent marker instead of "Not Done".
            if (patient.diabetes != "null" && patient.diabetes != "null" && patient.diabetes != null) {
                historyText += "History of ${resources.getString(R.string.diabetes)}\n"
                adviceText += "• Refer to specialist for ${resources.getString(R.string.diabetes)}\n"
            }

            if (patient.hypothyroidism != "Not Done") {
                historyText += "History of ${resources.getString(R.string.hypothyroidism)}\n"
                adviceText += "• Refer to specialist for ${resources.getString(R.string.hypothyroidism)}\n"
            }
            if (patient.rheumaticHeartDisease != "Not Done") {
                historyText +=
                    "History of ${resources.getString(R.string.rheumatic_heart_disease)}\n"
                adviceText += "• Refer to specialist for ${resources.getString(R.string.rheumatic_heart_disease)}\n"
            }
            if (patient.acyanoticHeartDisease != "Not Done") {
                historyText += "History of ${
                    resources.getString(R.string.txt_acyanotic_congenital_heart_disease)
                }\n"
                adviceText += "• Refer to specialist for ${
                    resources.getString(R.string.txt_acyanotic_congenital_heart_disease)
                }\n"
            }
            if (patient.cyanoticHeartDisease != "Not Done") {
                historyText += "History of ${
                    resources.getString(R.string.txt_cyanotic_congenital_heart_disease)
                }\n"
                adviceText += "• Refer to specialist for ${
                    resources.getString(
                        R.string.txt_cyanotic_congenital_heart_disease
                    )
                }\n"
            }
            // For the free-text findings from here on, the patient's own value is written into
            // both lines.
            if (patient.otherHeartDisease != "Not Done") {
                historyText += "History of ${patient.otherHeartDisease}\n"
                adviceText += "• Refer to specialist for ${patient.otherHeartDisease}\n"
            }
            // Asthma is skipped for either "Not Done" or the text "null".
            if (patient.bronchialAsthma != "Not Done" && patient.bronchialAsthma != "null") {
                historyText += "History of ${resources.getString(R.string.bronchial_asthma)}\n"
                adviceText += "• Refer to specialist for ${
                    resources.getString(R.string.bronchial_asthma)
                }\n"
            }
            Log.e("tuberculosis", "" + patient.tuberculosis)
            // This is a substring test, so any value that contains "Not Done" counts as absent.
            if (!patient.tuberculosis.contains("Not Done")) {
                historyText += "History of ${resources.getString(R.string.tuberculosis)}\n"

                adviceText += "• Refer to specialist for ${
                    resources.getString(R.string.tuberculosis)
                }\n"
            }
            if (patient.epilepsy != "Not Done") {
                historyText += "History of ${resources.getString(R.string.epilepsy)}\n"
                adviceText += "• Refer to specialist for ${resources.getString(R.string.epilepsy)}\n"
            }
            if (patient.chronicLiverDisease != "Not Done") {
                historyText += "History of ${
                    resources.getString(R.string.txt_chronic_liver_disease)
                }\n"
                adviceText += "• Refer to specialist for ${
                    resources.getString(
                        R.string.txt_chronic_liver_disease
                    )
                }\n"
            }
            if (patient.itp != "Not Done") {
                historyText += "History of ${resources.getString(R.string.itp)}\n"
                adviceText += "• Refer to specialist for ${resources.getString(R.string.itp)}\n"
            }
            if (patient.sle != "Not Done") {
                historyText += "History of ${resources.getString(R.string.txt_sle)}\n"
                adviceText += "• Refer to specialist for ${resources.getString(R.string.txt_sle)}\n"
            }
            if (patient.chronicKidneyDisease != "Not Done") {
                historyText += "History of ${
                    resources.getString(R.string.txt_chronic_kidney_disease)
                }\n"
                adviceText += "• Refer to specialist for ${
                    resources.getString(
                        R.string.txt_chronic_kidney_disease
                    )
                }\n"
            }
            if (patient.surgeries != "Not Done") {
                historyText += "History of any surgeries${patient.surgeries}\n"
                adviceText += "• Refer to specialist for ${patient.surgeries}\n"
            }
            if (patient.hospitalization != "Not Done") {
                historyText += "History of hospitalization:- ${patient.hospitalization}\n"
                adviceText += "• Refer to specialist for ${patient.hospitalization}\n"
            }
            if (patient.bloodTransfusions != "Not Done") {
                historyText += "History of blood transfusions:- ${patient.bloodTransfusions}\n"
                adviceText += "• Refer to specialist for ${patient.bloodTransfusions}\n"
            }
            if (patient.others != "Not Done") {
                historyText += "History of Others:-${patient.others}\n"
                adviceText += "• Refer to specialist for ${patient.others}\n"
            }
            // The patient's stored advice is appended as is after all generated referrals.
            if (patient.advice != "null" && patient.advice != null) {
                adviceText += "${patient.advice}\n"
            }
        }

        // txtSummaryhistory is reassigned on each pass, so after the loop it shows the whole
        // historyText, including any lines already added from the PatientRecord.
        if (histroyArray != null && histroyArray.size > 0) {
            liner_significant_history.visibility = View.VISIBLE
            val count = histroyArray.size
            for (i in 0 until count) {
                historyText += "History of ${histroyArray[i]}\n"
                txtSummaryhistory.text = historyText
                // The matches are exact, case-sensitive comparisons with the option texts.
                if (histroyArray[i] == "Easy fatiguability") {
                    hasFatigue = true

                }
                if (histroyArray[i] == "Headache/ epigastric pain/ blurring of vision/ nausea") {
                    hasHeadache = true

                }
                if (histroyArray[i] == "Bleeding/ spotting per vaginum") {
                    hasBleeding = true
                }
                // This referral is added at once for each matching entry and is independent of the
                // three flags.
                if (histroyArray[i] == "Decrease fetal movements") {
                    adviceText += "• Refer for Decrease fetal movements.\n"
                }


            }
            // When all three symptoms are present, the flags are cleared so the three single
            // referrals below are skipped and only the combined line is added.
            if (hasFatigue && hasHeadache && hasBleeding) {
                hasFatigue = false
                hasHeadache = false
                hasBleeding = false
                adviceText += "• Refer to specialist for Easy fatiguability,Headache/ epigastric pain/ blurring of vision/ nausea and Bleeding/ spotting per vaginum.\n"

            }
            if (hasFatigue) {
                adviceText += "• Refer to specialist for Easy fatiguability.\n"
            }
            if (hasHeadache) {
                adviceText += "• Refer to specialist for Headache/ epigastric pain/ blurring of vision/ nausea.\n"
            }
            if (hasBleeding) {
                adviceText += "• Refer to specialist for Bleeding/ spotting per vaginum.\n"
            }
        } else if (historyText != "") {
            liner_significant_history.visibility = View.VISIBLE
            txtSummaryhistory.text = historyText
        } else
            liner_significant_history.visibility = View.GONE
        // Null also passes this test, so only an explicitly empty value skips the counselling
        // line.
        if (birthCompaion != "") {
            adviceText += "• Counseling regrading birth companion\n"
        }

        if (examinationGenralArray != null && examinationGenralArray.size > 0) {

            liner_significant_examination.visibility = View.VISIBLE
            val count = examinationGenralArray.size
            for (i in 0 until count) {
                examinationText += examinationGenralArray[i] + "\n"
                txtexaminationGenral.text = examinationText


            }
        } else
            liner_significant_examination.visibility = View.GONE

        // The vitals block appears if any one of the three values is non-empty, and each line is
        // written only for its own non-empty value.
        if (prValueFla != "" || bpSystolicValueFla != "" || bpiastolicValueFlag != "") {
            vital.visibility = View.VISIBLE
            if (prValueFla != "") {
                vitalsText += "PR:- $prValueFla\n"
                if (prValueFla == "Not Done") {
                }
            }
            if (bpSystolicValueFla != "") {
                vitalsText += "BP Systolic:- $bpSystolicValueFla\n"
                if (bpSystolicValueFla != "Not Done") {
                    systolicRecorded = true
                }
            }
            if (bpiastolicValueFlag != "") {
                vitalsText += "BP Diastolic:- $bpiastolicValueFlag\n"
                if (bpiastolicValueFlag != "Not Done") {
                    if (!systolicRecorded) {
                        diastolicRecorded = true
                    }
                }
            }
            txt_vitals.text = vitalsText

        } else
            vital.visibility = View.GONE

        if (proteinuriaValueFlag != "") {
            txt_proteinuria.text = proteinuriaValueFlag
            // A proteinuria value of "Not Done" adds the high blood pressure referral only when a
            // blood pressure flag is set. Any other value adds the combined referral when a
            // blood pressure flag is set, and the proteinuria-only referral otherwise.
            if (proteinuriaValueFlag != "Not Done") {
                adviceText += if (systolicRecorded || diastolicRecorded) {
                    "• Refer for high bp with Proteinuria.\n"
                } else
                    "• Refer to specialist for Proteinuria.\n"

            } else if (systolicRecorded || diastolicRecorded) {
                adviceText += "• Refer to specialist for high blood pressure.\n"
            }
            proteinuria.visibility = View.VISIBLE
        } else
            proteinuria.visibility = View.GONE
        // A value of "Not Done" gives "Chest/CVS - Not Done". Any other text, for example
        // "murmur", gives "Abnormal chest/cvs finding - murmur".
        if (chestCvs != "") {
            liner_chest_cvs.visibility = View.VISIBLE
            txt_chest_cvs.text = StringBuilder()
                .append(if (chestCvs == "Not Done") "Chest/CVS - " else "Abnormal chest/cvs finding - ")
                .append(chestCvs).toString()
        } else
            liner_chest_cvs.visibility = View.GONE
        if (pAValueFlag != "") {
            liner_pa.visibility = View.VISIBLE
            txt_pa.text = pAValueFlag
        } else
            liner_pa.visibility = View.GONE

        // Only the five known ailment names add text, each followed by its advice string.
        // Unrecognised entries leave the section visible but add nothing.
        if (commonArray != null && commonArray.size > 0) {
            liner_common_ailments.visibility = View.VISIBLE
            val count = commonArray.size
            for (i in 0 until count) {
                if (commonArray[i] == "Nausea and Vomiting") {
                    commonAilmentsText += "${commonArray[i]}\n${resources.getString(R.string.nausea_and_vomiting)}\n"
                } else if (commonArray[i] == "Heart Burn") {
                    commonAilmentsText += "${commonArray[i]}\n${resources.getString(R.string.heartburn)}\n"
                } else if (commonArray[i] == "Constipation") {
                    commonAilmentsText += "${commonArray[i]}\n${resources.getString(R.string.constipation)}\n"
                } else if (commonArray[i] == "Pedal Edema") {
                    commonAilmentsText += "${commonArray[i]}\n${resources.getString(R.string.pedal_edema_common)}\n"
                } else if (commonArray[i] == "Leg Cramps") {
                    commonAilmentsText += "${commonArray[i]}\n${resources.getString(R.string.leg_cramps_common)}\n"
                }
                txtCommonAilments.text = commonAilmentsText
            }
        } else
            liner_common_ailments.visibility = View.GONE
        // adviceText is complete at this point. It is shown here and sent unchanged by the button
        // below.
        txthistroy_advice.text = adviceText
        // With patient ttDose "Dose 1", the list becomes four lines: the T.T follow-up and then
        // iron, calcium and NST.
        medicationList.add("•${resources.getString(R.string.t_iron_od)}")
        medicationList.add("•${resources.getString(R.string.t_calcium_bd)}")
        medicationList.add("•${resources.getString(R.string.nst_manning_biweekly)}")
        if (medicationList != null && medicationList.size > 0) {
            val count = medicationList.size
            for (i in 0 until count) {
                checklistText += "${medicationList[i]}\n"
                cb_iron.text = checklistText
            }
        }
        // Each press reads the current network state and, if online, builds a fresh JSONObject
        // from the fields prepared in onCreate.
        btn_last.setOnClickListener {
            // Only Wi-Fi or mobile data connections count as online
            val connectivityManager = Application.Companion.getInstance().applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isNetworkAvailable =
                activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)
            if (isNetworkAvailable) {
                // Rebuilt on every press, so a retry does not send the list twice.
                medicationsText = ""
                if (medicationList != null && medicationList.size > 0) {
                    val count = medicationList.size
                    for (i in 0 until count) {
                        medicationsText += "${medicationList[i]}\n"
                    }
                }

                // The visit date is formatted with the same yyyy-MM-dd pattern as the comparison
                // in onCreate.
                val jsonObject = JSONObject()
                jsonObject.put("user_id", PrefsManager.instance!!.patientId)
                jsonObject.put(
                    "visit_date",
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
                )
                // Each empty section is sent as the marker "not" rather than as an empty string.
                if (historyText == "") {
                    jsonObject.put("significant_history", "not")
                } else
                    jsonObject.put("significant_history", historyText)
                if (examinationText == "") {
                    jsonObject.put("significant_examination_general", "not")
                } else
                    jsonObject.put("significant_examination_general", examinationText)
                if (vitalsText == "") {
                    jsonObject.put("vitals", "not")
                } else
                    jsonObject.put("vitals", vitalsText)
                // These keys are always sent as fixed "not" values, whatever the screen shows.
                jsonObject.put("anthropometry_descriptions", "not")
                if (proteinuriaValueFlag == "") {
                    jsonObject.put("proteinura_description", "not")
                } else
                    jsonObject.put("proteinura_description", proteinuriaValueFlag)
                if (chestCvs == "") {
                    jsonObject.put("Chest_CVS_description", "not")
                } else
                    jsonObject.put("Chest_CVS_description", chestCvs)
                if (pAValueFlag == "") {
                    jsonObject.put("P_A_Just_palpable", "not")
                } else
                    jsonObject.put("P_A_Just_palpable", pAValueFlag)
                jsonObject.put("significant_investigations", "not")
                if (adviceText == "") {
                    jsonObject.put("significant_advise", "not")
                } else
                    jsonObject.put("significant_advise", adviceText)
                jsonObject.put("test_not_done", "not")

                if (commonAilmentsText == "") {
                    jsonObject.put("common_ailmemts", "not")
                } else
                    jsonObject.put("common_ailmemts", commonAilmentsText)
                // The raw extra is sent, which may be "issues" or null.
                jsonObject.put("birthCompaion", birthCompaion)
                // Each ailment key is sent with the fixed value "q". The ailment texts themselves
                // go in common_ailmemts.
                jsonObject.put("Nausea_vomiting", "q")
                jsonObject.put("Heartburn", "q")
                jsonObject.put("Constipation", "q")
                jsonObject.put("pedal_edema", "q")
                jsonObject.put("leg_cramps", "q")
                jsonObject.put("Counselling_birth_plan", "q")
                if (medicationsText == "") {
                    jsonObject.put("Medications", "not")
                } else
                    jsonObject.put("Medications", medicationsText)
                // JSONObject.put replaces the "q" stored under this key above. The key ends up
                // holding "Not Done" when birthCompaion is "issues", and allBirthPlan otherwise.
                jsonObject.put(
                    "Counselling_birth_plan",
                    if (birthCompaion == "issues") "Not Done" else allBirthPlan
                )
                // The general and nutritional advice are fixed resource strings, not per-patient
                // text.
                jsonObject.put("General_Advice", resources.getString(R.string.genral_advice))

                jsonObject.put(
                    "Nutritonal_Advice",
                    resources.getString(R.string.nutritional_advice)
                )
                // The status is always "complete" for this screen.
                jsonObject.put("status", "complete")
                Log.e("week", "week${BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString())}")
                // Days until the next visit are counted to 35 weeks of gestation. At 31 weeks the
                // offset is 4 weeks, so 28 days are added to today. At or past 35 weeks the offset
                // is zero, which gives today.
                val nextVisitWeekDiff =
                    (35 - BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString())).coerceAtLeast(0)
                // Converts the week offset to days, for example 4 weeks to 28 days.
                val nextVisitWeekDiffTotal = nextVisitWeekDiff * 7
                Log.e("nextVisitWeekDiff", "week - $nextVisitWeekDiff")
                Log.e("nextVisitWeekDiffTotal", "week - $nextVisitWeekDiffTotal")


                val c = Calendar.getInstance()
                val df = SimpleDateFormat("yyyy-MM-dd")
                // Adding days to DAY_OF_YEAR rolls over into the next year when needed, so a
                // late-December visit plus 28 days lands in January.
                c.add(Calendar.DAY_OF_YEAR, nextVisitWeekDiffTotal)
                val dateTimeInMillis = c.timeInMillis
                val newformat = Date(dateTimeInMillis)

                // The next visit date is formatted as yyyy-MM-dd, the same shape as visit_date.
                jsonObject.put(
                    "next_visit_date",
                    df.format(newformat)
                )

                Log.e("next_visit_date", "" + jsonObject.toString())
                // The "fifth" argument tags the request with this visit; the payload is the
                // JSONObject built above.
                val requestFifthVisitCall =
                    VisitRequester()
                            .fetchVisitData(
                                jsonObject,
                                "fifth"
                            )

                // Every online press registers another observer tied to this activity's lifecycle,
                // so observers stop receiving results once the activity is destroyed.
                requestFifthVisitCall.observe(
                    this,
                    FifthVisitResponseObserver(
                        this
                    )
                )
            } else {
                // When offline, pb_register is hidden and a message is shown; nothing is sent.
                val message = getString(R.string.txt_please_check_your_internet_connection)
                ViewUtils.hideProgress(pb_register)
                ViewUtils.showMessage(
                    this, message
                )
            }
        }
    }

    // The view lookup FifthVisitResponseObserver calls.
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
    // Builds the request path from the phone number and the message, encoded with URLEncoder in
    // UTF-8, so for example "a b" becomes "a+b". The request is enqueued asynchronously and the
    // result is handled by FifthVisitCallback.
    @JvmStatic
    fun sendSmsMessage(activity: FifthVisit5Activity, mobileNo: String, message: String) {
        SmsApiService.factory.create()
            .fetchUrl(
                "sendmessage.php?usr=YOUR_SMS_USER&pwd=YOUR_SMS_PASSWORD&sndr=SECURE&ph=" +
                    mobileNo +
                    "&message=" +
                    java.net.URLEncoder.encode(message, "UTF-8")
            )
            .enqueue(FifthVisitCallback())
    }
    }


    /**
     * Holds one action code per listener instance: 0 closes the screen, 1 opens the past history
     * screen for the current patient.
     */
    private class ClickHandler(
        private val action: Int,
        private val activity: FifthVisit5Activity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    activity.finish()
                }
                1 -> {
                    // Passes the same position and patient list under the same keys this activity
                    // reads from its own extras.
                    val pastHistoryIntent = Intent(Application.appContext, PastHistoryActivity::class.java)
                    pastHistoryIntent.putExtra("positions", activity.position)
                    pastHistoryIntent.putParcelableArrayListExtra("patientList", activity.patientList)
                    activity.startActivity(pastHistoryIntent)

                }
                else -> {
                    // Only codes 0 and 1 are constructed in this class, so this branch runs only
                    // if another code is passed in.
                    throw NullPointerException()
                }
            }
        }

    }
}
