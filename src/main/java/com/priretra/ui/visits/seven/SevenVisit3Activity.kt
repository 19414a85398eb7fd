/*
 * Builds the summary screen for the seventh antenatal visit and submits it. It draws on the
 * answers passed from earlier screens and on the stored patient record. onCreate reads the intent
 * extras and collects text into fields such as significantHistory, advice, vitals and
 * supplementsText, showing or hiding each section by whether it has content. The checks against
 * the patient record run only when the stored current visit date equals today's date. Pressing
 * btn_last rebuilds the medication list, packs every section into a JSONObject and passes it to
 * VisitRequester, whose result is observed by SeventhVisitSignupHandler with this activity as
 * owner.
 */
package com.priretra.ui.visits.seven

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.priretra.Application
import com.priretra.R
import com.priretra.ui.auth.PastHistoryActivity

import app.model2.PatientRecord
import app.network.api.SmsApiService
import app.network.callback.VisitRequester
import app.prefs.BmiUtils
import app.prefs.PrefsManager
import app.signup.seventhvisit.SeventhVisitSignupCallback
import app.signup.seventhvisit.SeventhVisitSignupHandler

import app.util.ViewUtils

import kotlinx.android.synthetic.main.activity_seven_visit3.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * onCreate fills these mutable fields once, and the submit listener reads them again, so their
 * text at press time is what gets sent.
 */
class SevenVisit3Activity : AppCompatActivity() {

    /**
     * Set while scanning the history list for three named symptoms. If all three are present they
     * are cleared again, and one combined referral replaces the three separate ones.
     */
    var fatigueFlag: Boolean = false
    var headacheFlag: Boolean = false
    var bleedingFlag: Boolean = false
    /**
     * Index into patients of the record being summarised. It comes from the "positions" extra and
     * is passed unchanged to PastHistoryActivity.
     */
    private var position: Int = 0
    /**
     * Assigned from the "patientList" extra early in onCreate, before any read.
     * ActionClickListener also passes it on.
     */
    private lateinit var patients: ArrayList<PatientRecord>
    /**
     * Set from the blood pressure extras. At most one of the two becomes true, because
     * diastolicRaised is set only while systolicRaised is false. The proteinuria advice treats
     * either one as raised pressure.
     */
    internal var systolicRaised: Boolean = false
    internal var diastolicRaised: Boolean = false
    /**
     * Cleared and rebuilt from supplementList on each submit press. An empty result is sent as
     * "not".
     */
    internal var medications: String = ""
    /**
     * Display text for cb_iron, built once in onCreate from supplementList.
     */
    internal var supplementsText: String = ""
    /**
     * Collects "History of ..." lines, first from the stored patient record inside the date check,
     * then from the history list extra. It is sent as "not" when empty.
     */
    internal var significantHistory: String = ""
    // Read by SeventhVisitSignupHandler for the advice SMS.
    @JvmField
    var advice: String = ""
    /**
     * Each recognised ailment adds two lines: its name and then its advice string resource.
     */
    internal var commonAilments: String = ""
    internal var examinationGeneral: String = ""
    internal var vitals: String = ""
    /**
     * Holds bullet-prefixed lines. An optional tetanus toxoid entry comes first, from the
     * date-checked block, then iron and calcium, which are always added.
     */
    internal var supplementList: ArrayList<String> = ArrayList()
    /**
     * Set only when the record's testDone is present, and then also shown in txtTestDone.
     */
    internal var testDone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seven_visit3)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        iv_back.setOnClickListener(ActionClickListener(0, this))
        val intent: Intent = intent
        val b = intent.extras
        // The extras are required, since b is dereferenced with !!. The keys must match the
        // launching screen's spelling exactly, including "histroyArray" and
        // "examinationGenralArray".
        val histroyList = b!!.getStringArrayList("histroyArray")
        val commonList = b.getStringArrayList("commonArray")
        val examinationList = b.getStringArrayList("examinationGenralArray")
        val prValueFlag = b.getString("prValueFlag")
        val bpSystolicValueFlag = b.getString("bpSystolicValueFlag")
        val bpDiastolicValueFlag = b.getString("bpDiastolicValueFlag")
        val proteinuriaValueFlag = b.getString("proteinuriaValueFlag")
        val gTT_f = b.getString("gTT_f")
        val gTT_1m = b.getString("gTT_1m")
        val gTT_2m = b.getString("gTT_2m")
        val chestCvs = b.getString("chestCvs")
        val pAValueFlag = b.getString("pAValueFlag")
        val hb = b.getString("hb")
        val icst = b.getString("icst")
        val Urine_c_s = b.getString("Urine_c_s")
        var birthCompaion: String? = ""
        var birthPlan: String? = ""
        birthCompaion = b.getString("birthCompaion")
        birthPlan = b.getString("allBirthPlan")
        // Together with the !! on the next line, a missing patientList crashes onCreate here
        // instead of leaving patients uninitialised.
        val patientList = b.getParcelableArrayList<PatientRecord>("patientList") as ArrayList<PatientRecord>?
        this.patients = patientList!!
        position = b.getInt("positions")

        // A birth companion answer of "issues" hides the birth plan. On submit,
        // Counselling_birth_plan is then sent as "Not Done" instead of birthPlan.
        if (birthCompaion == "issues") {
            liner_birth_plan.visibility = View.GONE
        } else {
            liner_birth_plan.visibility = View.VISIBLE
            txt_birth_plan.text = birthPlan
        }
        // The whole patient-record block runs only when the stored visit date string equals today,
        // formatted as yyyy-MM-dd in the default locale. On any other day, significantHistory and
        // advice start without these entries.
        if (PrefsManager.peekInstance()!!.currentVisitDate == SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)) {
            if (patients[position].obstetricHistory != "No") {
                btn_obestric_history.visibility = View.VISIBLE
                liner_significant_history.visibility = View.VISIBLE

            } else {
                btn_obestric_history.visibility = View.GONE
            }
            // The listener is attached even when the button is hidden. Kind 1 opens
            // PastHistoryActivity for the same patient.
            btn_obestric_history.setOnClickListener(ActionClickListener(1,this))

            if (patients[position].obstetricHistory != "No") {

                // isfirst makes sure "History of Previous LSCS" is added at most once. With three
                // deliveries of which two are LSCS, the first LSCS appends the line and the second
                // finds isfirst already false.
                if (patients[position].fullTermList.size > 0) {
                    val length = patients[position].fullTermList.size
                    var isfirst = true
                    for (i in 0 until length) {
                        val histroy = patients[position].fullTermList[i]
                        if (histroy.modeOfDelivery == "LSCS") {
                            if (isfirst) {
                                significantHistory = significantHistory + "History of Previous LSCS\n"
                            }

                            isfirst = false
                        }

                    }
                }
            }
            // investigations is compared with the literal text "null", as stored in the record,
            // not with a null reference.
            if (patients[position].investigations == "null") {
                liner_significant_investigations.visibility = View.GONE
            } else {
                liner_significant_investigations.visibility = View.VISIBLE
                txtinvestigations.text = patients[position].investigations
            }
            // Tetanus toxoid: "Dose 1" adds the four-weeks-later reminder. Any other value except
            // "Not Done" and "Dose 2" adds the stat dose. Those two values add nothing.
            if (patients[position].ttDose != "Not Done" && patients[position].ttDose != "Dose 2") {
                if (patients[position].ttDose == "Dose 1") {
                    Log.e("hi -- ", " " + patients[position].ttDose)
                    supplementList.add("•Inj. T.T 4 Weeks after 1st dose")

                } else {
                    supplementList.add("•Inj T.T 0.5 ml I.M stat")

                }
            }
            if (patients[position].testDone == "null" || patients[position].testDone == null) {
                liner_test_done.visibility = View.GONE
            } else {
                liner_test_done.visibility = View.VISIBLE
                testDone = patients[position].testDone!!
                txtTestDone.text = testDone
            }
            // Each condition below follows one pattern: any value other than "Not Done" appends a
            // "History of" line to significantHistory and a referral bullet to advice. Both texts
            // therefore list conditions in this fixed order. Other heart disease, surgeries,
            // hospitalization, blood transfusions and others put the stored value itself into the
            // text instead of a string resource.
            if (patients[position].hypertension != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.hypertension) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.hypertension) + "\n"

            }
            if (patients[position].hypothyroidism != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.hypothyroidism) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.hypothyroidism) + "\n"

            }
            if (patients[position].rheumaticHeartDisease != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.rheumatic_heart_disease) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.rheumatic_heart_disease) + "\n"


            }
            if (patients[position].acyanoticHeartDisease != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"


            }
            if (patients[position].cyanoticHeartDisease != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"

            }
            if (patients[position].otherHeartDisease != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + patients[position].otherHeartDisease + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + patients[position].otherHeartDisease + "\n"


            }
            // Unlike its neighbours, this field also skips the literal text "null".
            if (patients[position].bronchialAsthma != "Not Done" && patients[position].bronchialAsthma != "null") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.bronchial_asthma) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.bronchial_asthma) + "\n"

            }
            Log.e("tuberculosis", "" + patients[position].tuberculosis)
            // Uses contains, so any stored value that includes "Not Done" anywhere skips the
            // entry.
            if (!(patients[position].tuberculosis.contains("Not Done"))) {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.tuberculosis) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.tuberculosis) + "\n"


            }
            if (patients[position].epilepsy != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.epilepsy) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.epilepsy) + "\n"


            }
            if (patients[position].chronicLiverDisease != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"


            }
            if (patients[position].itp != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.itp) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.itp) + "\n"


            }
            if (patients[position].sle != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.txt_sle) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_sle) + "\n"


            }
            if (patients[position].chronicKidneyDisease != "Not Done") {
                significantHistory =
                    significantHistory + "History of " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"


            }
            if (patients[position].surgeries != "Not Done") {
                significantHistory =
                    significantHistory + "History of any surgeries" + patients[position].surgeries + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + patients[position].surgeries + "\n"


            }
            if (patients[position].hospitalization != "Not Done") {
                significantHistory =
                    significantHistory + "History of hospitalization:- " + patients[position].hospitalization + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + patients[position].hospitalization + "\n"
            }
            if (patients[position].bloodTransfusions != "Not Done") {
                significantHistory =
                    significantHistory + "History of blood transfusions:- " + patients[position].bloodTransfusions + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + patients[position].bloodTransfusions + "\n"
            }
            if (patients[position].others != "Not Done") {
                significantHistory =
                    significantHistory + "History of Others:-" + patients[position].others + "\n"
                advice =
                    advice + "\u2022 Refer to specialist for " + patients[position].others + "\n"
            }
            // The record's own advice text is appended after all referral bullets, on its own
            // line.
            if (patients[position].advice != "null" && patients[position].advice != null) {
                advice = advice + ("" + patients[position].advice) + "\n"
            }

        }

        // The final visibility of the history section is decided here and overrides the one set in
        // the date-checked block. When the list is non-empty, its entries are appended after any
        // record-derived history, and the full text is shown.
        if (histroyList != null && histroyList.size > 0) {
            liner_significant_history.visibility = View.VISIBLE
            val length = histroyList.size
            for (i in 0 until length) {
                significantHistory =
                    significantHistory + "History of " + histroyList[i] + "\n"
                txtSummaryhistory.text = significantHistory
                if (histroyList[i] == "Easy fatiguability") {
                    fatigueFlag = true
                }
                if (histroyList[i] == "Headache/ epigastric pain/ blurring of vision/ nausea") {
                    headacheFlag = true
                }
                if (histroyList[i] == "Bleeding/ spotting per vaginum") {
                    bleedingFlag = true
                }
            }
            // With all three symptoms selected, the flags are reset, so the three single referrals
            // below are skipped and only the combined bullet is added. With two selected, two
            // single bullets are added.
            if (fatigueFlag && headacheFlag && bleedingFlag) {
                fatigueFlag = false
                headacheFlag = false
                bleedingFlag = false
                advice = advice +
                        "\u2022 Refer to specialist for Easy fatiguability,Headache/ epigastric pain/ blurring of vision/ nausea and Bleeding/ spotting per vaginum." +
                        "\n"
            }
            if (fatigueFlag) {
                advice = advice + "\u2022 Refer to specialist for Easy fatiguability." + "\n"
            }
            if (headacheFlag) {
                advice = advice +
                        "\u2022 Refer to specialist for Headache/ epigastric pain/ blurring of vision/ nausea." + "\n"
            }
            if (bleedingFlag) {
                advice = advice + "\u2022 Refer to specialist for Bleeding/ spotting per vaginum." + "\n"
            }
        } else if (significantHistory != "") {
            liner_significant_history.visibility = View.VISIBLE
            txtSummaryhistory.text = significantHistory
        } else {
            // This runs after the date block and hides the section when no history was built
            // there.
            liner_significant_history.visibility = View.GONE

        }

        // The comparison is with the empty string, so the counseling bullet is added for any other
        // value, including "issues".
        if (birthCompaion != "") {
            advice = advice + "\u2022 Counseling regrading birth companion" + "\n"
        }

        // Each examination entry becomes one line of examinationGeneral. The text view is
        // reassigned on every pass and ends holding the full text.
        if (examinationList != null && examinationList.size > 0) {
            liner_significant_examination.visibility = View.VISIBLE
            val length = examinationList.size
            for (i in 0 until length) {
                this@SevenVisit3Activity.examinationGeneral = this@SevenVisit3Activity.examinationGeneral + examinationList[i] + "\n"
                txtexaminationGenral.text = examinationGeneral
            }
        } else {
            liner_significant_examination.visibility = View.GONE
        }

        // The vitals section is hidden only when all three values are empty. Each non-empty value
        // adds one labelled line.
        if (prValueFlag == "" && (bpSystolicValueFlag == "" && bpDiastolicValueFlag == "")) {
            vital.visibility = View.GONE
        } else {
            vital.visibility = View.VISIBLE
            if (prValueFlag != "") {
                vitals = vitals + "PR:- " + prValueFlag + "\n"
                if (prValueFlag == "Not Done") {
                }
            }

            if (bpSystolicValueFlag != "") {
                vitals = vitals + "BP Systolic:- " + bpSystolicValueFlag + "\n"
                // Any recorded value other than "Not Done" counts as raised. The value itself is
                // never compared with a threshold.
                if ("Not Done" != bpSystolicValueFlag) {
                    systolicRaised = true
                }
            }

            if (bpDiastolicValueFlag != "") {
                vitals = vitals + "BP Diastolic:- " + bpDiastolicValueFlag + "\n"
                if ("Not Done" != bpDiastolicValueFlag && !systolicRaised) {
                    diastolicRaised = true
                }
            }

            txt_vitals.text = vitals
        }

        // This block must come after the vitals, so that systolicRaised and diastolicRaised are
        // already set when the referral text is chosen. For example, a systolic value of "150"
        // sets systolicRaised, and a proteinuria value of "2+" then adds "Refer for high bp with
        // Proteinuria." instead of the plain proteinuria referral.
        if (proteinuriaValueFlag == "") {
            proteinuria.visibility = View.GONE
        } else {
            if (proteinuriaValueFlag != "") {
                txt_proteinuria.text = proteinuriaValueFlag

            }
            // A recorded value other than "Not Done" refers for proteinuria, or for high bp with
            // proteinuria if either bp flag is set. "Not Done" adds the high blood pressure
            // referral only when either bp flag is set.
            if ("Not Done" != proteinuriaValueFlag) {
                if (!systolicRaised && !diastolicRaised) {
                    advice = advice + "\u2022 Refer to specialist for Proteinuria." + "\n"
                } else {
                    advice = advice + "\u2022 Refer for high bp with Proteinuria." + "\n"
                }
            } else if (systolicRaised || diastolicRaised) {
                advice = advice + "\u2022 Refer to specialist for high blood pressure." + "\n"
            }

            proteinuria.visibility = View.VISIBLE
        }

        if (chestCvs == "") {
            liner_chest_cvs.visibility = View.GONE
        } else {
            liner_chest_cvs.visibility = View.VISIBLE

            // A recorded finding is labelled abnormal. "Not Done" is shown under a neutral label.
            if ("Not Done" != chestCvs) {
                txt_chest_cvs.text = StringBuilder()
                    .append("Abnormal chest/cvs finding - ").append(chestCvs).toString()
            } else {
                txt_chest_cvs.text = StringBuilder()
                    .append("Chest/CVS - ").append(chestCvs).toString()

            }

        }

        if (pAValueFlag == "") {
            liner_pa.visibility = View.GONE
        } else {
            liner_pa.visibility = View.VISIBLE
            txt_pa.text = pAValueFlag
        }


        // Names outside the five recognised ones add nothing. The section stays visible anyway,
        // because only the list's size decides visibility.
        if (commonList != null && commonList.size > 0) {

            liner_common_ailments.visibility = View.VISIBLE
            val length = commonList.size
            for (i in 0 until length) {

                if (commonList[i] == "Nausea and Vomiting") {
                    commonAilments = commonAilments +
                            commonList[i] + "\n" + resources.getString(R.string.nausea_and_vomiting) + "\n"
                } else if (commonList[i] == "Heart Burn") {
                    commonAilments = commonAilments +
                            commonList[i] + "\n" + resources.getString(R.string.heartburn) + "\n"
                } else if (commonList[i] == "Constipation") {
                    commonAilments = commonAilments +
                            commonList[i] + "\n" + resources.getString(R.string.constipation) + "\n"

                } else if (commonList[i] == "Pedal Edema") {
                    commonAilments = commonAilments +
                            commonList[i] + "\n" + resources.getString(R.string.pedal_edema_common) + "\n"

                } else if (commonList[i] == "Leg Cramps") {
                    commonAilments = commonAilments +
                            commonList[i] + "\n" + resources.getString(R.string.leg_cramps_common) + "\n"
                }

                txtCommonAilments.text = commonAilments
            }
        } else {
            liner_common_ailments.visibility = View.GONE
        }

        // Advice is shown only after every step that adds to it. A later change to advice would
        // not reach this view, but it would still be sent on submit.
        txthistroy_advice.text = advice
        // Iron and calcium come after any tetanus entry, so the list order is tetanus, iron,
        // calcium.
        supplementList.add("•" + resources.getString(R.string.t_iron_od))
        supplementList.add("•" + resources.getString(R.string.t_calcium_bd))
        if (supplementList != null && supplementList.size > 0) {
            val length = supplementList.size
            for (i in 0 until length) {
                supplementsText = supplementsText + supplementList[i] + "\n"
                cb_iron.text = supplementsText
            }


        }

        btn_last.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val connectivityManager =
                    Application.Companion.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // Only Wi-Fi or mobile data count as connected. Any other active network type
                // takes the offline branch.
                val isConnected = (activeNetworkInfo != null
                        && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE))

                if (isConnected) {
                    // Rebuilt on every press, so a retry does not send the list twice.
                    medications = ""
                    if (supplementList != null && supplementList.size > 0) {

                        val length = supplementList.size
                        for (i in 0 until length) {
                            medications = medications + supplementList[i] + "\n"
                        }
                    }

                    // Every empty section is sent as the text "not" instead of being left out, so
                    // the request always carries the same set of keys.
                    val jsonObject = JSONObject()

                    jsonObject.put("user_id", PrefsManager.instance!!.patientId?.toInt())
                    jsonObject.put(
                        "visit_date",
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(Calendar.getInstance().time)
                    )



                    if (this@SevenVisit3Activity.significantHistory == "") {
                        jsonObject.put("significant_history", "not")
                    } else {
                        jsonObject.put("significant_history", this@SevenVisit3Activity.significantHistory)
                    }
                    if (examinationGeneral == "") {
                        jsonObject.put("significant_examination_general", "not")
                    } else {
                        jsonObject.put("significant_examination_general", examinationGeneral)
                    }
                    if (vitals == "") {
                        jsonObject.put("vitals", "not")
                    } else {
                        jsonObject.put("vitals", vitals)
                    }
                    // This screen collects nothing for these keys, so they always carry a fixed
                    // value.
                    jsonObject.put("anthropometry_descriptions", "not")

                    if (proteinuriaValueFlag == "") {
                        jsonObject.put("proteinura_description", "not")
                    } else {
                        jsonObject.put("proteinura_description", proteinuriaValueFlag)
                    }
                    if (chestCvs == "") {
                        jsonObject.put("Chest_CVS_description", "not")
                    } else {
                        jsonObject.put("Chest_CVS_description", chestCvs)
                    }
                    if (pAValueFlag == "") {
                        jsonObject.put("P_A_Just_palpable", "not")
                    } else {
                        jsonObject.put("P_A_Just_palpable", pAValueFlag)
                    }

                    jsonObject.put("significant_investigations", "not")
                    if (this@SevenVisit3Activity.advice == "") {
                        jsonObject.put("significant_advise", "not")
                    } else {
                        jsonObject.put("significant_advise", this@SevenVisit3Activity.advice)
                    }

                    jsonObject.put("test_not_done", "not")


                    if (this@SevenVisit3Activity.commonAilments == "") {
                        jsonObject.put("common_ailmemts", "not")
                    } else {
                        jsonObject.put("common_ailmemts", this@SevenVisit3Activity.commonAilments)
                    }

                    // The five per-ailment keys always carry the same fixed value. The ailment
                    // text itself travels in common_ailmemts.
                    jsonObject.put("Nausea_vomiting", "q")
                    jsonObject.put("Heartburn", "q")
                    jsonObject.put("Constipation", "q")
                    jsonObject.put("pedal_edema", "q")
                    jsonObject.put("leg_cramps", "q")
                    jsonObject.put(
                        "Counselling_birth_plan",
                        if (birthCompaion == "issues") "Not Done" else birthPlan
                    )
                    if (this@SevenVisit3Activity.medications == "") {
                        jsonObject.put("Medications", "not")
                    } else {
                        jsonObject.put("Medications", this@SevenVisit3Activity.medications)
                    }

                    jsonObject.put("General_Advice", resources.getString(R.string.genral_advice))


                    jsonObject.put(
                        "Nutritonal_Advice",
                        resources.getString(R.string.nutritional_advice)
                    )

                    jsonObject.put("status", "complete")
                    // calculateWeeksPregnant receives the stored lpm as a string. The same call
                    // below drives next_visit_date.
                    Log.e("week", "" +
                            "week" + BmiUtils.calculateWeeksPregnant(
                        PrefsManager.instance!!.lpm.toString()

                    ))
                    // Next visit falls in week 39 of the pregnancy, counted in days from today
                    val diff = (39 - BmiUtils.calculateWeeksPregnant(
                        PrefsManager.instance!!.lpm.toString()
                    )).coerceAtLeast(0)
                    // For example, a pregnancy at week 36 gives 3 weeks, so the next visit is 21
                    // days ahead. Past week 39 the difference is 0 and the date is today.
                    val nextVisitWeekDiff = diff * 7
                    Log.e("nextVisitWeekDiff", "week - $diff")
                    Log.e("nextVisitWeekDiffTotal", "week - $nextVisitWeekDiff")


                    // The next visit date is today plus nextVisitWeekDiff days, formatted as
                    // yyyy-MM-dd.
                    val calendar = Calendar.getInstance()
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    calendar.add(Calendar.DAY_OF_YEAR, nextVisitWeekDiff)

                    val afterWardsDate = calendar.timeInMillis
                    jsonObject.put("next_visit_date", formatter.format(Date(afterWardsDate)).toString())

                    Log.e("next_visit_date", "" + jsonObject.toString())

                    // A new request is made on each connected press. Its result is observed with
                    // this activity as owner and SeventhVisitSignupHandler as observer.
                    var result = VisitRequester().fetchVisitData(jsonObject, "seven")

                    result.observe(
                        this@SevenVisit3Activity,
                        SeventhVisitSignupHandler(this@SevenVisit3Activity)
                    )
                } else {
                    val message =
                        this@SevenVisit3Activity.getString(R.string.txt_please_check_your_internet_connection)
                    // Offline, the progress indicator is hidden, a connectivity message is shown,
                    // and nothing is sent.
                    ViewUtils.hideProgress(pb_register)
                    ViewUtils.showMessage(this@SevenVisit3Activity, message)

                }

            }
        })

    }

    // The view lookup SeventhVisitSignupHandler calls.
    fun findViewCached(id: Int): View? = findViewById(id)

    companion object {
    /**
     * The number is joined into the query as it is and the text URL-encoded. The response goes to
     * SeventhVisitSignupCallback.
     */
    @JvmStatic
    fun sendSms(activity: SevenVisit3Activity, mobileNumber: String, messageText: String) {
        SmsApiService.factory.create().fetchUrl(
            "sendmessage.php?usr=SMS_USER&pwd=SMS_PASSWORD&sndr=SECURE&ph=" +
                    mobileNumber +
                    "&message=" +
                    java.net.URLEncoder.encode(messageText, "UTF-8")
        ).enqueue(
            SeventhVisitSignupCallback()
        )
    }
    }

    // kind 0 closes the screen, kind 1 opens the past obstetric history
    inner class ActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
        /**
         * target is cast to SevenVisit3Activity in each branch, so any other target type throws
         * ClassCastException on click. Kind 1 passes the same "positions" and "patientList" keys
         * this screen was launched with, so PastHistoryActivity sees the same patient.
         */
        override fun onClick(v: View) {
            when (kind) {
                0 -> (target as SevenVisit3Activity).finish()
                1 -> {
                    val intent = Intent(Application.appContext, PastHistoryActivity::class.java)
                    intent.putExtra("positions", (target as SevenVisit3Activity).position)
                    intent.putParcelableArrayListExtra(
                        "patientList",
                        (target as SevenVisit3Activity).patients
                    )
                    (target as SevenVisit3Activity).startActivity(intent)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
