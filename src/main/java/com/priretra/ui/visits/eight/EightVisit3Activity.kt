/*
 * Shows and submits the end-of-visit summary for the eighth visit. onCreate reads the extras
 * passed in and, when the stored current-visit date is today, the selected PatientRecord. It
 * appends text to the history, advice, examination, vitals, ailment and medication fields and
 * shows or hides each section's layout to match. Pressing the last button while a Wi-Fi or mobile
 * network is active packs those fields and a computed next-visit date into a JSONObject for
 * VisitRequester. The LiveData it returns is observed by EightVisitResponseObserver, which reads
 * fields and views of this activity.
 */
package com.priretra.ui.visits.eight

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import app.ViewIds
import app.model2.PatientRecord
import app.network.api.SmsApiService
import app.network.callback.VisitRequester
import app.prefs.BmiUtils
import app.prefs.PrefsManager
import visit.eight.EightVisitCallback
import visit.eight.EightVisitResponseObserver
import com.priretra.Application
import com.priretra.R
import com.priretra.customfonts.MyButtonSemiBold
import com.priretra.customfonts.MyTextViewRegular
import com.priretra.customfonts.MyTextViewSemiBold
import com.priretra.ui.auth.PastHistoryActivity
import com.priretra.util.gone
import com.priretra.util.showToast
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The fields below are filled once in onCreate and read again by the submit handler, the click
 * listener and the response observer, so they hold state for the life of the screen.
 */
class EightVisit3Activity : AppCompatActivity() {
    /**
     * The three symptom flags are set from the history list in onCreate and decide which referral
     * lines go into adviceText.
     */
    var easyFatigue: Boolean = false
    var headacheSymptom: Boolean = false
    var bleedingSymptom: Boolean = false
    /**
     * Index into patientList of the record whose past history is merged in; ButtonClickListener
     * forwards it to PastHistoryActivity.
     */
    var position: Int = 0
    /**
     * The two BP flags are set from the vitals extras, and at most one of them ends up true; they
     * choose the proteinuria and high blood pressure advice.
     */
    var bpSystolicRaised = false
    var bpDiastolicRaised = false
    /**
     * Starts as an empty string rather than null, because appending to a null String? in Kotlin
     * produces the text null followed by the addition. The same holds for the other text fields,
     * and the submit handler tests each against "" to send "not" in its place.
     */
    var significantHistory: String? = ""
    var commonAilmentsText: String? = ""
    var examinationText: String? = ""
    var vitalsText: String? = ""
    // Read by EightVisitResponseObserver for the advice SMS.
    @JvmField
    var adviceText: String? = ""
    var testDoneText: String? = ""
    /**
     * Non-null and cleared at the start of every submit, so it only ever holds one copy of the
     * medication list.
     */
    var medicationsText: String = ""
    var medicationChecklistText: String? = ""
    /**
     * Filled in onCreate: an optional TT injection line from the record first, then three fixed
     * items. It is joined both for display and for the submitted Medications value.
     */
    var medicationItems: ArrayList<String> = ArrayList<String>()
    /**
     * Replaced in onCreate with the parcelable list from the extras and passed unchanged to
     * PastHistoryActivity.
     */
    var patientList: ArrayList<PatientRecord> = ArrayList<PatientRecord>()

    companion object {
        // Sends an SMS through the gateway's sendmessage endpoint
        @JvmStatic
        fun sendMessage(context: EightVisit3Activity, numbers: String?, message: String?) {
            val apiService = SmsApiService.factory.create()
            val call = apiService.fetchUrl("sendmessage.php?usr=SMS_USER&pwd=SMS_PASSWORD&sndr=SECURE&ph=" + numbers + "&message=" + URLEncoder.encode(message.toString(), "UTF-8"))

            // The outcome of the call is handled by EightVisitCallback, not by this method.
            call.enqueue(EightVisitCallback())
        }
    }

    /**
     * Builds every section before the advice text is shown, because adviceText collects lines from
     * the past history, the symptom list, the birth companion value and the proteinuria check. The
     * order of the blocks below therefore fixes the order of the advice lines.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eight_visit3)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        val iv_back = findViewById<ImageView>(ViewIds.iv_back)
        // Type 0 makes the listener close this screen.
        iv_back.setOnClickListener(ButtonClickListener(0, this))

        val intent = intent
        val bundle = intent.extras

        // Extras are required: if there are none, the !! throws and the screen fails to open. Each
        // key must match the sending screen exactly, spelling included.
        val countryList = bundle!!.getStringArrayList("histroyArray")

        val countryList1 = bundle.getStringArrayList("commonArray")
        val countryList2 = bundle.getStringArrayList("examinationGenralArray")
        val prvalue = bundle.getString("prValueFlag")
        val bpSystolicValue = bundle.getString("bpSystolicValueFlag")
        val bpDiastolicValue = bundle.getString("bpDiastolicValueFlag")
        val prote = bundle.getString("proteinuriaValueFlag")
        val gtt_f = bundle.getString("gTT_f")
        val gtt_1m = bundle.getString("gTT_1m")
        val gtt_2m = bundle.getString("gTT_2m")
        val chest_cvs = bundle.getString("chestCvs")
        val paValue = bundle.getString("pAValueFlag")
        val hb = bundle.getString("hb")
        val icst = bundle.getString("icst")
        val urine_c_s = bundle.getString("Urine_c_s")
        val birth_companion_value = bundle.getString("birthCompaion")
        val birth_plan_value = bundle.getString("allBirthPlan")
        // The patient list is required in the same way, and position must be a valid index into it
        // for the record lookup below.
        patientList = bundle.getParcelableArrayList<PatientRecord>("patientList")!!
        position = bundle.getInt("positions")
        // The value "issues" hides the birth plan section, and the submit handler then sends "Not
        // Done" in place of the plan.
        if ((birth_companion_value == "issues")) {
            val liner_birth_plan = findViewById<LinearLayout>(ViewIds.liner_birth_plan)
            liner_birth_plan.visibility = View.GONE
        } else {
            val liner_birth_plan = findViewById<LinearLayout>(ViewIds.liner_birth_plan)
            liner_birth_plan.visibility = View.VISIBLE
            val txt_birth_plan = findViewById<MyTextViewRegular>(ViewIds.txt_birth_plan)
            txt_birth_plan!!.text = birth_plan_value
        }
        // Obstetric history
        var txt_rvalue: MyTextViewRegular? = null
        // The stored record is merged only when the stored current-visit date string equals
        // today's date in the same yyyy-MM-dd form; otherwise only the extras feed the summary.
        val isSync = PrefsManager.peekInstance()!!.getCurrentVisitDate()
        val c = Calendar.getInstance()
        val datePB = c.getTime()
        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = formatDate.format(datePB)

        if ((isSync == date)) {
            // past history
            val currentRecord: PatientRecord? = patientList.get(position)

            // "No" hides the obstetric history button. Any other value shows the button and the
            // significant history section, though the history block below can hide that section
            // again.
            if (currentRecord!!.obstetricHistory == "No") {
                val btn_obestric_history = findViewById<MyButtonSemiBold>(ViewIds.btn_obestric_history)
                btn_obestric_history.visibility = View.GONE
            } else {
                val btn_obestric_history = findViewById<MyButtonSemiBold>(ViewIds.btn_obestric_history)
                btn_obestric_history.visibility = View.VISIBLE
                val liner_significant_history = findViewById<LinearLayout>(ViewIds.liner_significant_history)
                liner_significant_history.visibility = View.VISIBLE
            }
            val btn_obestric_history = findViewById<MyButtonSemiBold>(ViewIds.btn_obestric_history)
            // The listener is attached even when the button is hidden, so it only matters when the
            // button is visible.
            btn_obestric_history.setOnClickListener(ButtonClickListener(1, this))

            if (currentRecord.obstetricHistory != "No") {
                if (currentRecord.fullTermList.size > 0) {
                    var check = true
                    // The check flag keeps the LSCS line from repeating. For example, three
                    // full-term entries where two are LSCS still add the line only once.
                    for (i in 0..<currentRecord.fullTermList.size) {
                        if ((currentRecord.fullTermList[i].modeOfDelivery == "LSCS")) {
                            if (check) {
                                significantHistory = significantHistory + "History of Previous LSCS\n"
                            }
                            check = false
                        }
                    }
                }
            }
            // Significant investigations
            if (currentRecord.investigations == "null") {
                val liner_significant_investigations = findViewById<LinearLayout>(ViewIds.liner_significant_investigations)
                liner_significant_investigations.visibility = View.GONE
            } else {
                val liner_significant_investigations = findViewById<LinearLayout>(ViewIds.liner_significant_investigations)
                liner_significant_investigations.visibility = View.VISIBLE
                // investigations
                val txt_rvalue = findViewById<MyTextViewRegular>(ViewIds.txtinvestigations)
                txt_rvalue.setText(currentRecord.investigations)
            }
            // Medications
            if (currentRecord.ttDose != "Not Done" && currentRecord.ttDose != "Dose 2") {
                if (currentRecord.ttDose == "Dose 1") {
                    Log.e("hi -- ", " " + currentRecord.ttDose)
                    medicationItems.add("•Inj. T.T 4 Weeks after 1st dose")
                } else {
                    medicationItems.add("•Inj T.T 0.5 ml I.M stat")
                }
            }
            // lab reports
            if ((currentRecord.testDone == "null")) {
                val liner_test_done = findViewById<LinearLayout>(ViewIds.liner_test_done)
                liner_test_done.visibility = View.GONE
            } else if (currentRecord.testDone != null) {
                val liner_test_done = findViewById<LinearLayout>(ViewIds.liner_test_done)
                liner_test_done.visibility = View.VISIBLE
                testDoneText = currentRecord.testDone
                val txtlab_test = findViewById<MyTextViewRegular>(ViewIds.txtTestDone)
                txtlab_test.setText(testDoneText)
            } else {
                val liner_test_done = findViewById<LinearLayout>(ViewIds.liner_test_done)
                liner_test_done.visibility = View.GONE
            }
            // Significant History
            if (currentRecord.hypertension != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.hypertension) + "\n"
                adviceText = adviceText + "• Refer to specialist for " + resources.getString(R.string.hypertension)
                adviceText = adviceText + "\n"
            }
            if (currentRecord.hypothyroidism != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.hypothyroidism) + "\n"
                adviceText = adviceText + "• Refer to specialist for " + resources.getString(R.string.hypothyroidism)
                adviceText = adviceText + "\n"
            }
            if (currentRecord.rheumaticHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.rheumatic_heart_disease) + "\n"
                adviceText = adviceText + "• Refer to specialist for " + resources.getString(R.string.rheumatic_heart_disease)
                adviceText = adviceText + "\n"
            }
            if (currentRecord.acyanoticHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"
                adviceText = adviceText + "• Refer to specialist for " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease)
                adviceText = adviceText + "\n"
            }
            if (currentRecord.cyanoticHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"
                adviceText = adviceText + "• Refer to specialist for " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease)
                adviceText = adviceText + "\n"
            }
            // For the heart disease, surgery, hospitalization, transfusion and other entries, the
            // record's own text is appended in place of a string resource.
            if (currentRecord.otherHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + currentRecord.otherHeartDisease + "\n"
                adviceText = adviceText + "• Refer to specialist for " + currentRecord.otherHeartDisease
                adviceText = adviceText + "\n"
            }
            // Asthma is also skipped when it holds the text "null".
            if (currentRecord.bronchialAsthma != "Not Done" && currentRecord.bronchialAsthma != "null") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.bronchial_asthma) + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + resources.getString(R.string.bronchial_asthma)) + "\n"
            }
            Log.e("tuberculosis", "" + currentRecord.tuberculosis)
            // Unlike the others, this uses contains, so any value that includes "Not Done" is
            // skipped. A null value makes the !! throw.
            if (!currentRecord.tuberculosis!!.contains("Not Done")) {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.tuberculosis) + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + resources.getString(R.string.tuberculosis)) + "\n"
            }
            if (currentRecord.epilepsy != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.epilepsy) + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + resources.getString(R.string.epilepsy)) + "\n"
            }
            if (currentRecord.chronicLiverDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + resources.getString(R.string.txt_chronic_liver_disease)) + "\n"
            }
            if (currentRecord.itp != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.itp) + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + resources.getString(R.string.itp)) + "\n"
            }
            if (currentRecord.sle != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_sle) + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + resources.getString(R.string.txt_sle)) + "\n"
            }
            if (currentRecord.chronicKidneyDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + resources.getString(R.string.txt_chronic_kidney_disease)) + "\n"
            }
            if (currentRecord.surgeries != "Not Done") {
                significantHistory = significantHistory + "History of any surgeries" + currentRecord.surgeries + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + currentRecord.surgeries) + "\n"
            }
            if (currentRecord.hospitalization != "Not Done") {
                significantHistory = significantHistory + "History of hospitalization:- " + currentRecord.hospitalization + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + currentRecord.hospitalization) + "\n"
            }
            if (currentRecord.bloodTransfusions != "Not Done") {
                significantHistory = significantHistory + "History of blood transfusions:- " + currentRecord.bloodTransfusions + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + currentRecord.bloodTransfusions) + "\n"
            }
            if (currentRecord.others != "Not Done") {
                significantHistory = significantHistory + "History of Others:-" + currentRecord.others + "\n"
                adviceText = adviceText + ("• Refer to specialist for " + currentRecord.others) + "\n"
            }
            // Advice
            if ((currentRecord.advice != "null") && (currentRecord.advice != null)) {
                adviceText = adviceText + ("" + currentRecord.advice) + "\n"
            }
        }

        // The selected history symptoms are appended after any record-derived history. The text
        // view is reset on each pass with the growing text, so after the loop it shows everything.
        if ((countryList != null) && (countryList.size > 0)) {
            val liner_significant_history = findViewById<LinearLayout>(ViewIds.liner_significant_history)
            liner_significant_history.visibility = View.VISIBLE
            val listSize = countryList.size
            for (i in 0..<listSize) {
                significantHistory = significantHistory + "History of " + countryList.get(i) + "\n"
                txt_rvalue = findViewById<MyTextViewRegular>(ViewIds.txtSummaryhistory)
                txt_rvalue.setText(significantHistory)
                if ((countryList.get(i) == "Easy fatiguability")) {
                    easyFatigue = true
                } else if ((countryList.get(i) == "Headache/ epigastric pain/ blurring of vision/ nausea")) {
                    headacheSymptom = true
                } else if ((countryList.get(i) == "Bleeding/ spotting per vaginum")) {
                    bleedingSymptom = true
                }
            }
            // When all three symptoms are present, one combined referral line replaces the three
            // separate ones, and clearing the flags skips the single-symptom blocks below. With
            // only fatigue and headache, two separate lines are added instead.
            if ((easyFatigue == true && headacheSymptom == true) && (bleedingSymptom == true)) {
                easyFatigue = false
                headacheSymptom = false
                bleedingSymptom = false
                adviceText = adviceText + "• Refer to specialist for Easy fatiguability,Headache/ epigastric pain/ blurring of vision/ nausea and Bleeding/ spotting per vaginum."
                adviceText = adviceText + "\n"
            }
            if ((easyFatigue == true)) {
                adviceText = adviceText + "• Refer to specialist for Easy fatiguability."
                adviceText = adviceText + "\n"
            }
            if ((headacheSymptom == true)) {
                adviceText = adviceText + "• Refer to specialist for Headache/ epigastric pain/ blurring of vision/ nausea."
                adviceText = adviceText + "\n"
            }
            if ((bleedingSymptom == true)) {
                adviceText = adviceText + "• Refer to specialist for Bleeding/ spotting per vaginum."
                adviceText = adviceText + "\n"
            }
        } else if (significantHistory != "") {
            val liner_significant_history = findViewById<LinearLayout>(ViewIds.liner_significant_history)
            liner_significant_history.visibility = View.VISIBLE
            findViewById<MyTextViewRegular>(ViewIds.txtSummaryhistory).setText(significantHistory)
        } else {
            // With no history text at all, this hides the section again even if the obstetric
            // branch above made it visible.
            val liner_significant_history = findViewById<LinearLayout>(ViewIds.liner_significant_history)
            liner_significant_history.visibility = View.GONE
        }
        // Any non-empty value, including "issues", adds the birth companion counseling line.
        if ((birth_companion_value != "")) {
            adviceText = adviceText + "• Counseling regrading birth companion"
            adviceText = adviceText + "\n"
        }

        // Each examination finding becomes one line in examinationText; the text view is updated
        // on every pass.
        if ((countryList2 != null) && (countryList2.size > 0)) {
            /* LINEAR LAYOUT SET VISIBILITY VISIBLE */
            val liner_significant_examination = findViewById<LinearLayout>(ViewIds.liner_significant_examination)
            liner_significant_examination.visibility = View.VISIBLE
            val listSize = countryList2.size

            for (i in 0..<listSize) {
                examinationText = examinationText + countryList2.get(i) + "\n"
                val txt_rvalue = findViewById<MyTextViewRegular>(ViewIds.txtexaminationGenral)
                txt_rvalue.setText(examinationText)
            }
        } else {
            val liner_significant_examination = findViewById<LinearLayout>(ViewIds.liner_significant_examination)
            liner_significant_examination.visibility = View.GONE
        }
        // Vitals
        if ((prvalue == "") && (bpSystolicValue == "") && (bpDiastolicValue == "")) {
            val liner_vital = findViewById<LinearLayout>(ViewIds.vital)
            liner_vital.visibility = View.GONE
        } else {
            val liner_vital = findViewById<LinearLayout>(ViewIds.vital)
            liner_vital.visibility = View.VISIBLE
            if (prvalue != "") {
                vitalsText = vitalsText + "PR:- " + prvalue
                vitalsText = vitalsText + "\n"
            }
            if (bpSystolicValue != "") {
                vitalsText = vitalsText + "BP Systolic:- " + bpSystolicValue
                vitalsText = vitalsText + "\n"
                // Any systolic value other than "Not Done" marks it raised. Diastolic is marked
                // only when systolic was not, so BP "Not Done" with diastolic "95" sets only the
                // diastolic flag.
                if ((bpSystolicValue != "Not Done")) {
                    bpSystolicRaised = true
                }
            }
            if (bpDiastolicValue != "") {
                vitalsText = vitalsText + "BP Diastolic:- " + bpDiastolicValue
                vitalsText = vitalsText + "\n"
                if ((bpDiastolicValue != "Not Done") && !bpSystolicRaised) {
                    bpDiastolicRaised = true
                }
            }
            // vitals
            val txt_rvalue = findViewById<MyTextViewRegular>(ViewIds.txt_vitals)
            txt_rvalue.text = vitalsText
        }
        // An empty value hides proteinuria. A value other than "Not Done" gives the combined high
        // BP referral if either BP flag is set and the plain proteinuria referral if not. "Not
        // Done" with a raised BP gives only the high blood pressure referral.
        if (prote == "") {
            val proteinuria = findViewById<LinearLayout>(ViewIds.proteinuria)
            proteinuria.visibility = View.GONE
        } else {
            val txt_rvalue = findViewById<MyTextViewRegular>(ViewIds.txt_proteinuria)
            txt_rvalue.setText(prote)
            // Advice
            if ((prote != "Not Done")) {
                if (bpSystolicRaised || bpDiastolicRaised) {
                    adviceText = adviceText + "• Refer for high bp with Proteinuria."
                    adviceText = adviceText + "\n"
                } else {
                    adviceText = adviceText + "• Refer to specialist for Proteinuria."
                    adviceText = adviceText + "\n"
                }
            } else if (bpSystolicRaised || bpDiastolicRaised) {
                adviceText = adviceText + "• Refer to specialist for high blood pressure."
                adviceText = adviceText + "\n"
            }
            val proteinuria = findViewById<LinearLayout>(ViewIds.proteinuria)
            proteinuria.visibility = View.VISIBLE
        }
        if (chest_cvs == "") {
            val liner_chest_cvs = findViewById<LinearLayout>(ViewIds.liner_chest_cvs)
            liner_chest_cvs.visibility = View.GONE
        } else {
            val liner_chest_cvs = findViewById<LinearLayout>(ViewIds.liner_chest_cvs)
            liner_chest_cvs.visibility = View.VISIBLE
            // "Not Done" gets a neutral label; any other value is shown as an abnormal finding.
            if ((chest_cvs != "Not Done")) {
                val txt_chest_cvs = findViewById<MyTextViewRegular>(ViewIds.txt_chest_cvs)
                txt_chest_cvs.text = "Abnormal chest/cvs finding - " + chest_cvs
            } else {
                val txt_chest_cvs = findViewById<MyTextViewRegular>(ViewIds.txt_chest_cvs)
                txt_chest_cvs.text = "Chest/CVS - " + chest_cvs
            }
        }
        // P/A
        if (paValue == "") {
            val liner_pa = findViewById<LinearLayout>(ViewIds.liner_pa)
            liner_pa.visibility = View.GONE
        } else {
            val liner_pa = findViewById<LinearLayout>(ViewIds.liner_pa)
            liner_pa.visibility = View.VISIBLE
            val txt_pa = findViewById<MyTextViewRegular>(ViewIds.txt_pa)
            txt_pa!!.setText(paValue)
        }
        // Common Ailments
        if ((countryList1 != null) && (countryList1.size > 0)) {
            val liner_common_ailments = findViewById<LinearLayout>(ViewIds.liner_common_ailments)
            liner_common_ailments.visibility = View.VISIBLE
            val listSize = countryList1.size
            for (i in 0..<listSize) {
                if ((countryList1.get(i) == "Nausea and Vomiting")) {
                    commonAilmentsText = commonAilmentsText + countryList1.get(i) + "\n"
                    commonAilmentsText = commonAilmentsText + resources.getString(R.string.nausea_and_vomiting)
                    commonAilmentsText = commonAilmentsText + "\n"
                } else if ((countryList1.get(i) == "Heart Burn")) {
                    commonAilmentsText = commonAilmentsText + countryList1.get(i) + "\n"
                    commonAilmentsText = commonAilmentsText + resources.getString(R.string.heartburn)
                    commonAilmentsText = commonAilmentsText + "\n"
                } else if ((countryList1.get(i) == "Constipation")) {
                    commonAilmentsText = commonAilmentsText + countryList1.get(i) + "\n"
                    commonAilmentsText = commonAilmentsText + resources.getString(R.string.constipation)
                    commonAilmentsText = commonAilmentsText + "\n"
                } else if ((countryList1.get(i) == "Pedal Edema")) {
                    commonAilmentsText = commonAilmentsText + countryList1.get(i) + "\n"
                    commonAilmentsText = commonAilmentsText + resources.getString(R.string.pedal_edema_common)
                    commonAilmentsText = commonAilmentsText + "\n"
                } else if ((countryList1.get(i) == "Leg Cramps")) {
                    commonAilmentsText = commonAilmentsText + countryList1.get(i) + "\n"
                    commonAilmentsText = commonAilmentsText + resources.getString(R.string.leg_cramps_common)
                    commonAilmentsText = commonAilmentsText + "\n"
                }
                val txtCommonAilments = findViewById<MyTextViewRegular>(ViewIds.txtCommonAilments)
                txtCommonAilments.setText(commonAilmentsText)
            }
        } else {
            val liner_common_ailments = findViewById<LinearLayout>(ViewIds.liner_common_ailments)
            liner_common_ailments.visibility = View.GONE
        }
        // Advice
        val txt_rvalue1 = findViewById<MyTextViewRegular>(ViewIds.txthistroy_advice)
        txt_rvalue1.setText(adviceText)

        // Medications
        medicationItems.add("•" + resources.getString(R.string.t_iron_od))
        medicationItems.add("•" + resources.getString(R.string.t_calcium_bd))
        medicationItems.add("•" + resources.getString(R.string.for_induction_if_no_spontaneous_onset_of_labor))
        if (medicationItems.size > 0) {
            for (i in 0..<medicationItems.size) {
                // The checklist text builds up in order and is written to the same view on each
                // pass, so the view ends with the full list.
                medicationChecklistText = medicationChecklistText + medicationItems.get(i) + "\n"

                val cb_iron = findViewById<MyTextViewSemiBold>(ViewIds.cb_iron)
                cb_iron.setText(medicationChecklistText)
            }
        }

        val btn_last = findViewById<MyButtonSemiBold>(ViewIds.btn_last)
        // Submits the summary. It reads the fields built in onCreate, so pressing it again sends
        // the same data with a newly computed date.
        btn_last.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only Wi-Fi and mobile connections count as online here; any other active network
                // type takes the offline branch.
                val cm = Application.Companion.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.getActiveNetworkInfo()
                val isConnected = activeNetwork != null && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                if (isConnected) {
                    // Rebuilt on every press, so a retry does not send the list twice.
                    medicationsText = ""
                    if (medicationItems.size > 0) {
                        for (i in 0..<medicationItems.size) {
                            medicationsText = medicationsText + medicationItems.get(i) + "\n"
                        }
                    }
                    // Every field that is empty is sent as "not", and several keys have fixed
                    // values, so the request always carries the same set of keys.
                    val post = JSONObject()
                    // PrefsManager.instance must already exist, or the !! throws before anything
                    // is sent.
                    post.put("user_id", PrefsManager.instance!!.getPatientId())
                    val c = Calendar.getInstance()
                    val date = c.getTime()
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val today = formatter.format(date)
                    // The visit date is today's date as yyyy-MM-dd in the default locale, worked
                    // out anew on each press.
                    post.put("visit_date", today)

                    if (significantHistory == "") {
                        post.put("significant_history", "not")
                    } else {
                        post.put("significant_history", significantHistory)
                    }
                    // Examination Generall
                    if ((examinationText == "")) {
                        post.put("significant_examination_general", "not")
                    } else {
                        post.put("significant_examination_general", examinationText)
                    }
                    // Vitals
                    if ((vitalsText == "")) {
                        post.put("vitals", "not")
                    } else {
                        post.put("vitals", vitalsText)
                    }
                    // anthropometry
                    post.put("anthropometry_descriptions", "not")
                    // Proteinuria
                    if ((prote == "")) {
                        post.put("proteinura_description", "not")
                    } else {
                        post.put("proteinura_description", prote)
                    }
                    // chest CVS
                    if ((chest_cvs == "")) {
                        post.put("Chest_CVS_description", "not")
                    } else {
                        post.put("Chest_CVS_description", chest_cvs)
                    }
                    // P/A
                    if ((paValue == "")) {
                        post.put("P_A_Just_palpable", "not")
                    } else {
                        post.put("P_A_Just_palpable", paValue)
                    }
                    // Significant Investigations
                    post.put("significant_investigations", "not")
                    if (adviceText == "") {
                        post.put("significant_advise", "not")
                    } else {
                        post.put("significant_advise", adviceText)
                    }
                    // Test not done
                    post.put("test_not_done", "not")
                    // Common Ailments
                    if ((commonAilmentsText == "")) {
                        post.put("common_ailmemts", "not")
                    } else {
                        post.put("common_ailmemts", commonAilmentsText)
                    }
                    // Nausea
                    post.put("Nausea_vomiting", "q")
                    // heart Burn
                    post.put("Heartburn", "q")
                    // Constipation
                    post.put("Constipation", "q")
                    // Pedal edema
                    post.put("pedal_edema", "q")
                    // Leg cramps
                    post.put("leg_cramps", "q")
                    // Counselling Birth companion and Birth plan
                    if ((birth_companion_value == "issues")) {
                        post.put("Counselling_birth_plan", "Not Done")
                    } else {
                        post.put("Counselling_birth_plan", birth_plan_value)
                    }
                    // Medications
                    if ((medicationsText == "")) {
                        post.put("Medications", "not")
                    } else {
                        post.put("Medications", medicationsText)
                    }

                    // Advice[ genral advice]
                    post.put("General_Advice", resources.getString(R.string.genral_advice))
                    post.put("Nutritonal_Advice", resources.getString(R.string.nutritional_advice))
                    post.put("status", "complete")

                    // Weeks pregnant are worked out from the stored LMP string by BmiUtils and
                    // logged before the next visit date is computed.
                    Log.e("week", "" + "week" + BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.getLpm().toString()))
                    // Weeks left until week 41, the week after the last visit window (the earlier
                    // visits count to 15, 25, 29, 33, 35, 37 and 39). For example, at 39 weeks this is 2.
                    val nextVisitWeekDiff = (41 - BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.getLpm().toString())).coerceAtLeast(0)
                    // Converts the remaining weeks to days, so 2 weeks becomes 14 days. A
                    // pregnancy past 41 weeks gives 0, and the date below is today.
                    val nextVisitWeekDiffTotal = nextVisitWeekDiff * 7
                    Log.e("nextVisitWeekDiff", "" + "week - " + nextVisitWeekDiff)
                    Log.e("nextVisitWeekDiffTotal", "" + "week - " + nextVisitWeekDiffTotal)
                    // Starts from now and adds the computed days, so 14 days on a press today
                    // gives a date two weeks ahead.
                    val nextVisitDate = Calendar.getInstance()
                    // No locale is passed here, so the formatter uses the default locale, like the
                    // others in this method.
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                    nextVisitDate.add(Calendar.DAY_OF_YEAR, nextVisitWeekDiffTotal)
                    val time = nextVisitDate.timeInMillis
                    post.put("next_visit_date", "" + sdf1.format(Date(time)))
                    Log.e("next_visit_date", "" + post.toString())
                    val requestVisit = VisitRequester()
                    // "eight" tells the requester which visit this is. Each press starts a new
                    // request and adds a new observer tied to this activity's lifecycle.
                    val result: LiveData<String?> = requestVisit.fetchVisitData(post, "eight")
                    result.observe(this@EightVisit3Activity, EightVisitResponseObserver(this@EightVisit3Activity))
                } else {
                    val msg = getString(R.string.txt_please_check_your_internet_connection)
                    // Offline, the progress bar is hidden and a toast is shown; nothing is sent
                    // and no fields change.
                    val pb = findViewById<ProgressBar>(ViewIds.pb_register)
                    pb.gone()
                    this@EightVisit3Activity.showToast(msg)
                }
            }
        })
    }

    // The view lookup EightVisitResponseObserver calls.
    fun findViewCached(id: Int): View? = findViewById(id)

    /**
     * Dispatches taps by an integer type fixed at construction. The context is kept as Any and
     * cast to EightVisit3Activity on use, so only this activity may be passed.
     */
    class ButtonClickListener : View.OnClickListener {
        private val type: Int
        private val context: Any

        constructor(type: Int, context: Any) {
            this.type = type
            this.context = context
        }

        // Type 0 closes the screen, and type 1 opens past history for the same patient.
        override fun onClick(view: View?) {
            when (this.type) {
                0 -> {
                    (context as EightVisit3Activity).finish()
                }
                1 -> {
                    // Forwards the same position and patient list, so the next screen can find the
                    // same record.
                    val intent = Intent(Application.appContext, PastHistoryActivity::class.java)
                    intent.putExtra("positions", (context as EightVisit3Activity).position)
                    intent.putParcelableArrayListExtra("patientList", (context as EightVisit3Activity).patientList)
                    (context as EightVisit3Activity).startActivity(intent)
                }
                else -> {
                    // Any type other than 0 or 1 throws when tapped, not when the listener is
                    // built.
                    throw NullPointerException()
                }
            }
        }
    }
}
