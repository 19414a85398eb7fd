/*
 * Builds the closing summary of a second antenatal visit from the intent extras and the chosen
 * patient record, then submits that summary to the server. In onCreate, past conditions from the
 * record are folded into the history and advice text, but only when the saved visit date is today.
 * The extras then append further lines to the same string fields, and each layout section is shown
 * or hidden to match. Those string fields are shared state: onCreate builds them once, and the
 * submit button reads them again to fill a JSON object, sending "not" for any that stayed empty.
 * VisitRequester sends the object, and SecondVisitSignupHandler observes the result; a companion
 * function sends an SMS through SmsApiService.
 */
package com.priretra.ui.visits.second

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.model2.PatientRecord
import app.network.api.SmsApiService
import app.network.callback.VisitRequester
import app.prefs.BmiUtils
import app.prefs.PrefsManager
import app.signup.secondvisit.SecondVisitSignupCallback
import app.signup.secondvisit.SecondVisitSignupHandler
import app.util.ViewUtils
import com.priretra.Application
import com.priretra.R
import com.priretra.customfonts.MyButtonSemiBold
import com.priretra.customfonts.MyTextViewRegular
import com.priretra.customfonts.MyTextViewSemiBold
import com.priretra.ui.auth.PastHistoryActivity
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SecondVisit4Activity : AppCompatActivity() {
  /**
   * Set when the systolic flag holds a real reading, meaning neither empty nor "Not Done".
   * Together with bpDiastolicAbnormal, it is read only in the proteinuria block to choose the high
   * blood pressure wording.
   */
  private var bpSystolicRecorded:Boolean=false
  /**
   * Set only when the diastolic flag holds a real reading and the systolic flag did not, so at
   * most one of the two BP flags is true.
   */
  private var bpDiastolicAbnormal:Boolean=false
  /**
   * The three symptom flags are set while scanning historyArray. If all three are found, they are
   * cleared after one combined referral line, so each symptom is referred only once.
   */
  private var shortnessOfBreath:Boolean=false
  private var easyFatigability:Boolean=false
  private var bleedingSpotting:Boolean=false
  /**
   * Index into patientList of the patient this visit belongs to. It is read from the "positions"
   * extra, which getInt turns into 0 when absent, and it is passed on unchanged to
   * PastHistoryActivity.
   */
  var position:Int=0
  var patientList:ArrayList<PatientRecord> = ArrayList<PatientRecord>()
  /**
   * Each text field below gathers newline-terminated lines; an empty field means nothing was
   * found, and the submit handler sends "not" for it.
   */
  var significantHistory:String=""
  var commonAilments:String=""
  var examinationGeneral:String=""
  var vitals:String=""
  var investigations:String=""
  @JvmField
  var advice:String=""
  /**
   * Starts from the record's testDone text and can then gain a bullet for a level II USG marked
   * "Not Done".
   */
  var testNotDone:String=""
  var medications:String=""
  /**
   * medicationDisplay is the on-screen copy, while medications is rebuilt from the same items on
   * each submit tap.
   */
  var medicationDisplay:String=""
  /**
   * Holds an optional tetanus line first, then the iron and calcium lines, which are always added
   * at the end of onCreate.
   */
  var medicationItems:ArrayList<String> = ArrayList<String>()

  /**
   * The order matters: the record block runs before the extras are read, because both append to
   * the same strings and the record lines must come first.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_second_visit4)
    val mToolbar=findViewById<View>(R.id.toolbar) as Toolbar
    setSupportActionBar(mToolbar)

    // Both this and the patientList read throw if the screen is started without them. The extra
    // keys must match the sender's spelling exactly, "histroyArray" and "examinationGenralArray"
    // included.
    val extras: Bundle =intent.extras!!
    val historyArray: ArrayList<String>? =extras.getStringArrayList("histroyArray")
    val commonArray:ArrayList<String>? =extras.getStringArrayList("commonArray")
    val examination_genral_array: ArrayList<String>? =extras.getStringArrayList("examinationGenralArray")
    // Each flag string follows the same rule below: an empty value hides its section, "Not Done"
    // is shown as recorded-but-not-done, and any other value counts as a finding.
    val prValueFlag: String? =extras.getString("prValueFlag")
    val bpSystolicValueFlag: String? =extras.getString("bpSystolicValueFlag")
    val bpDiastolicValueFlag: String? =extras.getString("bpDiastolicValueFlag")
    val proteinuriaValueFlag: String? =extras.getString("proteinuriaValueFlag")
    val gTT_f: String? =extras.getString("gTT_f")
    val gTT_1m: String? =extras.getString("gTT_1m")
    val gTT_2m: String? =extras.getString("gTT_2m")
    val chestCvs: String? =extras.getString("chestCvs")
    val pAValueFlag: String? =extras.getString("pAValueFlag")
    val level2: String? =extras.getString("level2")
    val quadruple: String? =extras.getString("quadruple")
    val fetal: String? =extras.getString("fetal")
    this.patientList= extras.getParcelableArrayList("patientList")!!
    this.position= extras.getInt("positions")

    findViewById<ImageView>(R.id.iv_back).setOnClickListener {
      finish()
    }
    // Earlier visit information is only shown when the current visit date is today
    val currentDate: String? = PrefsManager.peekInstance()!!.getCurrentVisitDate()
    // Today is formatted as yyyy-MM-dd and compared as a string, so the stored visit date must use
    // the same format to match.
    val c: Calendar = Calendar.getInstance()
    val date: Date = c.getTime()
    val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val formattedDate: String = df.format(date)
    if (currentDate == formattedDate) {
      // Any obstetric history other than "No" reveals the past-history button and the significant
      // history section.
      if (patientList[position].obstetricHistory!="No") {
        findViewById<MyButtonSemiBold>(R.id.btn_obestric_history).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.liner_significant_history).setVisibility(View.VISIBLE)
      } else {
        findViewById<MyButtonSemiBold>(R.id.btn_obestric_history).setVisibility(View.GONE)
      }
      // The listener is attached even when the button is hidden, and it passes the same list and
      // position on to PastHistoryActivity.
      findViewById<MyButtonSemiBold>(R.id.btn_obestric_history).setOnClickListener {
        val mContext: Context = Application.appContext
        val mIntent = Intent(mContext,PastHistoryActivity::class.java)
        mIntent.putExtra("positions",position)
        mIntent.putParcelableArrayListExtra("patientList",patientList)
        startActivity(mIntent)
      }
      // Adds the previous LSCS line at most once, because the flag stays false after the first
      // match. For example, deliveries recorded as LSCS, normal and LSCS produce a single line.
      if(patientList[position].obstetricHistory!="No" && patientList[position].fullTermList.size>0){
        val data=patientList[position]
        val size=data.fullTermList.size
        var flag=true
        for(index in 0..size-1){
          if(data.fullTermList[index].modeOfDelivery=="LSCS"){
            if(flag){
              significantHistory=significantHistory + "History of Previous LSCS\n"
            }
            flag=false
          }
        }
      }
      // A missing investigations value arrives as the text "null". Any other value seeds the
      // investigations field with a trailing newline, so the level II and quadruple lines added
      // later start on their own line.
      if(patientList[position].investigations=="null"){
        findViewById<LinearLayout>(R.id.liner_significant_investigations).setVisibility(View.GONE)
      }else{
        findViewById<LinearLayout>(R.id.liner_significant_investigations).setVisibility(View.VISIBLE)
        investigations=patientList[position].investigations + "\n"
        findViewById<MyTextViewRegular>(R.id.txtinvestigations).setText(patientList[position].investigations)
      }
      // "Not Done" and "Dose 2" add nothing. "Dose 1" adds the follow-up dose line, and any other
      // value adds the stat dose line.
      if(patientList[position].ttDose!="Not Done" &&patientList[position].ttDose!="Dose 2"){
        if(patientList[position].ttDose=="Dose 1"){
          Log.e("hi -- "," "+patientList[position].ttDose)
          medicationItems.add("\u2022Inj. T.T 4 Weeks after 1st dose")
        }else{
          medicationItems.add("\u2022Inj T.T 0.5 ml I.M stat")
        }
      }
      // A testDone value of null or "null" hides the section; otherwise its text becomes the
      // starting testNotDone.
      if(patientList[position].testDone!=null && patientList[position].testDone!="null"){
        findViewById<LinearLayout>(R.id.liner_test_done).setVisibility(View.VISIBLE)
        testNotDone=patientList[position].testDone
        findViewById<MyTextViewRegular>(R.id.txtTestDone).setText(testNotDone)
      }else{
        findViewById<LinearLayout>(R.id.liner_test_done).setVisibility(View.GONE)
      }
      // Every condition check below works the same way: any value other than "Not Done" adds a
      // "History of" line and a matching referral line. The lines appear in this fixed order,
      // named from a string resource or, for the free-text fields, from the record value itself.
      if(patientList[position].hypertension!= "Not Done"){
        this.significantHistory = significantHistory + "History of " + resources.getString(R.string.hypertension) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.hypertension) + "\n"
      }
      if(patientList[position].hypothyroidism!= "Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.hypothyroidism) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.hypothyroidism) + "\n"
      }
      if(patientList[position].rheumaticHeartDisease !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.rheumatic_heart_disease) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.rheumatic_heart_disease) + "\n"
      }
      if(patientList[position].acyanoticHeartDisease !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_acyanotic_congenital_heart_disease) + "\n"
      }
      if(patientList[position].cyanoticHeartDisease !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_cyanotic_congenital_heart_disease) + "\n"
      }
      if(patientList[position].otherHeartDisease !="Not Done"){
        significantHistory=significantHistory + "History of " + patientList[position].otherHeartDisease + "\n"
        advice=advice + "\u2022 Refer to specialist for " + patientList[position].otherHeartDisease + "\n"
      }
      // Asthma is also skipped when the value is the text "null".
      if(patientList[position].bronchialAsthma !="Not Done" && patientList[position].bronchialAsthma !="null"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.bronchial_asthma) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.bronchial_asthma) + "\n"
      }
      Log.e("tuberculosis",""+patientList[position].tuberculosis)
      // Tuberculosis is tested with contains rather than equality, so any value that includes "Not
      // Done" anywhere is skipped.
      if(!patientList[position].tuberculosis.contains("Not Done")){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.tuberculosis) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.tuberculosis) + "\n"
      }
      if(patientList[position].epilepsy !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.epilepsy) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.epilepsy) + "\n"
      }
      if(patientList[position].chronicLiverDisease !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_chronic_liver_disease) + "\n"
      }
      if(patientList[position].itp !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.itp) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.itp) + "\n"
      }
      if(patientList[position].sle !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.txt_sle) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_sle) + "\n"
      }
      if(patientList[position].chronicKidneyDisease !="Not Done"){
        significantHistory=significantHistory + "History of " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"
        advice=advice + "\u2022 Refer to specialist for " + resources.getString(R.string.txt_chronic_kidney_disease) + "\n"
      }
      if(patientList[position].surgeries !="Not Done"){
        // The surgeries text is appended directly after the word "surgeries", with nothing between
        // them.
        significantHistory=significantHistory + "History of any surgeries" + patientList[position].surgeries + "\n"
        advice=advice + "\u2022 Refer to specialist for " + patientList[position].surgeries + "\n"
      }
      if(patientList[position].hospitalization !="Not Done"){
        significantHistory=significantHistory + "History of hospitalization:- " + patientList[position].hospitalization + "\n"
        advice=advice + "\u2022 Refer to specialist for " + patientList[position].hospitalization + "\n"
      }
      if(patientList[position].bloodTransfusions !="Not Done"){
        significantHistory=significantHistory + "History of blood transfusions:- " + patientList[position].bloodTransfusions + "\n"
        advice=advice + "\u2022 Refer to specialist for " + patientList[position].bloodTransfusions + "\n"
      }
      if(patientList[position].others !="Not Done"){
        significantHistory=significantHistory + "History of Others:-" + patientList[position].others + "\n"
        advice=advice + "\u2022 Refer to specialist for " + patientList[position].others + "\n"
      }
      // The record's own advice, unless null or "null", is appended after all the referral lines.
      var otherNotes :String?=patientList[position].advice
      if(otherNotes!="null" && otherNotes!=null){
        advice=advice + "" + otherNotes + "\n"
      }
    }
    // Reused as the size bound of each array loop below.
    var count:Int=0
    // The record-derived history is shown here; the historyArray loop below appends to it and sets
    // the same text view again.
    if(significantHistory!=""){
      findViewById<LinearLayout>(R.id.liner_significant_history).setVisibility(View.VISIBLE)
      findViewById<MyTextViewRegular>(R.id.txtSummaryhistory).setText(significantHistory)
    }
    // Each entry adds "History of <entry>". The text view is reset on every pass, so it ends up
    // showing the full string.
    if(historyArray!=null && historyArray.size>0){
      findViewById<LinearLayout>(R.id.liner_significant_history).setVisibility(View.VISIBLE)
      count=historyArray.size
      for (i in 0..count-1){
        significantHistory=significantHistory + "History of " + historyArray[i] + "\n"
        findViewById<MyTextViewRegular>(R.id.txtSummaryhistory).setText(significantHistory)
        if(historyArray[i]== "Shortness of breath") shortnessOfBreath=true
        if(historyArray[i]== "Easy fatigability") easyFatigability=true
        if(historyArray[i]=="Bleeding / spotting pv") bleedingSpotting=true
      }
      // With all three symptoms present, a single combined line is added and the flags are
      // cleared, so the single-symptom checks below add nothing. With only two present, for
      // example breath and fatigability, two separate lines are added.
      if(shortnessOfBreath && easyFatigability && bleedingSpotting){
        shortnessOfBreath=false
        easyFatigability=false
        bleedingSpotting=false
        advice=advice + "\u2022 Refer to specialist for Shortness of breath,Easy fatigability and Bleeding / spotting pv." + "\n"
      }
      if(shortnessOfBreath){
        advice=advice + "\u2022 Refer to specialist for Shortness of breath." + "\n"
      }
      if(easyFatigability){
        advice=advice + "\u2022 Refer to specialist for Easy fatigability." + "\n"
      }
      if(bleedingSpotting){
        advice=advice + "\u2022 Refer to specialist for Bleeding / spotting pv." + "\n"
      }
    }

    // Examination entries are joined one per line; a null or empty list hides the section.
    if(examination_genral_array!=null && examination_genral_array.size>0){
      findViewById<LinearLayout>(R.id.liner_significant_examination).setVisibility(View.VISIBLE)
      count=examination_genral_array.size
      for (i in 0..count-1){
        examinationGeneral=examinationGeneral + examination_genral_array[i] + "\n"
        findViewById<MyTextViewRegular>(R.id.txtexaminationGenral).setText(examinationGeneral)
      }
    }else{
      findViewById<LinearLayout>(R.id.liner_significant_examination).setVisibility(View.GONE)
    }

    // The vitals section is hidden only when all three flags are empty. Each non-empty flag adds a
    // "label:- value" line, "Not Done" included.
    if(prValueFlag=="" && bpSystolicValueFlag=="" && bpDiastolicValueFlag==""){
      findViewById<LinearLayout>(R.id.vital).setVisibility(View.GONE)
    }else{
      findViewById<LinearLayout>(R.id.vital).setVisibility(View.VISIBLE)
      if(prValueFlag!=""){
        vitals=vitals + "PR:- " + prValueFlag + "\n"
        if(prValueFlag=="Not Done"){ }
      }

      // Only a real systolic value marks BP as recorded; "Not Done" is listed but sets nothing.
      if(bpSystolicValueFlag!=""){
        vitals=vitals + "BP Systolic:- " + bpSystolicValueFlag + "\n"
        if(bpSystolicValueFlag!="Not Done"){
          bpSystolicRecorded=true
        }
      }
      if(bpDiastolicValueFlag!=""){
        vitals=vitals + "BP Diastolic:- " + bpDiastolicValueFlag + "\n"
        // The diastolic flag is set only when systolic was not, and either one leads to the same
        // high blood pressure wording in the proteinuria advice.
        if (bpDiastolicValueFlag!="Not Done" && !bpSystolicRecorded){
          bpDiastolicAbnormal=true
        }
      }
      findViewById<MyTextViewRegular>(R.id.txt_vitals).setText(vitals)
    }
    // The BP flags become advice only inside this block, so when proteinuria is empty, a recorded
    // BP adds no referral line.
    if(proteinuriaValueFlag==""){
      findViewById<LinearLayout>(R.id.proteinuria).setVisibility(View.GONE)
    }else{
      findViewById<MyTextViewRegular>(R.id.txt_proteinuria).setText(proteinuriaValueFlag)
      // A proteinuria value other than "Not Done" gives a referral line, which is worded for high
      // BP when either BP flag is set. A "Not Done" value adds the high blood pressure line
      // instead when either BP flag is set. An empty value adds nothing.
      if(proteinuriaValueFlag!="Not Done"){
        advice=if (bpSystolicRecorded || bpDiastolicAbnormal){
          advice + "\u2022 Refer for high bp with Proteinuria." + "\n"
        }else{
          advice + "\u2022 Refer to specialist for Proteinuria." + "\n"
        }
      }else if(bpSystolicRecorded || bpDiastolicAbnormal){
        advice= advice + "\u2022 Refer to specialist for high blood pressure." + "\n"
      }
      findViewById<LinearLayout>(R.id.proteinuria).setVisibility(View.VISIBLE)
    }

    // "Not Done" is shown as "Chest/CVS - Not Done"; any other value is labelled as an abnormal
    // finding.
    if(chestCvs==""){
      findViewById<LinearLayout>(R.id.liner_chest_cvs).setVisibility(View.GONE)
    }else{
      findViewById<LinearLayout>(R.id.liner_chest_cvs).setVisibility(View.VISIBLE)
      if(chestCvs!="Not Done"){
        findViewById<MyTextViewRegular>(R.id.txt_chest_cvs).setText("Abnormal chest/cvs finding - " + chestCvs)
      }else{
        findViewById<MyTextViewRegular>(R.id.txt_chest_cvs).setText("Chest/CVS - " + chestCvs)
      }
    }

    // The P/A value is shown exactly as passed.
    if(pAValueFlag==""){
      findViewById<LinearLayout>(R.id.liner_pa).setVisibility(View.GONE)
    }else{
      findViewById<LinearLayout>(R.id.liner_pa).setVisibility(View.VISIBLE)
      findViewById<MyTextViewRegular>(R.id.txt_pa).setText(pAValueFlag)
    }

    // The section is hidden only when the record added no investigations text and every related
    // extra is empty.
    if(investigations=="" && gTT_f=="" && gTT_1m=="" && gTT_2m==""&& level2=="" && quadruple=="" && fetal==""){
      findViewById<LinearLayout>(R.id.liner_significant_investigations).setVisibility(View.GONE)
    }else{
      // A level II value of "Not Done" goes to the tests-not-done list as a bullet; any other
      // non-empty value goes into investigations as an abnormal finding.
      if(level2!=""){
        if(level2!="Not Done"){
          findViewById<LinearLayout>(R.id.liner_significant_investigations).setVisibility(View.VISIBLE)
          investigations=investigations + "Level II USG(18-20 weeks) abnormal:- " + level2 + "\n"
        }else{
          testNotDone=testNotDone + "\u2022 Level II USG(18-20 weeks)" + "\n"
        }
      }
      // A quadruple value of "Not Done" adds nothing anywhere, unlike level II.
      if(quadruple!="" && quadruple!="Not Done"){
        findViewById<LinearLayout>(R.id.liner_significant_investigations).setVisibility(View.VISIBLE)
        investigations=investigations + "Quadruple Screen abnormal:- " + quadruple + "\n"
      }
    }
    // This always runs after the record block above, so it shows the record's investigations
    // text followed by the level II and quadruple lines.
    // The gTT and fetal values only decide whether the branch runs and add no text.
    findViewById<MyTextViewRegular>(R.id.txtinvestigations).setText(investigations)

    // Each of the five recognised ailment names adds the name followed by its advice text from
    // resources. Other entries add nothing, though the section still shows.
    if(commonArray!=null && commonArray.size>0){
      findViewById<LinearLayout>(R.id.liner_common_ailments).setVisibility(View.VISIBLE)
      count=commonArray.size
      for (i in 0..count-1){
        if(commonArray[i] == "Nausea and Vomiting"){
          commonAilments= commonAilments + commonArray[i] + "\n" + resources.getString(R.string.nausea_and_vomiting)
          commonAilments= commonAilments + "\n"
        }else if(commonArray[i] == "Heart Burn"){
          commonAilments= commonAilments + commonArray[i] + "\n" + resources.getString(R.string.heartburn)
          commonAilments= commonAilments + "\n"
        } else if(commonArray[i] == "Constipation"){
          commonAilments= commonAilments + commonArray[i] + "\n" + resources.getString(R.string.constipation)
          commonAilments= commonAilments + "\n"
        }else if( commonArray[i] == "Pedal Edema"){
          commonAilments= commonAilments + commonArray[i] + "\n" + resources.getString(R.string.pedal_edema_common)
          commonAilments= commonAilments + "\n"
        }else if( commonArray[i] == "Leg Cramps"){
          commonAilments= commonAilments + commonArray[i] + "\n" + resources.getString(R.string.leg_cramps_common)
          commonAilments= commonAilments + "\n"
        }
        findViewById<MyTextViewRegular>(R.id.txtCommonAilments).setText(commonAilments)
      }
    }else{
      findViewById<LinearLayout>(R.id.liner_common_ailments).setVisibility(View.GONE)
    }
    // These views are set only after every append, so they show the final tests-not-done and
    // advice text.
    findViewById<MyTextViewRegular>(R.id.txtTestDone).setText(testNotDone)
    findViewById<MyTextViewRegular>(R.id.txthistroy_advice).setText(advice)
    // Iron and calcium are always appended after any tetanus line, so the list holds at least two
    // items.
    medicationItems.add("\u2022" + resources.getString(R.string.t_iron_od))
    medicationItems.add("\u2022" + resources.getString(R.string.t_calcium_bd))
    if(medicationItems.size>0){
      for( i in 0..medicationItems.size-1){
        medicationDisplay=medicationDisplay + medicationItems[i] + "\n"
        findViewById<MyTextViewSemiBold>(R.id.cb_iron).setText(medicationDisplay)
      }
    }
    // The submit handler reads the string fields built above; each tap sends a new request.
    findViewById<MyButtonSemiBold>(R.id.btn_last).setOnClickListener{
      val mContext:Context=Application.Companion.getInstance().applicationContext
      val cm: ConnectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()

      // Counts as online only when an active network of type Wi-Fi or mobile exists; otherwise the
      // progress bar is hidden and a toast is shown.
      if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI || (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {
        ViewUtils.showView(findViewById<ProgressBar>(R.id.pb_register));
        // The sent medication text is built from the same list as the displayed one, in the same
        // order, afresh on every tap.
        medications=""
        if(medicationItems.size>0){
          for( i in 0..medicationItems.size-1){
            medications= medications + medicationItems[i] + "\n"
          }
        }
        // PrefsManager.instance!! throws if the preferences instance has not been set up.
        var user_idint:Int? = PrefsManager.instance!!.getPatientId();
        var jsonObject2= JSONObject()
        // visit_date is today in yyyy-MM-dd. Each summary field that follows is sent as built, or
        // as "not" when empty.
        jsonObject2.put("user_id",user_idint)
        val c7:Calendar = Calendar.getInstance()
        val sdf1: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var strDate1: String = sdf1.format(c7.getTime())
        jsonObject2.put("visit_date", strDate1)
        if (significantHistory == ""){
          jsonObject2.put("significant_history", "not")
        } else {
          jsonObject2.put("significant_history", significantHistory)
        }
        if (examinationGeneral == "") {
          jsonObject2.put("significant_examination_general", "not")
        } else {
          jsonObject2.put("significant_examination_general", examinationGeneral)
        }
        if (vitals == ""){
          jsonObject2.put("vitals", "not")
        } else {
          jsonObject2.put("vitals", vitals)
        }
        // Anthropometry is always sent as "not" from this screen.
        jsonObject2.put("anthropometry_descriptions", "not")
        if (proteinuriaValueFlag == ""){
          jsonObject2.put("proteinura_description", "not")
        } else {
          jsonObject2.put("proteinura_description", proteinuriaValueFlag)
        }
        if (chestCvs == ""){
          jsonObject2.put("Chest_CVS_description", "not")
        } else {
          jsonObject2.put("Chest_CVS_description", chestCvs)
        }
        if (pAValueFlag == ""){
          jsonObject2.put("P_A_Just_palpable", "not")
        } else {
          jsonObject2.put("P_A_Just_palpable", pAValueFlag)
        }
        if (investigations == ""){
          jsonObject2.put("significant_investigations", "not")
        } else {
          jsonObject2.put("significant_investigations", investigations)
        }
        if (advice == ""){
          jsonObject2.put("significant_advise", "not")
        } else {
          jsonObject2.put("significant_advise", advice)
        }
        if (testNotDone == ""){
          jsonObject2.put("test_not_done", "not")
        }else{
          jsonObject2.put("test_not_done", testNotDone)
        }
        if (commonAilments == ""){
          jsonObject2.put("common_ailmemts", "not")
        } else {
          jsonObject2.put("common_ailmemts", commonAilments)
        }
        // The five per-ailment keys are always sent as "q", whatever commonArray held; the ailment
        // text itself goes in common_ailmemts.
        jsonObject2.put("Nausea_vomiting", "q")
        jsonObject2.put("Heartburn", "q")
        jsonObject2.put("Constipation", "q")
        jsonObject2.put("pedal_edema", "q")
        jsonObject2.put("leg_cramps", "q")
        if (medications == ""){
          jsonObject2.put("Medications", "not")
        } else {
          jsonObject2.put("Medications", medications)
        }
        // The general and nutritional advice come from string resources rather than from anything
        // built above.
        jsonObject2.put("General_Advice", this.getResources().getString(R.string.genral_advice_secnod))
        jsonObject2.put("Nutritonal_Advice", this.getResources().getString(R.string.nutritional_advice))
        // The visit is always marked "complete".
        jsonObject2.put("status", "complete")

        // Next visit is scheduled at pregnancy week 25
        Log.e("week", "week" + BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.getLpm().toString()))
        // Weeks left until week 25, taken from the last menstrual period date in prefs. For
        // example, at 20 weeks the value is 5, and 447 turns that into 35 days after today. Above
        // 25 weeks the value is 0, so the date is today.
        val nextVisitWeekDiff: Int = (25 - BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.getLpm().toString())).coerceAtLeast(0)
        // The week count is converted to days for Calendar.add.
        val nextVisitWeekDiffTotal: Int = nextVisitWeekDiff * 7
        Log.e("nextVisitWeekDiff", "week - " + nextVisitWeekDiff)
        Log.e("nextVisitWeekDiffTotal", "week - " + nextVisitWeekDiffTotal)
        val c1: Calendar = Calendar.getInstance()
        // Calendar.add on DAY_OF_YEAR carries over into later months and years, so a far-off week
        // 25 still gives a valid date.
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        c1.add(Calendar.DAY_OF_YEAR, nextVisitWeekDiffTotal)
        jsonObject2.put("next_visit_date", df.format(Date(c1.getTimeInMillis())))

        Log.e("next_visit_date", "" + jsonObject2.toString())

        // The request is tagged "second". Observing with this activity as the lifecycle owner
        // means the handler receives results only while the screen is started, and the observer is
        // dropped when the screen is destroyed.
        val resultLiveData=VisitRequester().fetchVisitData(jsonObject2,"second")
        resultLiveData.observe(this, SecondVisitSignupHandler(this))
      }else {
        // Offline path: the progress bar is hidden and nothing is sent.
        val msg:String = getString(R.string.txt_please_check_your_internet_connection)
        ViewUtils.hideView(findViewById<ProgressBar>(R.id.pb_register));
        ViewUtils.showToast(this,msg );
      }
    }
  }

  companion object {
    @JvmStatic
    public fun sendSms(context: SecondVisit4Activity, to:String, message: String) {
      SmsApiService.factory.create().fetchUrl("sendmessage.php?usr=SMS_USER&pwd=SMS_PASSWORD&sndr=SECURE&ph=" +
      to + "&message=" + java.net.URLEncoder.encode(message, "UTF-8")).enqueue(SecondVisitSignupCallback())
    }
  }

  // The view lookup the reply handler calls.
  fun getCachedView(id: Int): View? = findViewById(id)

}
