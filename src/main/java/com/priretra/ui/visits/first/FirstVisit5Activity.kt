/*
 * Builds the summary screen for the last step of a first antenatal visit from values passed in the
 * launching intent. When the stored visit date is today, it also uses the saved patient record at
 * the given list position. onCreate fills several text fields (history, examination, vitals,
 * medications, advice, tests not done, common ailments) by appending lines in a fixed order,
 * because later checks read flags such as hasFever and hasHighSystolic that earlier steps set. The
 * submit button needs an active Wi-Fi or mobile network; it packs those texts and a computed next
 * visit date into a JSON body, sends it through VisitRequester and passes the result to
 * FirstVisitSignupHandler. A companion function queues an SMS request through SmsApiService.
 */
package com.priretra.ui.visits.first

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
import app.signup.firstvisit.FirstVisitSignupCallback
import app.signup.firstvisit.FirstVisitSignupHandler
import com.priretra.Application
import com.priretra.R
import com.priretra.ui.auth.PastHistoryActivity
import com.priretra.util.gone
import com.priretra.util.showToast
import com.priretra.util.visible
import kotlinx.android.synthetic.main.activity_first_visit5.*
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FirstVisit5Activity : AppCompatActivity() {
    /**
     * Collects one "History of ..." line per finding, first from the saved record and then from
     * the intent's history list. It is sent as significant_history, or as "not" when nothing was
     * added.
     */
    var significantHistory = ""
    var commonAilments = ""
    var examinationGeneral = ""
    var vitals = ""
    var medications = ""
    @JvmField
    var advice = ""
    /**
     * Filled only from the record's testDone inside the today branch. For any other visit date it
     * stays empty and the submit sends "not".
     */
    var testNotDone = ""
    /**
     * Set for any systolic value other than "Not Done". No numeric threshold is applied in this
     * code.
     */
    var hasHighSystolic = false
    /**
     * Set only when the systolic flag is still false, so at most one of the two blood pressure
     * flags ends up true.
     */
    var hasHighDiastolic = false
    /**
     * hasFever, hasBleeding, hasRash and hasPainAbdomen come only from the intent's history list.
     * hasFever also stops the temperature check from adding its own fever referral.
     */
    var hasFever = false
    var hasBleeding = false
    var hasRash = false
    var hasPainAbdomen = false
    /**
     * Index into patientList of the patient being seen. It selects the record and is passed on to
     * PastHistoryActivity.
     */
    var positions = 0
    /**
     * Replaced in onCreate by the list from the extras. The same list is forwarded to
     * PastHistoryActivity.
     */
    var patientList: ArrayList<PatientRecord> = ArrayList()

    /**
     * Runs every step in one pass: record summary, intent history, examination, single values,
     * medications, ailments, then wiring of the submit button. Each step appends to the shared
     * fields, so reordering the steps changes the advice text and which referrals appear.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_visit5)
        setSupportActionBar(toolbar)
        val intent = intent
        // The !! throws if the activity is started without extras. A list key that is missing
        // simply reads as null, and its section is hidden below.
        val extras = intent.extras!!
        val historyArray: ArrayList<String>? = extras.getStringArrayList("histroyArray")
        val commonAilmentsArray = extras.getStringArrayList("commonArray")
        val examinationGeneralArray = extras.getStringArrayList("examinationGenralArray")
        // For each single value below, an empty string hides its section, while "Not Done" shows
        // the section but adds no referral.
        val bmiValue = extras.getString("bmiValueFlag")
        val prValue = extras.getString("prValueFlag")
        val systolicValue = extras.getString("bpSystolicValueFlag")
        val diastolicValue = extras.getString("bpDiastolicValueFlag")
        val rrValue = extras.getString("rrValueFlag")
        val temValue = extras.getString("tempValueFlag")
        val proteinuriaValue = extras.getString("proteinuriaValueFlag")
        val drugIntake = extras.getString("drugIntake")
        val chestCvs = extras.getString("chestCvs")
        val pAValue = extras.getString("pAValueFlag")
        val lmp = extras.getString("lmp")
        val patientId = extras.getString("patientId")
        // The !! throws if no patient list was passed, so callers must always include one.
        patientList = extras.getParcelableArrayList("patientList")!!
        positions = extras.getInt("positions")


        val prefsManager = PrefsManager.peekInstance()
        // Both sides are yyyy-MM-dd strings, so the today check is an exact text match against the
        // current device date.
        val currentDate = prefsManager!!.currentVisitDate
        val cal = Calendar.getInstance()
        val date = cal.time
        val formatTwo = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        // The patient's earlier records are summarised only when the current visit is today
        if (currentDate == formatTwo) {
            // Throws if positions is outside the list, so the caller's index must match the list
            // it sends.
            val patientModel = patientList[positions]

//            previous history
            Log.e("dcvd", "dvds" + patientModel.obstetricHistory)
            // Any value other than "No" shows the history section and a button that opens
            // PastHistoryActivity with the same position and list.
            if (patientModel.obstetricHistory != "No") {
                liner_significant_history.visibility = View.VISIBLE
                btn_obestric_history.visibility = View.VISIBLE
            } else {
                btn_obestric_history.visibility = View.GONE
            }
            btn_obestric_history.setOnClickListener {
                val historyIntent = Intent(Application.appContext, PastHistoryActivity::class.java)
                historyIntent.putExtra("positions", positions)
                historyIntent.putParcelableArrayListExtra("patientList", patientList)
                startActivity(historyIntent)
            }

//            Investigations
            if (patientModel.investigations=="null") {
                liner_significant_investigations.visibility = View.GONE
            } else {
                liner_significant_investigations.visibility = View.VISIBLE
                txtinvestigations.text = patientModel.investigations
            }


            // "Not Done" and "Dose 2" add nothing. "Dose 1" adds the four-week follow-up dose. Any
            // other value adds a stat injection. These lines come before the folate line appended
            // later.
            if(patientModel.ttDose!="Not Done") {
                if(patientModel.ttDose=="Dose 1"){
                    medications += "•Inj. T.T 4 Weeks after 1st dose\n"
                }else if(patientModel.ttDose!="Dose 2"){
                    medications += "•Inj T.T 0.5 ml I.M stat\n"
                }
            }

//            Tests not done
            if (patientModel.testDone == "null" || patientModel.testDone == "null" || patientModel.testDone == null) {
                liner_test_done.visibility = View.GONE
            } else {
                liner_test_done.visibility = View.VISIBLE
                testNotDone = patientModel.testDone!!
                txtTestDone.text = testNotDone
            }


            // Each check from here to the record's advice adds a history line when the field
            // differs from "Not Done". From hypothyroidism onward, each also adds a matching
            // specialist referral. Hypertension adds history only.
            if(patientModel.hypertension!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.hypertension)}\n"
            }

            // Unlike the others, diabetes is tested against "null" and null rather than "Not
            // Done", and it adds no referral.
            if(patientModel.diabetes!="null" && patientModel.diabetes!="null" && patientModel.diabetes!=null){
                significantHistory += "History of ${resources.getString(R.string.diabetes)}\n"
            }

            if(patientModel.obstetricHistory!="No"){
                // Scans every previous delivery, and addLsCs makes sure the LSCS line is written
                // at most once. For example, two LSCS deliveries still give a single line.
                if(patientModel.fullTermList.size>0){
                    var addLsCs=true
                    for (i in 0 until patientModel.fullTermList.size){
                        if(patientModel.fullTermList[i].modeOfDelivery=="LSCS"){
                            if(addLsCs){
                                significantHistory += "History of Previous LSCS\n"
                            }
                            addLsCs=false
                        }
                    }
                }
            }

            if(patientModel.hypothyroidism!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.hypothyroidism)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.hypothyroidism)}\n"
            }

            if(patientModel.rheumaticHeartDisease!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.rheumatic_heart_disease)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.rheumatic_heart_disease)}\n"
            }

            if(patientModel.acyanoticHeartDisease!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.txt_acyanotic_congenital_heart_disease)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.txt_acyanotic_congenital_heart_disease)}\n"
            }

            if(patientModel.cyanoticHeartDisease!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.txt_cyanotic_congenital_heart_disease)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.txt_cyanotic_congenital_heart_disease)}\n"
            }

            if(patientModel.otherHeartDisease!="Not Done"){
                significantHistory += "History of ${patientModel.otherHeartDisease}\n"
                advice += "• Refer to specialist for ${patientModel.otherHeartDisease}\n"
            }

            if(patientModel.bronchialAsthma!="Not Done" && patientModel.bronchialAsthma!="null"){
                significantHistory += "History of ${resources.getString(R.string.bronchial_asthma)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.bronchial_asthma)}\n"
            }

            Log.e("tuberculosis", "" + patientModel.tuberculosis)
            // Uses contains, so any value that includes "Not Done" anywhere counts as absent.
            if (!patientModel.tuberculosis.contains("Not Done")) {
                significantHistory += "History of ${resources.getString(R.string.tuberculosis)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.tuberculosis)}\n"
            }

            if(patientModel.epilepsy!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.epilepsy)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.epilepsy)}\n"
            }

            if(patientModel.chronicLiverDisease!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.txt_chronic_liver_disease)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.txt_chronic_liver_disease)}\n"
            }

            if(patientModel.itp!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.itp)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.itp)}\n"
            }

            if(patientModel.sle!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.txt_sle)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.txt_sle)}\n"
            }


            if(patientModel.chronicKidneyDisease!="Not Done"){
                significantHistory += "History of ${resources.getString(R.string.txt_chronic_kidney_disease)}\n"
                advice += "• Refer to specialist for ${resources.getString(R.string.txt_chronic_kidney_disease)}\n"
            }

            // From here the recorded free text itself goes into both the history line and the
            // referral, not a string resource.
            if(patientModel.surgeries!="Not Done"){
                significantHistory += "History of any surgeries${patientModel.surgeries}\n"
                advice += "• Refer to specialist for ${patientModel.surgeries}\n"
            }

            if(patientModel.hospitalization!="Not Done"){
                significantHistory += "History of hospitalization:- ${patientModel.hospitalization}\n"
                advice += "• Refer to specialist for ${patientModel.hospitalization}\n"
            }

            if(patientModel.bloodTransfusions!="Not Done"){
                significantHistory += "History of blood transfusions:- ${patientModel.bloodTransfusions}\n"
                advice += "• Refer to specialist for ${patientModel.bloodTransfusions}\n"
            }

            if(patientModel.others!="Not Done"){
                significantHistory += "History of Others:-${patientModel.others}\n"
                advice += "• Refer to specialist for ${patientModel.others}\n"
            }




            Log.e("hello","--"+patientModel.advice)
            Log.e("bronchial_description", "--${patientModel.investigations}")

            //        advice message
            if(patientModel.advice!="null"&& patientModel.advice!=null){
                advice += "" + patientModel.advice + "\n"

            }

        }

        // A non-empty history list shows the section. The drug intake line comes after the
        // record's lines and before the list items.
        if (historyArray != null && historyArray.size>0) {

            liner_significant_history.visibility = View.VISIBLE


            if(drugIntake!=""){
                significantHistory= significantHistory+"History of Drug Intake -"+drugIntake+"\n"

            }

            for (i in historyArray.indices) {
                significantHistory += "History of ${historyArray[i]}\n"
                // The view is reassigned on each pass, so after the loop it holds every line added
                // so far.
                txtSummaryhistory.text = significantHistory
                // Items are matched by exact text, so only these four spellings set the symptom
                // flags.
                if (historyArray[i] == "Fever") {
                    hasFever = true
                }
                if (historyArray[i] == "Bleeding") {
                    hasBleeding = true
                }
                if (historyArray[i] == "Rash") {
                    hasRash = true
                }
                if (historyArray[i] == "Pain Abdomen") {
                    hasPainAbdomen = true
                }
            }

            // When all four symptoms are present, one combined referral replaces the four single
            // ones. hasFever stays set, so the temperature check below adds no second fever line.
            if (hasFever && hasBleeding && hasRash && hasPainAbdomen) {
                hasBleeding = false
                hasRash = false
                hasPainAbdomen = false

                advice += "• Refer to specialist for fever,rash,pain abdomen and bleeding." + "\n"

            } else if (hasFever) {
                advice += "• Refer to specialist for fever." + "\n"
            }
            // Example: Fever and Rash without the other two give a fever line followed by a rash
            // line. All four together give only the combined line, because three flags were
            // cleared above.
            if (hasBleeding) {
                advice += "• Refer to specialist for bleeding." + "\n"
            }
            if (hasRash) {
                advice += "• Refer to specialist for rash." + "\n"
            }


            if (hasPainAbdomen) {
                advice += "• Refer to specialist for pain abdomen." + "\n"
            }

        }else{

            // With no history items, drug intake and the record's history still show the section.
            if(drugIntake!=""){

                significantHistory= significantHistory+"History of Drug Intake -"+drugIntake+"\n"

            }
            // The section is shown here only when the record or drug intake produced some text.
            if(significantHistory!=""){
                liner_significant_history.visibility = View.VISIBLE
                txtSummaryhistory.text = significantHistory
            }

        }




        // Every item is listed. Only Icterus, Clubbing, Cyanosis and Lymphadenopathy also add a
        // referral, one per matching item.
        if(examinationGeneralArray!=null && examinationGeneralArray.size>0) {

            liner_significant_examination.visibility = View.VISIBLE
            for (i in examinationGeneralArray.indices) {
                examinationGeneral += "${examinationGeneralArray[i]}\n"
                txtexaminationGenral.text = examinationGeneral

                if (examinationGeneralArray[i] == "Icterus") {

                    advice += "• Refer to specialist for Icterus\n"
                } else if (examinationGeneralArray[i] == "Clubbing") {
                    advice += "• Refer to specialist for Clubbing\n"
                } else if (examinationGeneralArray[i] == "Cyanosis") {
                    advice += "• Refer to specialist for Cyanosis\n"
                } else if (examinationGeneralArray[i] == "Lymphadenopathy") {
                    advice += "• Refer to specialist for Lymphadenopathy\n"
                }
            }
        }else{

            liner_significant_examination.visibility = View.GONE

        }

        // An empty BMI hides the section. Any other value except "Not Done" adds a consult line
        // with that value; no numeric comparison is made here.
        if(bmiValue==""){
            anthropometry.visibility = View.GONE

        }else{

            txt_bmi.text = "BMI - $bmiValue"
            if(bmiValue !="Not Done"){
                advice += "• Consult for high BMI - $bmiValue\n"
            }
            anthropometry.visibility = View.VISIBLE
        }


        // The vitals section is hidden only when all five values are empty strings.
        if(prValue=="" && systolicValue=="" && diastolicValue=="" && rrValue=="" && temValue==""){
            vital.visibility = View.GONE
        }else{
            vital.visibility = View.VISIBLE

            if(prValue!=""){
                vitals += "PR:- $prValue\n"

                if(prValue !="Not Done"){

                }
            }
            if(systolicValue!=""){
                vitals += "BP Systolic:- $systolicValue\n"

                if(systolicValue !="Not Done"){
                    hasHighSystolic = true
                }
            }
            if(diastolicValue!=""){
                vitals += "BP Diastolic:- $diastolicValue\n"
                if(diastolicValue !="Not Done"){
                    if(!hasHighSystolic){
                        hasHighDiastolic = true
                    }
                }
            }
            // Unlike the other vitals, RR is left out when it is "Not Done".
            if(rrValue!="" && rrValue!="Not Done"){
                vitals += "RR:- $rrValue\n"
            }



            if(temValue!=""){
                vitals += "Temperature:- $temValue\n"
                // Adds a fever referral for any temperature value other than "Not Done", unless a
                // history item already set hasFever.
                if(temValue !="Not Done" && !hasFever){

                    advice += "• Refer to specialist for fever " + "\n"

                }
            }

            txt_vitals.text = vitals
        }

        // Four outcomes. A proteinuria value with neither BP flag refers for proteinuria. The same
        // with a BP flag refers for high BP with proteinuria. "Not Done" with a BP flag refers for
        // high blood pressure. "Not Done" without one adds nothing.
        if(proteinuriaValue==""){
            proteinuria.visibility = View.GONE
        }else{
            txt_proteinuria.text = proteinuriaValue

            if (proteinuriaValue != "Not Done"){
                if (!hasHighSystolic && !hasHighDiastolic) {
                    advice += "• Refer to specialist for Proteinuria." + "\n"
                } else {
                    advice += "• Refer for high bp with Proteinuria." + "\n"
                }
            }else if (hasHighSystolic || hasHighDiastolic){
                advice += "• Refer to specialist for high blood pressure." + "\n"
            }
            proteinuria.visibility = View.VISIBLE

        }


        if(chestCvs==""){
            liner_chest_cvs.visibility = View.GONE
        }else{
            liner_chest_cvs.visibility = View.VISIBLE


            // The label changes with the value: any value other than "Not Done" is presented as an
            // abnormal finding.
            if(chestCvs !="Not Done"){

                txt_chest_cvs.text = "Abnormal chest/cvs finding - $chestCvs"
            }else{

                txt_chest_cvs.text = "Chest/CVS - $chestCvs"
            }

        }
        if(pAValue==""){
            liner_pa.visibility = View.GONE

        }else{
            liner_pa.visibility = View.VISIBLE
            txt_pa.text = pAValue
        }


        // The folate line is always appended last, so medications is never empty and the
        // "Medications" field is never sent as "not".
        medications = medications + "•" + resources.getString(R.string.t_folate_5_mg_od_if_14_weeks) + "\n"

        cb_medicine.text = medications

        // Each of the five recognised ailments adds its name followed by its advice text from
        // resources. Unrecognised items add nothing but still reassign the view.
        if(commonAilmentsArray!=null && commonAilmentsArray.size>0) {

            liner_common_ailments.visibility = View.VISIBLE

            for (i in commonAilmentsArray.indices) {

                if (commonAilmentsArray[i] == "Nausea and Vomiting") {

                    commonAilments += "${commonAilmentsArray[i]}\n"
                    commonAilments =
                        commonAilments + resources.getString(R.string.nausea_and_vomiting) + "\n"



                } else if (commonAilmentsArray[i] == "Heart Burn") {
                    commonAilments += "${commonAilmentsArray[i]}\n"
                    commonAilments = commonAilments + resources.getString(R.string.heartburn) + "\n"
                } else if (commonAilmentsArray[i] == "Constipation") {
                    commonAilments += "${commonAilmentsArray[i]}\n"
                    commonAilments = commonAilments + resources.getString(R.string.constipation) + "\n"
                } else if (commonAilmentsArray[i] == "Pedal Edema") {
                    commonAilments += "${commonAilmentsArray[i]}\n"
                    commonAilments =
                        commonAilments + resources.getString(R.string.pedal_edema_common) + "\n"
                } else if (commonAilmentsArray[i] == "Leg Cramps") {
                    commonAilments += "${commonAilmentsArray[i]}\n"
                    commonAilments =
                        commonAilments + resources.getString(R.string.leg_cramps_common) + "\n"
                }
                txtCommonAilments.text = commonAilments

            }
        }else{
            liner_common_ailments.visibility = View.GONE
        }

        // Reassigned outside the today branch, so for other dates this view shows the empty
        // string.
        txtTestDone.text = testNotDone

         // Shown only here, after every step that appends to advice has run.
         txthistroy_advice.text = advice

        // Submits the summary. With no Wi-Fi or mobile network active, it hides the progress bar
        // and shows a toast instead.
        btn_last.setOnClickListener {
            val cm = Application.Companion.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

            // Only Wi-Fi and mobile network types count as connected; any other active type takes
            // the offline path.
            if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {

                pb_register.visible()

                val postParam = JSONObject()

                // toInt throws on a non-numeric id. A null id makes org.json drop the user_id key.
                postParam.put("user_id", patientId?.toInt())
                val cal = Calendar.getInstance()
                val date = cal.time
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                // The visit date sent is the device's date at the moment of the tap, not the
                // stored currentVisitDate.
                postParam.put("visit_date", format)

                // Each empty section is sent as the text "not" rather than as an empty string; the
                // fields below follow the same rule.
                if (significantHistory == "") {
                    postParam.put("significant_history", "not")
                } else {
                    postParam.put("significant_history", significantHistory)
                }
                if (examinationGeneral == "") {
                    postParam.put("significant_examination_general", "not")
                } else {
                    postParam.put("significant_examination_general", examinationGeneral)
                }
                if (vitals == "") {
                    postParam.put("vitals", "not")
                } else {
                    postParam.put("vitals", vitals)
                }

                if(bmiValue==""){
                    postParam.put("anthropometry_descriptions", "not")
                }else{
                    postParam.put("anthropometry_descriptions", "BMI - $bmiValue")
                }

                if(proteinuriaValue==""){
                    postParam.put("proteinura_description", "not")
                }else{
                    postParam.put("proteinura_description", proteinuriaValue)
                }

                if(chestCvs==""){
                    postParam.put("Chest_CVS_description", "not")
                }else{
                    postParam.put("Chest_CVS_description", chestCvs)
                }

                if(pAValue==""){
                    postParam.put("P_A_Just_palpable", "not")
                }else{
                    postParam.put("P_A_Just_palpable", pAValue)
                }

                // Read back from the view, so it carries the record's investigations only when the
                // today branch set that text.
                if(txtinvestigations.text==""){
                    postParam.put("significant_investigations", "not")
                }else{
                    postParam.put("significant_investigations", txtinvestigations.text)
                }

                if (advice == "") {
                    postParam.put("significant_advise", "not")
                } else {
                    postParam.put("significant_advise", advice)
                }
                if (testNotDone == "") {
                    postParam.put("test_not_done", "not")
                } else {
                    postParam.put("test_not_done", testNotDone)
                }

                if (commonAilments == "") {
                    postParam.put("common_ailmemts", "not")
                } else {
                    postParam.put("common_ailmemts", commonAilments)
                }

                // These five fields always carry "q", whichever common ailments were chosen.
                postParam.put("Nausea_vomiting", "q")
                postParam.put("Heartburn", "q")
                postParam.put("Constipation", "q")
                postParam.put("pedal_edema", "q")
                postParam.put("leg_cramps", "q")
                if (medications == "") {
                    postParam.put("Medications", "not")
                } else {
                    postParam.put("Medications", medications)
                }

                // General and nutritional advice are sent straight from string resources and are
                // not shown on this screen.
                postParam.put(
                    "General_Advice",
                    resources.getString(R.string.genral_advice_first)
                )
                postParam.put(
                    "Nutritonal_Advice",
                    resources.getString(R.string.nutritional_advice)
                )

                postParam.put("status", "complete")

                // The next visit is due at week 15 of the pregnancy
                Log.e("week", "week" + BmiUtils.calculateWeeksPregnant(lmp.toString()))
                // The next visit is set for week 15 of the pregnancy. With 10 weeks done, weekDiff
                // is 5 and weekDiffTotal is 35 days; past week 15 both are 0 and the date is today.
                var weekDiff = (15 - BmiUtils.calculateWeeksPregnant(lmp.toString())).coerceAtLeast(0)
                var weekDiffTotal = weekDiff * 7
                Log.e("nextVisitWeekDiff", "week - $weekDiff")
                Log.e("nextVisitWeekDiffTotal", "week - $weekDiffTotal")
                // lmpCal starts from the current date, not from the LMP, so the next visit lands
                // weekDiffTotal days after today.
                val lmpCal = Calendar.getInstance()
                val sdfLmp = SimpleDateFormat("yyyy-MM-dd")
                lmpCal.add(Calendar.DAY_OF_YEAR, weekDiffTotal);
                val lmpDate: Long = lmpCal.timeInMillis
                val lmpDateFormat = sdfLmp.format(Date(lmpDate))
                postParam.put("next_visit_date", lmpDateFormat.toString())
                Log.e("next_visit_date", "" + postParam.toString())

                // The returned result is observed with this activity as owner and handed to
                // FirstVisitSignupHandler, which is built with this activity. The progress bar
                // shown above is not hidden on this path.
                VisitRequester().fetchVisitData(postParam,"first").observe(this,
                    FirstVisitSignupHandler(this)
                )

            } else {

                // Offline path: nothing is sent and the summary stays on screen, so the user can
                // tap again later.
                val message = this.getString(R.string.txt_please_check_your_internet_connection)
                pb_register.gone()

                this.showToast(message = message)

            }
        }
    }

    // The view lookup the reply handler calls.
    fun findCachedView(id: Int): View? = findViewById(id)


    companion object {
    // @JvmStatic allows Java callers to use FirstVisit5Activity.sendMessage directly. The message
    // is URL-encoded as UTF-8 and the mobile number is appended as given. The request is queued
    // asynchronously, and its result goes to FirstVisitSignupCallback.
    @JvmStatic
    fun sendMessage(activity: FirstVisit5Activity, mobile:String,msg:String){
        SmsApiService.factory.create()
            .fetchUrl("sendmessage.php?usr=YOUR_SMS_USER&pwd=YOUR_SMS_PASSWORD&sndr=SECURE&ph=" + mobile + "&message=" + java.net.URLEncoder.encode(msg, "UTF-8"))
            .enqueue(FirstVisitSignupCallback())
    }
    }

}
