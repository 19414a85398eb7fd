/*
 * Builds the sixth-visit summary screen from intent extras and the selected patient record, then
 * submits that summary as a JSON visit report. onCreate first builds string fields such as
 * significantHistory, significantAdvice, vitals, examinationGeneral and commonAilments, and shows
 * or hides each layout section based on whether its text is empty. Lines derived from the patient
 * record are added only when the stored current visit date matches today's date. The submit
 * button's handler runs later and reads those same fields, so all of them must be finished before
 * it fires; it posts the visit through VisitRequester and observes the result with
 * SixthVisitCallback. A static helper sends a text message through SmsApiService.
 */
package com.priretra.ui.visits.sixth

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.priretra.Application
import com.priretra.R

import app.model.FullTermDetails
import app.model2.PatientRecord
import app.network.api.SmsApiService
import app.network.callback.VisitRequester
import app.prefs.BmiUtils
import app.prefs.PrefsManager
import app.visit.sixth.SixthVisitCallback
import app.visit.sixth.SixthVisitLogCallback
import app.util.ViewUtils

import kotlinx.android.synthetic.main.activity_six_visit3.*

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SixVisit3Activity : AppCompatActivity() {

    /**
     * Set from the history extras list in onCreate and read right after to pick referral lines;
     * cleared when all three symptoms appear together, so the single-symptom referrals are
     * skipped.
     */
    var easyFatiguability = false
    /**
     * Set when a systolic reading other than "Not Done" is present; with bpDiastolicAbnormal, it
     * decides which proteinuria or blood-pressure referral is added.
     */
    var bpSystolicAbnormal = false
    /**
     * Set only when the diastolic reading is present and bpSystolicAbnormal is still false, so at
     * most one of the two BP flags is true.
     */
    var bpDiastolicAbnormal = false
    var headacheFlag = false
    var bleedingFlag = false
    /**
     * Index into patientList, read from the "positions" extra, that picks the record used for the
     * record-derived summary.
     */
    var position = 0
    /**
     * Newline-separated "History of …" lines: first any from the patient record, then one per
     * history extra; sent as significant_history.
     */
    var significantHistory = ""
    var commonAilments = ""
    var examinationGeneral = ""
    var vitals = ""
    @JvmField
    var significantAdvice = ""
    /**
     * Replaced in onCreate by the required "patientList" parcelable extra.
     */
    var patientList: ArrayList<PatientRecord> = ArrayList()
    var testDone = ""
    var medications = ""
    /**
     * Medication lines: optional tetanus toxoid entries from the record, then three fixed resource
     * lines; joined into medicationText for display and into medications on submit.
     */
    val medicationItems: ArrayList<String> = ArrayList()
    var medicationText = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_six_visit3)
        setSupportActionBar(toolbar as Toolbar)
        // The back arrow gets the navigation listener with code 0; the obstetric-history button
        // below gets code 1.
        iv_back.setOnClickListener(SixVisit3NavClickListener(0, this))
        val intent = intent
        val bundle = intent.extras
        // The !! throws a NullPointerException if the intent carries no extras, so this screen
        // must be started with a bundle.
        val arrayList = bundle!!.getStringArrayList("histroyArray")
        val arrayList1 = bundle.getStringArrayList("commonArray")
        val arrayList2 = bundle.getStringArrayList("examinationGenralArray")
        val prValueFlag = bundle.getString("prValueFlag")
        val bpSystolicValueFlag = bundle.getString("bpSystolicValueFlag")
        val bpDiastolicValueFlag = bundle.getString("bpDiastolicValueFlag")
        val proteinuriaValue = bundle.getString("proteinuriaValueFlag")
        val gTT_f = bundle.getString("gTT_f")
        val gTT_1m = bundle.getString("gTT_1m")
        val gTT_2m = bundle.getString("gTT_2m")
        val chestCvs = bundle.getString("chestCvs")
        val pa = bundle.getString("pAValueFlag")
        val hb = bundle.getString("hb")
        val icst = bundle.getString("icst")
        val urineCS = bundle.getString("Urine_c_s")
        val birthCompaion = bundle.getString("birthCompaion")
        val birthPlan = bundle.getString("allBirthPlan")
        // Also throws if "patientList" is missing; position must be a valid index into it, or
        // patientList[position] below fails.
        patientList = bundle.getParcelableArrayList("patientList")!!
        position = bundle.getInt("positions")
        // The birth-plan section is hidden only when the companion value is exactly "issues"; any
        // other value, including null, shows the plan text.
        if (birthCompaion == "issues") {
            liner_birth_plan.visibility = View.GONE
        } else {
            liner_birth_plan.visibility = View.VISIBLE
            txt_birth_plan.text = birthPlan
        }
        // The stored current visit date is compared with today's date in yyyy-MM-dd form, so both
        // must use that exact format for the record-based sections to appear.
        val phoneNumber = PrefsManager.peekInstance()!!.currentVisitDate
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = df.format(c)
        // Everything in this block depends on the patient record. If the stored date is not today,
        // the record adds no history, advice, investigations, test or tetanus lines.
        if (phoneNumber == formattedDate) {
            val patientRecord = patientList[position]
            // Any obstetric history value other than the literal "No" shows the button and the
            // history section.
            if (patientRecord.obstetricHistory != "No") {
                btn_obestric_history.visibility = View.VISIBLE
                liner_significant_history.visibility = View.VISIBLE
            } else {
                btn_obestric_history.visibility = View.GONE
            }
            btn_obestric_history.setOnClickListener(SixVisit3NavClickListener(1, this))
            // Scans every full-term entry, but the flag makes sure that "History of Previous LSCS"
            // is appended once, however many entries have mode "LSCS".
            if (patientRecord.obstetricHistory != "No" && patientRecord.fullTermList.size > 0) {
                val obstetricHistoryLength = patientRecord.fullTermList.size
                var flag = true
                for (k in 0 until obstetricHistoryLength) {
                    // Each list element is cast to FullTermDetails; an element of another type
                    // would throw ClassCastException here.
                    val fullTermDetails = patientRecord.fullTermList[k] as FullTermDetails
                    if (fullTermDetails.modeOfDelivery == "LSCS") {
                        if (flag) {
                            significantHistory = significantHistory + "History of Previous LSCS\n"
                        }
                        flag = false
                    }
                }
            }
            // The record stores a missing value as the text "null", so that string hides the
            // section.
            if (patientRecord.investigations == "null") {
                liner_significant_investigations.visibility = View.GONE
            } else {
                liner_significant_investigations.visibility = View.VISIBLE
                txtinvestigations.text = patientRecord.investigations
            }
            // "Not Done" and "Dose 2" add nothing. "Dose 1" adds the reminder for the second
            // injection. Any other value, such as an empty string, adds the stat-dose line.
            if (patientRecord.ttDose != "Not Done" && patientRecord.ttDose != "Dose 2") {
                if (patientRecord.ttDose == "Dose 1") {
                    Log.e("hi -- ", " " + patientRecord.ttDose)
                    medicationItems.add("•Inj. T.T 4 Weeks after 1st dose")
                } else {
                    medicationItems.add("•Inj T.T 0.5 ml I.M stat")
                }
            }
            // The section is shown only when the value is neither a real null nor the text "null".
            if (patientRecord.testDone != "null" && patientRecord.testDone != "null" && patientRecord.testDone != null) {
                liner_test_done.visibility = View.VISIBLE
                testDone = patientRecord.testDone
                txtTestDone.text = testDone
            } else {
                liner_test_done.visibility = View.GONE
            }
            // Each condition below works the same way: any value other than "Not Done" appends one
            // "History of …" line and one matching "• Refer to specialist for …" line. Fixed
            // conditions use a resource string; free-text fields use the record's own text.
            if (patientRecord.hypertension != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.hypertension) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.hypertension) + "\n"

            }
            if (patientRecord.hypothyroidism != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.hypothyroidism) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.hypothyroidism) + "\n"

            }
            if (patientRecord.rheumaticHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.rheumatic_heart_disease) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.rheumatic_heart_disease) + "\n"

            }
            if (patientRecord.acyanoticHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"

            }
            if (patientRecord.cyanoticHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"

            }
            if (patientRecord.otherHeartDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + patientRecord.otherHeartDisease + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + patientRecord.otherHeartDisease + "\n"

            }
            // Asthma also treats the text "null" as absent, unlike most of the neighbouring
            // checks.
            if (patientRecord.bronchialAsthma != "Not Done" && patientRecord.bronchialAsthma != "null") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.bronchial_asthma) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.bronchial_asthma) + "\n"

            }
            Log.e("tuberculosis", "" + patientRecord.tuberculosis)
            // Tuberculosis uses contains rather than equality, so any value holding "Not Done"
            // anywhere is skipped.
            if (!patientRecord.tuberculosis.contains("Not Done")) {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.tuberculosis) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.tuberculosis) + "\n"
            }
            if (patientRecord.epilepsy != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.epilepsy) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.epilepsy) + "\n"

            }
            if (patientRecord.chronicLiverDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"

            }
            if (patientRecord.itp != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.itp) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.itp) + "\n"

            }
            if (patientRecord.sle != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_sle) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.txt_sle) + "\n"

            }
            if (patientRecord.chronicKidneyDisease != "Not Done") {
                significantHistory = significantHistory + "History of " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"

            }
            if (patientRecord.surgeries != "Not Done") {
                significantHistory = significantHistory + "History of any surgeries" + patientRecord.surgeries + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + patientRecord.surgeries + "\n"

            }
            if (patientRecord.hospitalization != "Not Done") {
                significantHistory = significantHistory + "History of hospitalization:- " + patientRecord.hospitalization + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + patientRecord.hospitalization + "\n"

            }
            if (patientRecord.bloodTransfusions != "Not Done") {
                significantHistory = significantHistory + "History of blood transfusions:- " + patientRecord.bloodTransfusions + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + patientRecord.bloodTransfusions + "\n"

            }
            if (patientRecord.others != "Not Done") {
                significantHistory = significantHistory + "History of Others:-" + patientRecord.others + "\n"
                significantAdvice = significantAdvice + "• Refer to specialist for " + patientRecord.others + "\n"

            }
            // Free-text advice from the record is appended as it is, with no bullet, after all of
            // the referral lines.
            if (patientRecord.advice != "null" && patientRecord.advice != null) {
                significantAdvice = significantAdvice + "" + patientRecord.advice + "\n"

            }
        }
        // This branch decides the section's final visibility. When this list is empty, any
        // record-derived history is still displayed on its own.
        if (arrayList != null && arrayList.size > 0) {
            // txtSummaryhistory is rewritten on each pass, so it ends up with the record lines
            // plus all of the extra lines.
            liner_significant_history.visibility = View.VISIBLE
            for (i in 0 until arrayList.size) {
                significantHistory = significantHistory + "History of " + arrayList[i] + "\n"
                txtSummaryhistory.text = significantHistory
                if (arrayList[i] == "Easy fatiguability") {
                    easyFatiguability = true
                }
                if (arrayList[i] == "Headache/ epigastric pain/ blurring of vision/ nausea") {
                    headacheFlag = true
                }
                if (arrayList[i] == "Bleeding/ spotting per vaginum") {
                    bleedingFlag = true
                }
            }
            // Example: if the list holds all three symptoms, one combined referral is added and
            // all three flags are cleared, so the three single referrals below add nothing. With
            // only two symptoms, each gets its own line.
            if (easyFatiguability && headacheFlag && bleedingFlag) {
                easyFatiguability = false
                headacheFlag = false
                bleedingFlag = false
                significantAdvice = significantAdvice + "• Refer to specialist for Easy fatiguability,Headache/ epigastric pain/ blurring of vision/ nausea and Bleeding/ spotting per vaginum." + "\n"

            }
            if (easyFatiguability) {
                significantAdvice = significantAdvice + "• Refer to specialist for Easy fatiguability." + "\n"

            }
            if (headacheFlag) {
                significantAdvice = significantAdvice + "• Refer to specialist for Headache/ epigastric pain/ blurring of vision/ nausea." + "\n"

            }
            if (bleedingFlag) {
                significantAdvice = significantAdvice + "• Refer to specialist for Bleeding/ spotting per vaginum." + "\n"
            }
        } else if (significantHistory != "") {
            liner_significant_history.visibility = View.VISIBLE
            txtSummaryhistory.text = significantHistory
        } else {
            liner_significant_history.visibility = View.GONE
        }
        // Any non-empty companion value, "issues" included, adds the counselling line. Because
        // null is not equal to "", a missing extra adds it too.
        if (birthCompaion != "") {
            significantAdvice = significantAdvice + "• Counseling regrading birth companion" + "\n"

        }
        if (arrayList2 != null && arrayList2.size > 0) {
            liner_significant_examination.visibility = View.VISIBLE
            for (i in 0 until arrayList2.size) {
                // Each examination finding becomes its own line; the text view ends up holding all
                // of them.
                examinationGeneral = examinationGeneral + arrayList2[i] + "\n"
                txtexaminationGenral.text = examinationGeneral
            }
        } else {
            liner_significant_examination.visibility = View.GONE
        }
        // The vitals section appears when at least one of pulse rate, systolic or diastolic has a
        // non-empty value, and each present value becomes a labelled line.
        if (prValueFlag != "" || bpSystolicValueFlag != "" || bpDiastolicValueFlag != "") {
            vital.visibility = View.VISIBLE
            if (prValueFlag != "") {
                vitals = vitals + "PR:- " + prValueFlag + "\n"
            }
            if (bpSystolicValueFlag != "") {
                vitals = vitals + "BP Systolic:- " + bpSystolicValueFlag + "\n"
                // Any systolic value other than "Not Done" counts as abnormal here; the value
                // itself is not checked.
                if (bpSystolicValueFlag != "Not Done") {
                    bpSystolicAbnormal = true
                }
            }
            if (bpDiastolicValueFlag != "") {
                vitals = vitals + "BP Diastolic:- " + bpDiastolicValueFlag + "\n"
                if (bpDiastolicValueFlag != "Not Done") {
                    // Diastolic is flagged only when systolic was not. The two flags are only ever
                    // tested together with OR, so either one gives the same referral.
                    if (!bpSystolicAbnormal) {
                        bpDiastolicAbnormal = true
                    }
                }
            }

            txt_vitals.text = vitals
        } else {
            vital.visibility = View.GONE
        }
        // With a "Not Done" proteinuria value, the high-BP referral is added only when either BP
        // flag is set. Other values give a combined referral if either BP flag is set, otherwise a
        // proteinuria-only referral.
        if (proteinuriaValue != "") {
            txt_proteinuria.text = proteinuriaValue
            if (proteinuriaValue != "Not Done") {
                if (bpSystolicAbnormal || bpDiastolicAbnormal) {
                    significantAdvice = significantAdvice + "• Refer for high bp with Proteinuria." + "\n"

                } else {
                    significantAdvice = significantAdvice + "• Refer to specialist for Proteinuria." + "\n"

                }
            } else if (bpSystolicAbnormal || bpDiastolicAbnormal) {
                significantAdvice = significantAdvice + "• Refer to specialist for high blood pressure." + "\n"

            }
            proteinuria.visibility = View.VISIBLE
        } else {
            proteinuria.visibility = View.GONE
        }
        if (chestCvs != "") {
            liner_chest_cvs.visibility = View.VISIBLE
            // "Not Done" is shown with a neutral label; any other value is labelled as an abnormal
            // finding.
            if (chestCvs == "Not Done") {
                txt_chest_cvs.text = "Chest/CVS - " + chestCvs
            } else {
                txt_chest_cvs.text = "Abnormal chest/cvs finding - " + chestCvs
            }
        } else {
            liner_chest_cvs.visibility = View.GONE
        }
        if (pa != "") {
            liner_pa.visibility = View.VISIBLE
            txt_pa.text = pa
        } else {
            liner_pa.visibility = View.GONE
        }
        if (arrayList1 != null && arrayList1.size > 0) {
            liner_common_ailments.visibility = View.VISIBLE
            for (i in 0 until arrayList1.size) {
                // Each recognised ailment adds its name and then its advice paragraph from
                // resources. Names not in this list add nothing, but the text view is still
                // refreshed.
                if (arrayList1[i] == "Nausea and Vomiting") {
                    commonAilments = commonAilments + arrayList1[i] + "\n"
                    commonAilments = commonAilments + resources.getString(R.string.nausea_and_vomiting) + "\n"
                } else if (arrayList1[i] == "Heart Burn") {
                    commonAilments = commonAilments + arrayList1[i] + "\n"
                    commonAilments = commonAilments + resources.getString(R.string.heartburn) + "\n"

                } else if (arrayList1[i] == "Constipation") {
                    commonAilments = commonAilments + arrayList1[i] + "\n"
                    commonAilments = commonAilments + resources.getString(R.string.constipation) + "\n"

                } else if (arrayList1[i] == "Pedal Edema") {
                    commonAilments = commonAilments + arrayList1[i] + "\n"
                    commonAilments = commonAilments + resources.getString(R.string.pedal_edema_common) + "\n"

                } else if (arrayList1[i] == "Leg Cramps") {
                    commonAilments = commonAilments + arrayList1[i] + "\n"
                    commonAilments = commonAilments + resources.getString(R.string.leg_cramps_common) + "\n"

                }
                txtCommonAilments.text = commonAilments
            }
        } else {
            liner_common_ailments.visibility = View.GONE
        }
        // Shown only once here, after every advice source above has been appended; a line added to
        // significantAdvice later would still be sent but not displayed.
        txthistroy_advice.text = significantAdvice
        // These three lines are always appended after any tetanus toxoid lines, so the list is
        // never empty when it is displayed or submitted.
        medicationItems.add("•" + resources.getString(R.string.t_iron_od))
        medicationItems.add("•" + resources.getString(R.string.t_calcium_bd))
        medicationItems.add("•" + resources.getString(R.string.nst_manning_biweekly))

        if (medicationItems.size > 0) {
            for (i in 0 until medicationItems.size) {
                // Each item ends with a newline; the checkbox label is reassigned each pass and
                // finally holds the whole list.
                medicationText = medicationText + medicationItems[i] + "\n"
                cb_iron.text = medicationText
            }
        }
        btn_last.setOnClickListener {
            /*net work */
            val context = Application.Companion.getInstance().applicationContext
            val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = conMgr.activeNetworkInfo
            val isConnected = activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)

            /* Checking net work */
            if (isConnected) {
                // Rebuilt on every press, so a retry does not send the list twice.
                medications = ""
                if (medicationItems.size > 0) {
                    for (i in 0 until medicationItems.size) {
                        medications = medications + medicationItems[i] + "\n"
                    }
                }

                // Each summary section is sent as its built text, or as the literal "not" when
                // empty; several keys are always "not" or "q" no matter what is on screen.
                val sixJsonObj = JSONObject()
                // The patient id is read from the PrefsManager singleton; the !! throws if it has
                // not been created.
                sixJsonObj.put("user_id", PrefsManager.instance!!.patientId)
                val cal = Calendar.getInstance()
                val dateVisit = cal.time
                val dfVisit = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val visitDateStrin = dfVisit.format(dateVisit)
                sixJsonObj.put("visit_date", visitDateStrin)
                // The history text sent here includes the record lines only when the record block
                // above ran.
                if (significantHistory == "") {
                    sixJsonObj.put("significant_history", "not")
                } else {
                    sixJsonObj.put("significant_history", significantHistory)
                }
                if (examinationGeneral == "") {
                    sixJsonObj.put("significant_examination_general", "not")
                } else {
                    sixJsonObj.put("significant_examination_general", examinationGeneral)
                }
                if (vitals == "") {
                    sixJsonObj.put("vitals", "not")
                } else {
                    sixJsonObj.put("vitals", vitals)
                }
                sixJsonObj.put("anthropometry_descriptions", "not")
                if (proteinuriaValue == "") {
                    sixJsonObj.put("proteinura_description", "not")
                } else {
                    sixJsonObj.put("proteinura_description", proteinuriaValue)
                }
                if (chestCvs == "") {
                    sixJsonObj.put("Chest_CVS_description", "not")
                } else {
                    sixJsonObj.put("Chest_CVS_description", chestCvs)
                }
                if (pa == "") {
                    sixJsonObj.put("P_A_Just_palpable", "not")
                } else {
                    sixJsonObj.put("P_A_Just_palpable", pa)
                }
                sixJsonObj.put("significant_investigations", "not")
                if (significantAdvice == "") {
                    sixJsonObj.put("significant_advise", "not")
                } else {
                    sixJsonObj.put("significant_advise", significantAdvice)
                }
                sixJsonObj.put("test_not_done", "not")
                if (commonAilments == "") {
                    sixJsonObj.put("common_ailmemts", "not")
                } else {
                    sixJsonObj.put("common_ailmemts", commonAilments)
                }
                sixJsonObj.put("Nausea_vomiting", "q")
                sixJsonObj.put("Heartburn", "q")
                sixJsonObj.put("Constipation", "q")
                sixJsonObj.put("pedal_edema", "q")
                sixJsonObj.put("leg_cramps", "q")
                // Mirrors the display rule in onCreate: "issues" sends "Not Done" in place of the
                // plan text.
                if (birthCompaion == "issues") {
                    sixJsonObj.put("Counselling_birth_plan", "Not Done")
                } else {
                    sixJsonObj.put("Counselling_birth_plan", birthPlan)
                }
                if (medications == "") {
                    sixJsonObj.put("Medications", "not")
                } else {
                    sixJsonObj.put("Medications", medications)
                }
                // General and nutritional advice are fixed resource texts, not taken from this
                // patient's data.
                sixJsonObj.put("General_Advice", resources.getString(R.string.genral_advice))
                sixJsonObj.put("Nutritonal_Advice", resources.getString(R.string.nutritional_advice))
                // Marks this visit report as complete in the payload.
                sixJsonObj.put("status", "complete")

                Log.e("week", "week" + BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString()).toString())
                // Next visit falls at week 37. For example, 34 weeks pregnant gives (37 − 34) × 7
                // = 21 days from today. Past 37 weeks the difference is 0, so the date is today.
                val nextVisitWeekDiff = (37 - BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString())).coerceAtLeast(0)
                // Turns the whole weeks left into days for the calendar offset.
                val nextVisitWeekDiffTotal = (nextVisitWeekDiff * 7)
                Log.e("nextVisitWeekDiff", "week - $nextVisitWeekDiff")
                Log.e("nextVisitWeekDiffTotal", "week - $nextVisitWeekDiffTotal")
                val c = Calendar.getInstance()
                // Uses the device's default locale, the same yyyy-MM-dd pattern as visit_date.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                c.add(Calendar.DAY_OF_YEAR, nextVisitWeekDiffTotal) // number of days to add
                sixJsonObj.put("next_visit_date", sdf.format(Date(c.timeInMillis)).toString())
                Log.e("next_visit_date", "" + sixJsonObj.toString())
                val requester = VisitRequester()
                // The "six" argument selects the sixth-visit request; the returned LiveData is
                // observed with this activity as lifecycle owner, so results arrive only while it
                // is active.
                val liveData = requester.fetchVisitData(sixJsonObj, "six")
                liveData.observe(this, SixthVisitCallback(this))
            } else {
                // When offline, nothing is sent: the progress bar is hidden and a message asks the
                // user to check the connection.
                val networkFlag = getString(R.string.txt_please_check_your_internet_connection)
                ViewUtils.hideProgress(pb_register)
                ViewUtils.showToast(this, networkFlag)
            }
        }
    }

    // The view lookup SixthVisitCallback calls.
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Holds the text-message helper, which needs an activity argument rather than an instance
     * method.
     */
    companion object {

        // Callable from Java as a static method. The message is URL-encoded as UTF-8 before it is
        // added to the query string, but the phone number is inserted exactly as given. The
        // request is queued asynchronously, and SixthVisitLogCallback receives the outcome; the
        // activity argument is not used in the body.
        @JvmStatic
        fun sendMessage(activity: SixVisit3Activity, phoneNumber: String, disSpan: String) {
            SmsApiService.factory.create().fetchUrl("sendmessage.php?usr=YOUR_USERNAME&pwd=YOUR_PASSWORD&sndr=SECURE&ph=" + phoneNumber + "&message=" + java.net.URLEncoder.encode(disSpan, "UTF-8")).enqueue(SixthVisitLogCallback())
        }
    }
}
