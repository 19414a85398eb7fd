/*
 * Builds the closing summary of a third antenatal visit from the values the launching intent
 * carries and the chosen patient record, then sends that summary to the server. onCreate reads the
 * extras and grows several text fields line by line (history, advice, vitals, investigations,
 * tests not done, ailments, medications), showing or hiding each section as it goes. The order of
 * steps matters: earlier steps set BP flags and the first investigation and test text, and later
 * steps use them or append to them. The submit button checks the network, joins the medication
 * list, adds a next-visit date to the JSON and passes it to VisitRequester, observing the reply
 * with ThirdVisitCallback. The nested listener handles back and past-history navigation, and the
 * companion queues an SMS request.
 */
package com.priretra.ui.visits.third

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.priretra.Application
import com.priretra.R
import com.priretra.ui.auth.PastHistoryActivity
import app.model2.PatientRecord
import app.prefs.BmiUtils
import app.prefs.PrefsManager
import app.network.api.SmsApiService
import app.network.callback.VisitRequester
import app.visit.third.ThirdVisitCallback
import app.visit.third.ThirdVisitLogCallback
import com.priretra.util.gone
import com.priretra.util.visible
import com.priretra.util.showToast
import kotlinx.android.synthetic.main.activity_third_visit4.*
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * All state lives in fields that onCreate fills once per launch; the submit handler reads them
 * later, so edits made before a tap, such as the tetanus checkbox, reach the request.
 */
class ThirdVisit4Activity : AppCompatActivity() {
    /**
     * Set by any systolic value that is neither empty nor "Not Done"; the reading is never
     * compared as a number.
     */
    private var hasBpSystolic: Boolean = false
    private var position: Int = 0
    /**
     * Set only while hasBpSystolic is false, so at most one of the two BP flags is ever true.
     */
    private var hasBpDiastolicOnly: Boolean = false
    /**
     * These three flags come from exact text matches in the history array and decide which symptom
     * referrals are added.
     */
    private var hasEasyFatiguability: Boolean = false
    private var hasHeadache: Boolean = false
    private var hasBleeding: Boolean = false
    /**
     * position indexes this list. Both values are passed on unchanged when the past history screen
     * opens.
     */
    private var patientList = ArrayList<PatientRecord>()
    /**
     * Each entry already starts with a bullet. The joined list is shown once on load and joined
     * again on submit, after any checkbox changes.
     */
    private var medicationList = ArrayList<String>()

    /**
     * Each text field grows with "\n" after every line. An empty field means the section has
     * nothing, and it is sent as "not".
     */
    private var significantHistory = ""
    private var commonAilments = ""
    private var examinationGeneral = ""
    private var vitalsText = ""
    private var investigationsText = ""
    /**
     * Public as a plain Java field, so code outside the class can read the advice text directly.
     */
    @JvmField
    var adviceText = ""
    private var testNotDoneText = ""
    private var medicationsText = ""
    private var ironText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_third_visit4)
        setSupportActionBar(toolbar)

        // extras!! throws if the activity starts without extras. The key names must match the
        // sender's spelling exactly, including the misspelled ones.
        val significantHistoryArray = intent.extras!!.getStringArrayList("histroyArray")
        val commonAilmentsArray = intent.extras!!.getStringArrayList("commonArray")
        val examinationGenrallArray = intent.extras!!.getStringArrayList("examinationGenralArray")
        // A missing key gives null, and null is not equal to "", so the empty checks below count
        // it as a recorded value.
        val prValue = intent.extras!!.getString("prValueFlag")
        val bpSystolicValue = intent.extras!!.getString("bpSystolicValueFlag")
        val bpDiastolicValue = intent.extras!!.getString("bpDiastolicValueFlag")
        val proteinuriaValue = intent.extras!!.getString("proteinuriaValueFlag")
        val gttF = intent.extras!!.getString("gTT_f")
        val gtt1m = intent.extras!!.getString("gTT_1m")
        val gtt2m = intent.extras!!.getString("gTT_2m")
        val dToAValue = intent.extras!!.getString("chestCvs")
        val pAValue = intent.extras!!.getString("pAValueFlag")
        val haemoglobinValue = intent.extras!!.getString("hb")
        val icstValue = intent.extras!!.getString("icst")
        val urineValue = intent.extras!!.getString("Urine_c_s")
        // Throws if the list is missing. position must be a valid index, or every later record
        // lookup throws.
        patientList = intent.extras!!.getParcelableArrayList("patientList")!!
        position = intent.extras!!.getInt("positions")

        // Type 0 simply closes this screen.
        iv_back.setOnClickListener(NavigationClickListener(0, this))
        // The stored past history is only summarised when the current visit takes place today
        if (PrefsManager.instance!!.currentVisitDate == SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)) {
            // Any value other than exactly "No", including null, shows the past history button and
            // the history section.
            if (patientList.get(position).obstetricHistory != "No") {
                btn_obestric_history.visibility = View.VISIBLE
                liner_significant_history.visibility = View.VISIBLE
            } else {
                btn_obestric_history.visibility = View.GONE
            }
            btn_obestric_history.setOnClickListener(NavigationClickListener(1, this))
            // isFirstLscs adds the previous-LSCS line only once. For example, two LSCS deliveries
            // still give one line.
            if (patientList[position].obstetricHistory != "No" && patientList[position].fullTermList.size > 0) {
                var isFirstLscs = true
                for (i in 0 until patientList[position].fullTermList.size) {
                    if (patientList[position].fullTermList[i].getModeOfDelivery() == "LSCS") {
                        if (isFirstLscs == true) {
                            isFirstLscs = false
                            significantHistory += "History of Previous LSCS\n"
                        }
                    }
                }
            }
            // Absence is stored as the text "null". When a value is present it starts
            // investigationsText, and the HB, urine and ICT lines are appended after it later.
            if (patientList[position].investigations == "null") {
                liner_significant_investigations.visibility = View.GONE
            } else {
                liner_significant_investigations.visibility = View.VISIBLE
                investigationsText = patientList[position].investigations + "\n"
                txtinvestigations.text = patientList[position].investigations
            }
            // "Not Done" and "Dose 2" add no line, "Dose 1" adds the four-week follow-up dose, and
            // any other value, null included, adds the stat dose line.
            if (patientList[position].ttDose == "Not Done" || patientList[position].ttDose == "Dose 2") {

            } else if (patientList[position].ttDose == "Dose 1") {
                Log.e("hi -- ", " " + patientList[position].ttDose)
                medicationList.add("•Inj. T.T 4 Weeks after 1st dose")
            } else {
                medicationList.add("•Inj T.T 0.5 ml I.M stat")
            }
            // A present value starts testNotDoneText, and the pending HB, urine and blood group
            // lines are appended after it.
            if (patientList[position].testDone == "null" || patientList[position].testDone == "null" || patientList[position].testDone == null) {
                liner_test_done.visibility = View.GONE
            } else {
                liner_test_done.visibility = View.VISIBLE
                testNotDoneText = patientList[position].testDone
                txtTestDone.text = testNotDoneText
            }

            // Each condition whose value is not "Not Done" (null also differs) adds a "History of"
            // line and a matching referral. For example, a hypertension value of "Yes" adds one
            // line to each text.
            if (patientList[position].hypertension != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.hypertension) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.hypertension)
                adviceText += "\n"
            }
            if (patientList[position].hypothyroidism != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.hypothyroidism) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.hypothyroidism)
                adviceText += "\n"
            }
            if (patientList[position].rheumaticHeartDisease != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.rheumatic_heart_disease) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.rheumatic_heart_disease)
                adviceText += "\n"
            }
            if (patientList[position].acyanoticHeartDisease != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease)
                adviceText += "\n"

            }
            if (patientList[position].cyanoticHeartDisease != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease)
                adviceText += "\n"
            }
            // The record's own text names the condition in both lines.
            if (patientList[position].otherHeartDisease != "Not Done") {
                significantHistory += "History of " + patientList[position].otherHeartDisease + "\n"
                adviceText += "• Refer to specialist for " + patientList[position].otherHeartDisease
                adviceText += "\n"
            }
            // Asthma is also skipped when it holds the text "null".
            if (patientList[position].bronchialAsthma != "Not Done" && patientList[position].bronchialAsthma!="null") {
                significantHistory += "History of " + resources.getString(R.string.bronchial_asthma) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.bronchial_asthma)
                adviceText += "\n"
            }
            Log.e("tuberculosis","" + patientList[position].tuberculosis)
            // Uses contains, so any value that includes "Not Done" is skipped. The !! throws when
            // the value is null.
            if (!patientList[position].tuberculosis!!.contains("Not Done")  ) {
                significantHistory += "History of " + resources.getString(R.string.tuberculosis) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.tuberculosis)
                adviceText += "\n"
            }
            if (patientList[position].epilepsy != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.epilepsy) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.epilepsy)
                adviceText += "\n"
            }
            if (patientList[position].chronicLiverDisease != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.txt_chronic_liver_disease)
                adviceText += "\n"
            }
            if (patientList[position].itp != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.itp) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.itp)
                adviceText += "\n"
            }
            if (patientList[position].sle != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.txt_sle) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.txt_sle)
                adviceText += "\n"
            }
            if (patientList[position].chronicKidneyDisease != "Not Done") {
                significantHistory += "History of " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"
                adviceText += "• Refer to specialist for " + resources.getString(R.string.txt_chronic_kidney_disease)
                adviceText += "\n"
            }
            if (patientList[position].surgeries != "Not Done") {
                significantHistory += "History of any surgeries" + patientList.get(position).surgeries + "\n"
                adviceText += "• Refer to specialist for " + patientList.get(position).surgeries
                adviceText += "\n"
            }
            if (patientList[position].hospitalization != "Not Done") {
                significantHistory += "History of hospitalization:- " + patientList.get(position).hospitalization + "\n"
                adviceText += "• Refer to specialist for " + patientList.get(position).hospitalization
                adviceText += "\n"
            }
            if (patientList[position].bloodTransfusions != "Not Done") {
                significantHistory += "History of blood transfusions:- " + patientList.get(position).bloodTransfusions + "\n"
                adviceText += "• Refer to specialist for " + patientList.get(position).bloodTransfusions
                adviceText += "\n"
            }
            if (patientList[position].others != "Not Done") {
                significantHistory += "History of Others:-" + patientList.get(position).others + "\n"
                adviceText += "• Refer to specialist for " + patientList.get(position).others
                adviceText += "\n"
            }
            // The record's free-text advice comes after all the referral lines above.
            if (patientList[position].advice != "null" && patientList[position].advice != null) {

                adviceText += "" + patientList.get(position).advice
                adviceText += "\n"
            }
        }

        // History from the previous screen follows the stored history. Without such entries the
        // stored history alone is shown, and the section is hidden when there is none.
        if (significantHistoryArray != null && significantHistoryArray!!.size > 0) {
            liner_significant_history.visibility = View.VISIBLE
            for (i in 0 until significantHistoryArray.size) {
                significantHistory += "History of "
                significantHistory += significantHistoryArray!![i]
                significantHistory += "\n"
                // The view is reset on every pass, so it ends up showing the whole string.
                txtSummaryhistory.text = significantHistory
                if (significantHistoryArray[i].toString() == "Easy fatiguability") {
                    hasEasyFatiguability = true
                }
                if (significantHistoryArray[i].toString() == "Headache/ epigastric pain/ blurring of vision/ nausea") {
                    hasHeadache = true
                }
                if (significantHistoryArray[i].toString() == "Bleeding/ spotting per vaginum") {
                    hasBleeding = true
                }
            }
            // When all three flags are set, one combined line replaces the three separate ones,
            // because the flags are cleared first. With only fatiguability and bleeding set, two
            // separate lines are added.
            if (hasEasyFatiguability && hasHeadache && hasBleeding) {
                hasEasyFatiguability = false
                hasHeadache = false
                hasBleeding = false
                adviceText += "• Refer to specialist for Easy fatiguability,Headache/ epigastric pain/ blurring of vision/ nausea and Bleeding/ spotting per vaginum." + "\n"
            }
            if (hasEasyFatiguability) {
                adviceText += "• Refer to specialist for Easy fatiguability." + "\n"
            }
            if (hasHeadache) {
                adviceText += "• Refer to specialist for Headache/ epigastric pain/ blurring of vision/ nausea." + "\n"
            }
            if (hasBleeding) {
                adviceText += "• Refer to specialist for Bleeding/ spotting per vaginum." + "\n"
            }

        } else if (significantHistory != "") {
            liner_significant_history.visibility = View.VISIBLE
            txtSummaryhistory.text = significantHistory
        } else {
            liner_significant_history.visibility = View.GONE
        }

        // Examination findings are listed as given, one per line.
        if (examinationGenrallArray != null && examinationGenrallArray!!.size > 0) {
            liner_significant_examination.visibility = View.VISIBLE
            for (i in 0 until examinationGenrallArray.size) {
                examinationGeneral += examinationGenrallArray!![i]
                examinationGeneral += "\n"
                txtexaminationGenral.text = examinationGeneral
            }
        } else {
            liner_significant_examination.visibility = View.GONE
        }
        // The section shows if any of the three values is non-empty. "Not Done" values are still
        // listed.
        if (prValue != "" || (bpSystolicValue != "" || bpDiastolicValue != "")) {
            vital.visibility = View.VISIBLE
            if (prValue != "") {
                vitalsText += "PR:- " + prValue + "\n"
                if (prValue == "Not Done") {

                }
            }
            if (bpSystolicValue != "") {
                vitalsText += "BP Systolic:- " + bpSystolicValue + "\n"
                if (bpSystolicValue != "Not Done") {
                    hasBpSystolic=true
                }
            }
            if (bpDiastolicValue != "") {
                vitalsText += "BP Diastolic:- " + bpDiastolicValue + "\n"
                // For example, systolic "Not Done" with diastolic "95" sets only
                // hasBpDiastolicOnly. Systolic "140" sets hasBpSystolic and leaves this flag
                // false.
                if (bpDiastolicValue != "Not Done" && !hasBpSystolic) {
                    hasBpDiastolicOnly = true
                }
            }
            txt_vitals.text = vitalsText
        } else {
            vital.visibility = View.GONE
        }
        // A recorded proteinuria value adds a referral. With either BP flag set it is the combined
        // high BP line, otherwise proteinuria alone. A "Not Done" proteinuria adds the high blood
        // pressure referral only when either BP flag is set.
        if (proteinuriaValue == "") {
            proteinuria.visibility = View.GONE
        } else {
            txt_proteinuria.text = proteinuriaValue
            proteinuria.visibility = View.VISIBLE
            if (proteinuriaValue != "Not Done") {
                if (hasBpSystolic || hasBpDiastolicOnly) {
                    adviceText += "• Refer for high bp with Proteinuria." + "\n"
                } else {
                    adviceText += "• Refer to specialist for Proteinuria." + "\n"
                }
            } else if (hasBpSystolic || hasBpDiastolicOnly) {
                adviceText += "• Refer to specialist for high blood pressure." + "\n"
            }
        }
        // "Not Done" gets a neutral label, and any other value is shown as an abnormal finding.
        if (dToAValue == "") {
            liner_chest_cvs.visibility = View.GONE
        } else {
            liner_chest_cvs.visibility = View.VISIBLE
            if (dToAValue != "Not Done") {
                txt_chest_cvs.text = "Abnormal chest/cvs finding - " + dToAValue
            } else {
                txt_chest_cvs.text = "Chest/CVS - " + dToAValue
            }
        }
        if (pAValue == "") {
            liner_pa.visibility = View.GONE
        } else {
            liner_pa.visibility = View.VISIBLE
            txt_pa.text = pAValue
        }
        // The GTT values only decide whether this block runs. None of them is written into any
        // text.
        if (investigationsText != "" || gttF != "" || gtt1m != "" || gtt2m != "" || (haemoglobinValue != "" || urineValue != "")) {

            if (haemoglobinValue != "") {
                if (haemoglobinValue != "Not Done") {
                    liner_significant_investigations.visibility = View.VISIBLE
                    investigationsText += "HB:- " + haemoglobinValue + "\n"
                } else {
                    // HB and urine marked "Not Done" go into the tests-not-done list, after any
                    // stored test text.
                    testNotDoneText += "• HB" + "\n"
                }
            }
            if (urineValue != "") {
                if (urineValue != "Not Done") {
                    liner_significant_investigations.visibility = View.VISIBLE
                    investigationsText += "Urine C/S:- " + urineValue + "\n"
                    // Any recorded urine culture value also adds a referral line.
                    adviceText += "• Refer to specialist for  urine C/S" + "\n"
                } else {
                    testNotDoneText += "• Urine C/S" + "\n"
                }
            }
            // Blood grouping still pending is listed among the tests not done
            if (icstValue != "" && icstValue == "Not Done") {
                testNotDoneText += "• Woman & Husband Blood Group" + "\n"

            }
        } else {
            liner_significant_investigations.visibility = View.GONE
        }
        // A positive ICT is a significant investigation, whatever else was recorded.
        if (icstValue == "Positive") {
            liner_significant_investigations.visibility = View.VISIBLE
            investigationsText += "ICT:- " + icstValue + "\n"
        }
        // This shows the stored investigations text set earlier in onCreate, followed by the HB,
        // urine and ICT lines.
        txtinvestigations.text=  investigationsText

        // Only these five names add text, each followed by its guidance string from resources. An
        // unlisted name adds nothing, but the section stays visible.
        if (commonAilmentsArray != null && commonAilmentsArray!!.size > 0) {
            liner_common_ailments.visibility = View.VISIBLE
            for (i in 0 until commonAilmentsArray.size) {
                if (commonAilmentsArray[i] == "Nausea and Vomiting") {
                    commonAilments += commonAilmentsArray!![i]
                    commonAilments += "\n"
                    commonAilments += resources.getString(R.string.nausea_and_vomiting)
                    commonAilments += "\n"
                } else if (commonAilmentsArray[i] == "Heart Burn") {
                    commonAilments += commonAilmentsArray[i]
                    commonAilments += "\n"
                    commonAilments += resources.getString(R.string.heartburn)
                    commonAilments += "\n"
                } else if (commonAilmentsArray[i] == "Constipation") {
                    commonAilments += commonAilmentsArray[i]
                    commonAilments += "\n"
                    commonAilments += resources.getString(R.string.constipation)
                    commonAilments += "\n"
                } else if (commonAilmentsArray[i] == "Pedal Edema") {
                    commonAilments += commonAilmentsArray[i]
                    commonAilments += "\n"
                    commonAilments += resources.getString(R.string.pedal_edema_common)
                    commonAilments += "\n"
                } else if (commonAilmentsArray[i] == "Leg Cramps") {
                    commonAilments += commonAilmentsArray[i]
                    commonAilments += "\n"
                    commonAilments += resources.getString(R.string.leg_cramps_common)
                    commonAilments += "\n"
                }
                txtCommonAilments.text = commonAilments
            }
        } else {
            liner_common_ailments.visibility = View.GONE
        }

        // Hidden when both values are empty, even if the stored test text showed it earlier. Shown
        // when either value is "Not Done"; otherwise the earlier visibility stays.
        if (haemoglobinValue == "" && urineValue == "") {
            liner_test_done.visibility = View.GONE
        } else {
            if (haemoglobinValue == "Not Done" || urineValue == "Not Done") {
                liner_test_done.visibility = View.VISIBLE
            }
        }
        // The test and advice views get their text only here, after every section has appended to
        // it.
        txtTestDone.text=  testNotDoneText
        txthistroy_advice.text=  adviceText

        // Iron and calcium always follow any tetanus toxoid line added above. The joined list
        // becomes the checkbox label.
        medicationList.add("•" + resources.getString(R.string.t_iron_od))
        medicationList.add("•" + resources.getString(R.string.t_calcium_bd))
        if (medicationList.size > 0) {
            medicationList.run {
                for (medication in medicationList) {
                    ironText += medication + "\n"
                    cb_iron.text = ironText
                }
            }
        }
        // Adds or removes the tetanus line in medicationList only. The label is not rebuilt, but
        // submit joins the list again, so the change reaches the request. remove deletes the first
        // match.
        cb_tetanus.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                medicationList.add("•" + resources.getString(R.string.inj_tetanus_o_5_ml))
            } else {
                medicationList.remove("•" + resources.getString(R.string.inj_tetanus_o_5_ml))
            }
        }


        btn_last.setOnClickListener {

            // Only an active Wi-Fi or mobile network lets the request go ahead. Any other network
            // type, or none, gives the offline toast.
            val context = Application.Companion.getInstance().applicationContext
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {
                pb_register.visible()
                // Reset on every tap, so pressing again does not duplicate the medication lines.
                medicationsText = ""
                if (medicationList.size > 0) {
                    medicationList.run {
                        for (medication in medicationList){
                            medicationsText += medication + "\n"
                        }
                    }
                }
                // Empty sections go as "not". The five ailment keys are always "q", and both
                // advice texts come from string resources.
                val jsonObject = JSONObject()

                // Sends the stored patient id under the key "user_id".
                jsonObject.put("user_id", PrefsManager.instance!!.patientId)
                val cal = java.util.Calendar.getInstance()
                val currentDate: String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(cal.time)

                // Uses the device's date at submit time, not the stored visit date.
                jsonObject.put("visit_date",currentDate)

                jsonObject.put("significant_history", if (significantHistory == "") "not" else significantHistory)
                jsonObject.put("significant_examination_general", if (examinationGeneral == "") "not" else examinationGeneral)
                jsonObject.put("vitals", if (vitalsText == "") "not" else vitalsText)
                jsonObject.put("anthropometry_descriptions", "not")
                jsonObject.put("proteinura_description", if (proteinuriaValue == "") "not" else proteinuriaValue)
                jsonObject.put("Chest_CVS_description", if (dToAValue == "") "not" else dToAValue)
                jsonObject.put("P_A_Just_palpable", if (pAValue == "") "not" else pAValue)
                jsonObject.put("significant_investigations", if (investigationsText == "") "not" else investigationsText)
                jsonObject.put("significant_advise", if (adviceText == "") "not" else adviceText)
                jsonObject.put("test_not_done", if (testNotDoneText == "") "not" else testNotDoneText)
                jsonObject.put("common_ailmemts", if (commonAilments == "") "not" else commonAilments)
                jsonObject.put("Nausea_vomiting", "q")
                jsonObject.put("Heartburn", "q")
                jsonObject.put("Constipation", "q")
                jsonObject.put("pedal_edema", "q")
                jsonObject.put("leg_cramps", "q")
                jsonObject.put("Medications", if (medicationsText == "") "not" else medicationsText)
                jsonObject.put("General_Advice", resources.getString(R.string.genral_advice))
                jsonObject.put("Nutritonal_Advice", resources.getString(R.string.nutritional_advice))
                jsonObject.put("status", "complete")

                // The next visit is due in pregnancy week 29
                val week =29.minus(BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString())).coerceAtLeast(0)

                // The next visit is scheduled for week 29, counted in days from today. For
                // example, at 24 weeks pregnant week is 5 and weekDiff is 35, so the date is 35
                // days ahead. Past week 29 both values are 0 and the date is today.
                val weekDiff =week.times(7)
                Log.e("week","week"+BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString()))
                Log.e("nextVisitWeekDiff","week - $week")
                Log.e("nextVisitWeekDiffTotal","week - $weekDiff")
                val c = java.util.Calendar.getInstance()

                // Calendar.add carries the days across month and year ends. For example, December
                // 20 plus 35 days becomes January 24 of the next year.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                c.add(Calendar.DAY_OF_YEAR, weekDiff)
                val nextWeek1: String = sdf.format(Date(c.timeInMillis)).toString()
                jsonObject.put("next_visit_date", nextWeek1)
                Log.e("next_visit_date","" +jsonObject.toString())
                // The "third" argument selects the visit type. The reply is observed with this
                // activity as lifecycle owner, so ThirdVisitCallback only receives it while the
                // activity is alive.
                val visitRequester = VisitRequester()
                val requestData = visitRequester.fetchVisitData(jsonObject, "third")


                requestData.observe(this, ThirdVisitCallback(this))

            } else {
                // No request is built when offline. The progress bar is hidden and the message is
                // shown instead.
                val msg = getString(R.string.txt_please_check_your_internet_connection)
                pb_register.gone()
                this@ThirdVisit4Activity.showToast(msg)
            }
        }

    }

    // The view lookup the reply handler calls.
    fun getCachedView(id: Int): View? = findViewById(id)

    /**
     * The type chooses the action: 0 closes the host, 1 opens past history, and any other value
     * throws when clicked.
     */
    class NavigationClickListener(private val type: Int, private val host: ThirdVisit4Activity) : View.OnClickListener {

        override fun onClick(view: View) {
            when (type) {
                0 -> host.finish()
                // The intent is built with the application context but started by the host, so the
                // new screen opens in the host's task with the same position and list.
                1 -> host.startActivity(
                    Intent(
                        Application.appContext,
                        PastHistoryActivity::class.java
                    ).putExtra("positions", host.position).putParcelableArrayListExtra("patientList", host.patientList)
                )
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * sendSms needs no activity state, so it sits on the companion and Java callers can call it
     * statically.
     */
    companion object {

        @JvmStatic
        fun sendSms(activity: ThirdVisit4Activity,number:String,message:String) {
            val smsApiService = SmsApiService.factory.create()
            // The number and message are URL-encoded as UTF-8, so spaces and "&" in them cannot
            // split the query string.
            val call = smsApiService.fetchUrl( "sendmessage.php?usr=YOUR_USERNAME&pwd=YOUR_PASSWORD&sndr=YOUR_SENDER_ID&ph=${java.net.URLEncoder.encode(number, "UTF-8")}&message=${java.net.URLEncoder.encode(message, "UTF-8")}")
            // The call runs asynchronously and returns at once. ThirdVisitLogCallback receives the
            // result.
            call.enqueue(ThirdVisitLogCallback())

        }
    }

}
