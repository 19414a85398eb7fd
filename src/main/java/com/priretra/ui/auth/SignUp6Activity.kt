/*
 * Collects a new patient's registration details passed in from the previous sign-up step, turns
 * the lab and scan results into three text notes, and posts everything as one JSON registration
 * request. onCreate copies the launching Intent's extras into the fields and then wires the back,
 * submit, tetanus and dose controls, so the submit handler reads values that onCreate has already
 * loaded. On submit, a network check gates the rebuilding of findings, pendingTests and referrals,
 * then the JSON body is assembled and the call's reply reaches observeResponse through a
 * MutableLiveData. A success reply clears the app's routers and restarts at MainActivity, while a
 * failure reply is shown as toasts.
 */
package com.priretra.ui.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.model2.ReportItem
import app.model2.VisitItem
import app.network.api.ApiService
import app.network.callback.LoggingValueCallback
import app.prefs.PrefsManager
import com.priretra.Application
import com.priretra.R
import com.priretra.ui.MainActivity
import app.util.ViewUtils
import kotlinx.android.synthetic.main.activity_sign_up6.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.SignUp6TetanusListener
import unnamed.SignUp6TetanusToggle

/**
 * Holds the sign-up state as plain mutable fields, so everything the submit handler sends is
 * whatever these fields hold at the moment of the tap.
 */
class SignUp6Activity : AppCompatActivity() {

    /**
     * Patient identity and past-history values copied from Intent extras; each stays null when its
     * extra is absent, and Android's JSONObject.put with a null value drops that key from the
     * request.
     */
    var name: String? = null
    var husbandName: String? = null
    var age: String? = null
    var uhid: String? = null
    var mobile: String? = null
    var seStatus: String? = null
    var education: String? = null
    var edd: String? = null
    var lmp: String? = null
    var hypertension: String? = null
    var diabetes: String? = null
    var diabetesHistory:String?=null
    var hypothyroidism: String? = null
    var rheumaticHd: String? = null
    var acyanoticHd: String? = null
    var cyanoticHd: String? = null
    var bronchial: String? = null
    var tuberculosis: String? = null
    var epilepsy: String? = null
    var chronic: String? = null
    var itp: String? = null
    var sle: String? = null
    var kidneyDisease: String? = null
    var heartDisease: String? = null
    var surgeries: String? = null
    var hospitalization: String? = null
    var transfusions: String? = null
    var pastHistoryOthers: String? = null
    var birthCompanion:String? = null
    /**
     * Gravida, para, abortion and living counts; getIntExtra fills in 0 for any count the Intent
     * lacks.
     */
    var obstetricG: Int?=null
    var obstetricP: Int?=null
    var obstetricA: Int?=null
    var obstetricL: Int?=null
    /**
     * Week count sent as "pog" and compared against the scan windows in the submit handler; 0 when
     * the extra is missing.
     */
    var weekCount = 0
    /**
     * Previous-pregnancy rows that onCreate replaces with the Intent's parcelable lists, then
     * turns into the nested obstetric_history JSON.
     */
    var fullTermList = ArrayList<VisitItem>()
    var abortionList=ArrayList<ReportItem>()
    /**
     * Lab results use three kinds of value: "" means not recorded and is skipped, "Not Done"
     * becomes a pending-test line, and any other text is treated as a result and reported. The
     * "Not Done" defaults only survive when the activity has no Intent, because onCreate
     * overwrites each one.
     */
    var bloodGroup:String = "Not Done"
    var husbandBloodGroup:String = "Not Done"
    var hemogram:String = "Not Done"
    var bloodSugarFasting:String = "Not Done"
    var bloodSugarPost:String = "Not Done"
    var gttFasting:String = "Not Done"
    var gtt1h:String = "Not Done"
    var gtt2h:String = "Not Done"
    var tsh:String = "Not Done"
    var hiv:String="Not Done"
    var hbsag:String="Not Done"
    var vdrl:String="Not Done"
    var urineRm:String="Not Done"
    var urineCs:String="Not Done"
    /**
     * Indirect Coombs result; it only produces a finding when it is exactly "Positive".
     */
    var icst:String=""
    /**
     * Scan status and measurement values; ntNbScan and dualScreen are matched against "Not Done"
     * and the lowercase "abnormal", and the measurements are only written into findings on the
     * "abnormal" branch.
     */
    var ntNbScan:String="Not Done"
    var dualScreen:String="Not Done"
    var crlValue:String="Not Done"
    var ntValue:String="Not Done"
    var centileValue:String="Not Done"
    var nbValue:String="Not Done"
    var pappaValue:String="Not Done"
    var hcgValue:String="Not Done"
    var level2Usg:String="Not Done"
    var quadruple:String="Not Done"
    /**
     * The three notes built on each submit tap and sent as text fields of the request.
     */
    var findings: String = ""
    @JvmField var dose: String = "Not Done"
    var pendingTests: String = ""
    var referrals: String = ""
    /**
     * Flags set while the GTT results are scanned; they are read afterwards to add at most one GTT
     * referral and one GTT pending line.
     */
    var gttFNotDone: Boolean = false
    var gtt1hNotDone: Boolean = false
    var gtt2hNotDone: Boolean = false
    var gttFAbnormal:Boolean = false
    var gtt1hAbnormal: Boolean = false
    var gtt2hAbnormal:Boolean = false
    /**
     * Set when the fasting sugar is "Not Done".
     */
    var fastingBloodSugarNotDone:Boolean = false

    /**
     * Plain findViewById lookup, returning null when the id is not in the current layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Hides the progress bar before the toast, so each failure path that calls this also stops the
     * spinner shown by the submit handler.
     */
    fun showMessage(message: String) {
        ViewUtils.hideProgress(pb_register)
        ViewUtils.showToast(this, message)
    }

    /**
     * Loads the layout and the Intent data first, then attaches the listeners that read that data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up6)
        setSupportActionBar(toolbar)
        // Each key must match what the previous screen put into the Intent; a mismatched key
        // silently leaves a string field null.
        if (intent != null) {
            name = intent.getStringExtra("name")
            husbandName = intent.getStringExtra("husbandName")
            age = intent.getStringExtra("age")
            uhid = intent.getStringExtra("uhid")
            mobile = intent.getStringExtra("mobile")
            seStatus = intent.getStringExtra("seStatus")
            education = intent.getStringExtra("education")
            edd = intent.getStringExtra("edd")
            lmp = intent.getStringExtra("lmp")
            hypertension = intent.getStringExtra("hypertension")
            diabetes = intent.getStringExtra("diabetesKnow")
            diabetesHistory = intent.getStringExtra("diabetesHistory")
            hypothyroidism = intent.getStringExtra("hypothyroidism")
            rheumaticHd = intent.getStringExtra("rheumatic_hd")
            acyanoticHd = intent.getStringExtra("acyanotic_hd")
            cyanoticHd = intent.getStringExtra("cyanotic_hd")
            bronchial = intent.getStringExtra("bronchial")
            tuberculosis = intent.getStringExtra("tuberculosis")
            epilepsy = intent.getStringExtra("epilepsy")
            chronic = intent.getStringExtra("chronic")
            itp = intent.getStringExtra("itp")
            sle = intent.getStringExtra("sle")
            kidneyDisease = intent.getStringExtra("kidney_disease")
            heartDisease = intent.getStringExtra("heart_disease")
            surgeries = intent.getStringExtra("surgeries")
            hospitalization = intent.getStringExtra("hospitalization")
            transfusions = intent.getStringExtra("transfusions")
            pastHistoryOthers = intent.getStringExtra("past_history_others")
            birthCompanion = intent.getStringExtra("birthCompaion")
            weekCount = intent.getIntExtra("weekCount", 0)
            // The `!!` makes both lists and every lab and scan extra below required: if any one is
            // missing, onCreate throws and the screen does not open.
            fullTermList = intent.getParcelableArrayListExtra("patientFullTermListNew")!!
            abortionList = intent.getParcelableArrayListExtra("patientAbortionListNew")!!
            obstetricG=intent.getIntExtra("obstetric_g",0)
            obstetricP=intent.getIntExtra("obstetric_p",0)
            obstetricA=intent.getIntExtra("obstetric_a",0)
            obstetricL=intent.getIntExtra("obstetric_l",0)
            // From here on, every string extra carries the `!!` requirement, so the previous step
            // must send each one, even as "" or "Not Done".
            bloodGroup = intent.getStringExtra("bloodGroup")!!
            husbandBloodGroup = intent.getStringExtra("husbandBloodGroup")!!
            hemogram = intent.getStringExtra("hemogram")!!
            bloodSugarFasting = intent.getStringExtra("bloodSugarfasting")!!
            bloodSugarPost = intent.getStringExtra("bloodSugarpost")!!
            gttFasting = intent.getStringExtra("gTT_f")!!
            gtt1h = intent.getStringExtra("gTT_1m")!!
            gtt2h = intent.getStringExtra("gTT_2m")!!
            tsh = intent.getStringExtra("tsh")!!
            hiv = intent.getStringExtra("hiv")!!
            hbsag = intent.getStringExtra("hbsag")!!
            vdrl = intent.getStringExtra("vdrl")!!
            urineRm = intent.getStringExtra("Urine_r_m")!!
            urineCs = intent.getStringExtra("Urine_c_s")!!
                icst = intent.getStringExtra("icst")!!
                ntNbScan = intent.getStringExtra("ntNbScan")!!
                dualScreen = intent.getStringExtra("dualScreen")!!
                crlValue = intent.getStringExtra("crlValue")!!
                ntValue = intent.getStringExtra("ntValue")!!
                centileValue = intent.getStringExtra("centileValue")!!
                nbValue = intent.getStringExtra("nbValue")!!
                pappaValue = intent.getStringExtra("pappaValue")!!
                hcgValue = intent.getStringExtra("hcgValue")!!
                level2Usg = intent.getStringExtra("level2")!!
                quadruple = intent.getStringExtra("quadruple")!!

            // The fetal extra must be present, its value is not used here
            intent.getStringExtra("fetal")!!

        }

        // Back only closes this screen; nothing is sent or saved.
        iv_back.setOnClickListener {
            finish()
        }

        // The whole submission runs in this handler: connectivity check, note building, JSON
        // assembly and the network call.
        btn_submit.setOnClickListener {
            // Uses the application context to look up the connectivity service.
            val context = Application.Companion.getInstance().applicationContext
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Only a Wi-Fi or mobile data connection counts as online
            if (activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)) {
                // Shown here and hidden either by showMessage or by the response observer.
                ViewUtils.showProgress(pb_register)
                // Each tap builds the notes afresh (a retry after a failed post sent them twice).
                findings = ""
                pendingTests = ""
                referrals = ""
                // Guards only the lab blocks: if all fourteen lab values are "", none of them add
                // anything, while the scan checks further down still run.
                if (bloodGroup != "" || husbandBloodGroup != "" || hemogram != "" || bloodSugarFasting != "" || bloodSugarPost != ""
                    || gttFasting != "" || gtt1h != "" || gtt2h != "" || tsh != ""
                    || hiv != "" || hbsag != "" || vdrl != "" || urineRm != "" ||
                    urineCs != "") {

                    // For example, bloodGroup "B+" adds "Blood group:- B+" to findings, "Not Done"
                    // adds "• Woman Blood Group" to pendingTests, and "" adds nothing.
                    if (bloodGroup != "" && bloodGroup != "Not Done") {
                        findings += "Blood group:- $bloodGroup"
                        findings += "\n"
                    }
                    if (bloodGroup == "Not Done") {
                        pendingTests += "• Woman Blood Group"
                        pendingTests += "\n"
                    }
                    // In this block only the ICT line reaches the notes.
                    if (husbandBloodGroup != "") {
                        if (husbandBloodGroup != "Not Done") {
                            isNotApplicable()
                        }
                        Log.e("icst", "--$icst")
                        if (husbandBloodGroup == "Not Done") {
                            isNotApplicable()
                        }
                        // The match is exact, so "positive" in lowercase adds no finding.
                        if (icst=="Positive") {
                            findings += "ICT:- $icst"
                            findings += "\n"
                        }
                    }
                    // Any recorded hemogram is treated as abnormal, so it goes into both findings
                    // and referrals; for example "Anemia" adds "Hemogram:- Anemia" and "• Refer to
                    // specialist for Anemia".
                    if (hemogram != "") {
                        if (hemogram != "Not Done") {
                            findings += "Hemogram:- $hemogram"
                            findings += "\n"
                            referrals += "• Refer to specialist for $hemogram"
                            referrals += "\n"
                        } else {
                            pendingTests += "• Hemogram"
                            pendingTests += "\n"
                        }
                    }
                    // A recorded fasting sugar only adds a finding, and "Not Done" only sets the
                    // flag; neither produces a referral or a pending line.
                    if (bloodSugarFasting != "") {
                        if (bloodSugarFasting == "Not Done") {
                        }
                        if (bloodSugarFasting != "Not Done") {
                            findings += "Blood Sugar Fasting:- $bloodSugarFasting"
                            findings += "\n"
                        } else {
                            fastingBloodSugarNotDone = true
                        }
                    }
                    // A post-prandial value is only reported as a finding; "Not Done" here adds
                    // nothing.
                    if (bloodSugarPost != "") {
                        if (bloodSugarPost != "Not Done") {
                            findings += "Blood Sugar Post-prandial:- $bloodSugarPost"
                            findings += "\n"
                        }
                        if (fastingBloodSugarNotDone) {
                        }
                    }
                    // Each of the three GTT parts adds its own finding but only sets a flag for
                    // the combined lines. For example, fasting "95", 1 hr "Not Done" and 2 hr ""
                    // give one finding, one "Abnormal GTT" referral and one "• GTT" pending line.
                    if (gttFasting != "") {
                        if (gttFasting != "Not Done") {
                            findings += "GTT F:- $gttFasting"
                            findings += "\n"
                            gttFAbnormal = true
                        } else {
                            gttFNotDone = true
                        }
                    }

                    if (gtt1h != "") {
                        if (gtt1h != "Not Done") {
                            findings += "GTT 1 hr:- $gtt1h"
                            findings += "\n"
                            gtt1hAbnormal = true
                        } else {
                            gtt1hNotDone = true
                        }
                    }
                    if (gtt2h != "") {
                        if (gtt2h != "Not Done") {
                            findings += "GTT 2 hr:- $gtt2h"
                            findings += "\n"
                            gtt2hAbnormal = true
                        } else {
                            gtt2hNotDone = true
                        }
                    }
                    // A single referral line, however many GTT parts hold a value.
                    if (gttFAbnormal || gtt1hAbnormal || gtt2hAbnormal) {
                        referrals += "• Refer to specialist for Abnormal GTT"
                        referrals += "\n"
                    }
                    // A single pending line, however many GTT parts are "Not Done".
                    if (gttFNotDone || gtt1hNotDone || gtt2hNotDone) {
                        pendingTests += "• GTT"
                        pendingTests += "\n"
                    }
                    // TSH, HIV, HBsAg, VDRL and both urine tests share one pattern: a recorded
                    // value adds a finding and a referral, "Not Done" adds a pending line, and ""
                    // adds nothing.
                    if (tsh != "") {
                        if (tsh != "Not Done") {
                            findings += "TSH:- $tsh"
                            findings += "\n"
                            referrals += "• Refer to specialist for Abnormal TSH"
                            referrals += "\n"
                        } else {
                            pendingTests += "• TSH"
                            pendingTests += "\n"
                        }
                    }
                    if (hiv != "") {
                        if (hiv != "Not Done") {
                            findings += "HIV:- $hiv"
                            findings += "\n"
                            referrals += "• Refer to specialist for positive HIV"
                            referrals += "\n"
                        } else {
                            pendingTests += "• HIV"
                            pendingTests += "\n"
                        }
                    }

                    if (hbsag != "") {
                        if (hbsag != "Not Done") {
                            findings += "Hbsag:- $hbsag"
                            findings += "\n"
                            referrals += "• Refer to specialist for positive HBsAG"
                            referrals += "\n"
                        } else {
                            pendingTests += "• Hbsag"
                            pendingTests += "\n"
                        }
                    }
                    if (vdrl != "") {
                        if (vdrl != "Not Done") {
                            findings += "Vdrl:- $vdrl"
                            findings += "\n"
                            referrals += "• Refer to specialist for positive Vdrl"
                            referrals += "\n"
                        } else {
                            pendingTests += "• Vdrl"
                            pendingTests += "\n"
                        }
                    }
                    if (urineRm != "") {
                        if (urineRm != "Not Done") {
                            findings += "Urine R/M:- $urineRm"
                            findings += "\n"
                            referrals += "• Refer for Abnormal urine R/M"
                            referrals += "\n"
                        } else {
                            pendingTests += "• Urine R/M"
                            pendingTests += "\n"
                        }
                    }
                    if (urineCs != "") {
                        if (urineCs != "Not Done") {
                            findings += "Urine C/S:- $urineCs"
                            findings += "\n"
                            referrals += "• Refer to specialist for  urine C/S "
                            referrals += "\n"
                        } else {
                            pendingTests += "• Urine C/S"
                            pendingTests += "\n"
                        }
                    }

                }
                // An NT/NB scan that is "Not Done" is only listed as pending at week 12 or 13,
                // since the range is inclusive. Any status other than "Not Done" or "abnormal"
                // adds nothing.
                if (ntNbScan == "Not Done") {
                    if (weekCount in 12..13) {
                        pendingTests += "• NT/NB Scan"
                        pendingTests += "\n"
                    }
                } else if (ntNbScan == "abnormal") {

                    referrals += "• Refer for abnormal  NT / NB scan"
                    referrals += "\n"
                    findings += "NT/NB scan :"
                    findings += "\n"
                    findings += "CRL - $crlValue"
                    findings += "\n"
                    findings += "NT - $ntValue"
                    findings += "\n"


                    findings += "Centile - $centileValue"
                    findings += "\n"
                    findings += "NB - $nbValue"
                    findings += "\n"


                }
                // Uses the same 12 to 13 week window as the NT/NB scan; an "abnormal" result
                // reports both MoM values.
                if (dualScreen == "Not Done") {
                    if (weekCount in 12..13) {
                        pendingTests += "• Dual Screen"
                        pendingTests += "\n"
                    }
                } else if (dualScreen == "abnormal") {
                    referrals += "• Refer for abnormal Dual Screen"
                    referrals += "\n"


                    findings += "PAPP-A(MOM) - $pappaValue"
                    findings += "\n"
                    findings += "B hcg(MOM) - $hcgValue"
                    findings += "\n"


                }
                // A recorded Level II result is reported as a finding. "Not Done" is only pending
                // from week 19 through week 28, because both bounds are strict.
                if(level2Usg!="") {
                    if (level2Usg != "Not Done") {
                        findings += "Level II USG(18-20 weeks) abnormal:- $level2Usg"
                        findings += "\n"
                    } else {
                        if (weekCount > 18 && weekCount < 29) {
                            pendingTests += "• Level II USG(18-20 weeks)"
                            pendingTests += "\n"
                        }
                    }
                }
                    // "Not Done" is only pending from week 17 through week 20, because both bounds
                    // are strict.
                    if(quadruple!=""){
                        if (quadruple != "Not Done") {
                            findings += "Quadruple Screen abnormal:- $quadruple"
                            findings += "\n"
                        } else {
                            if (weekCount > 16 && weekCount < 21) {
                                pendingTests+="• Quadruple Screen"
                                pendingTests+="\n"
                            }
                        }
                    }

                // peekInstance()!! requires the preferences manager to exist by now; if it does
                // not, the tap throws before any request is built.
                Log.e("doctorID", ":-" + PrefsManager.peekInstance()!!.userId)

                // The notes go out under these keys: pendingTests as past_history_status,
                // referrals as past_history_description, and findings as bronchial_description.
                val jsonObject = JSONObject()
                jsonObject.put("doctor_id", PrefsManager.peekInstance()!!.userId)
                jsonObject.put("uhid", uhid)
                jsonObject.put("password", uhid)
                jsonObject.put("name", name)
                jsonObject.put("husband_name", husbandName)
                jsonObject.put("phone", mobile)
                jsonObject.put("age", age)
                jsonObject.put("education", education)
                jsonObject.put("edd", edd)
                jsonObject.put("lmp", lmp)
                jsonObject.put("se_status", seStatus)
                jsonObject.put("pog", weekCount)
                jsonObject.put("hypertension", hypertension)
                jsonObject.put("diabetes", diabetes)
                jsonObject.put("diabetesHistory",diabetesHistory)
                jsonObject.put("hypothyroidism", hypothyroidism)
                jsonObject.put("rheumatic_heart_disease", rheumaticHd)
                jsonObject.put("acyanotic_congenital_heart_disease", acyanoticHd)
                jsonObject.put("cyanotic_congenital_heart_disease", cyanoticHd)
                jsonObject.put("bronchial_asthma", bronchial)
                jsonObject.put("tuberculosis", tuberculosis)
                jsonObject.put("epilepsy", epilepsy)
                jsonObject.put("chronic_liver_disease", chronic)
                jsonObject.put("ITP", itp)
                jsonObject.put("sle", sle)
                jsonObject.put("chronic_kidney_disease", kidneyDisease)
                jsonObject.put("bronchial_others", heartDisease)
                jsonObject.put("history_of_any_surgeries", surgeries)
                jsonObject.put("history_of_hospitalization_in_the_past", hospitalization)
                jsonObject.put("history_of_blood_transfusions", transfusions)
                jsonObject.put("past_history_others", pastHistoryOthers)
                jsonObject.put("birth_compaion", birthCompanion)
                jsonObject.put("past_history_status",pendingTests)
                jsonObject.put("past_history_description",referrals)
                jsonObject.put("bronchial_description",findings)
                // obstetric_history is an array holding one object, which carries the G/A/P/L
                // counts plus the abortion and full-term arrays.
                val obstetricHistory = JSONArray()

                val obstetricObj = JSONObject()

                obstetricObj.put("obstetric_history_G",obstetricG)
                obstetricObj.put("obstetric_history_A",obstetricA)
                obstetricObj.put("obstetric_history_P",obstetricP)
                obstetricObj.put("obstetric_history_L",obstetricL)
                val full = JSONArray()
                // The local val shadows the field inside the loop, so `this.fullTermList[i]` is
                // the field's list and the local name is the JSON row being filled.
                for (i in fullTermList.indices) {
                    val fullTermList = JSONObject()
                    fullTermList.put("fullterm_list", this.fullTermList[i].note)
                    fullTermList.put("fullterm_anc_complication", this.fullTermList[i].value)
                    fullTermList.put("fullterm_mode_of_delivery", this.fullTermList[i].unit)
                    fullTermList.put("fullterm_baby_outcomes", this.fullTermList[i].date)
                    fullTermList.put("fullterm_sex", this.fullTermList[i].status)
                    full.put(fullTermList)
                }
                val abortion= JSONArray()
                // Abortion rows send only note, value and unit, while full-term rows also send
                // date and status.
                for(i in abortionList.indices){
                    val abortionList=JSONObject()
                    abortionList.put("abortion_type",this.abortionList[i].note)
                    abortionList.put("fullterm_gestation",this.abortionList[i].value)
                    abortionList.put("fullterm_any",this.abortionList[i].unit)
                    abortion.put(abortionList)
                }
                obstetricObj.put("obstetric_abortion",abortion)
                obstetricObj.put("obstetric_fullterm", full)
                obstetricHistory.put(obstetricObj)
                jsonObject.put("obstetric_history",obstetricHistory)
                // The scan values are sent whatever the status, and each status string is sent
                // twice, as both _status and _description.
                jsonObject.put("nt_nb_scan_crl",crlValue)
                jsonObject.put("nt_nb_scan_nt",ntValue)
                jsonObject.put("nt_nb_scan_centile",centileValue)
                jsonObject.put("nt_nb_scan_nb",nbValue)
                jsonObject.put("nt_nb_scan_status",ntNbScan)
                jsonObject.put("nt_nb_scan_description",ntNbScan)
                jsonObject.put("dual_screen_papp_a_mom",pappaValue)
                jsonObject.put("dual_screen_status",dualScreen)
                jsonObject.put("dual_screen_description",dualScreen)
                jsonObject.put("Level_2_USG_status",level2Usg)
                jsonObject.put("Level_2_USG_description",level2Usg)
                jsonObject.put("quadruple_screen_status",quadruple)
                jsonObject.put("quadruple_screen_description",quadruple)
                // Holds the spinner's last selection, or "Not Done" if no selection has been made.
                jsonObject.put("tetanus_immunization", dose)

                // A fresh LiveData and observer are made on each tap. The callback sets its value
                // when the call completes, and because LiveData hands its latest value to a newly
                // active observer, starting the call before observing still delivers the reply.
                val data = MutableLiveData<String>()
                // Sends the JSON text as an application/json request body using OkHttp 3's
                // create(MediaType, String) overload.
                val body = RequestBody.create(
                    MediaType.parse("application/json"),
                    jsonObject.toString()
                )
                val apiInterface = ApiService.factory.create()
                val call = apiInterface.register(body)
                call.enqueue(LoggingValueCallback(data))
                observeResponse(data)

            } else {
                // When offline, the only effect is this toast; no notes are built and no request
                // is sent.
                showMessage(getString(R.string.txt_please_check_your_internet_connection))
            }
        }

        // Each tetanus control gets a listener built with 0 for its minus button or 1 for its plus
        // button, plus this activity.
        tv_tetanus_minus.setOnClickListener(SignUp6TetanusListener(0, this))
        tv_tetanus_plus.setOnClickListener(SignUp6TetanusListener(1, this))
        tv_tt_recvd_minus.setOnClickListener(SignUp6TetanusToggle(0, this))
        tv_tt_recvd_plus.setOnClickListener(SignUp6TetanusToggle(1, this))

        // Synthetic view access yields null when the layout has no such view, so the spinner is
        // only set up if it exists.
        if (sp_dose != null) {
            val categoryAdapter = ArrayAdapter(
                this, android.R.layout
                    .simple_dropdown_item_1line, resources.getStringArray(R.array.Dose)
            )
            sp_dose.adapter = categoryAdapter
            sp_dose.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Reads the same string array that fed the adapter, so dose is the exact text
                    // of the chosen entry.
                    dose = resources
                        .getStringArray(R.array.Dose)[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // Do nothing
                }
            }
        }

    }

    /**
     * Expects a JSON reply with a "response" field. Only the exact string "success" counts as
     * success; anything else is read as an error, whose "message" is either plain text or an
     * object of field errors.
     */
    fun observeResponse(data: LiveData<String>) {
        data.observe(this, Observer<String> {
            Log.e("signup", it)
            // Hidden before parsing, so the spinner stops whichever branch runs below.
            ViewUtils.hideProgress(pb_register)
            try {
                val jsonObject = JSONObject(it)
                Log.e("jsonObject", jsonObject.toString())
                if (jsonObject.optString("response") == "success") {
                    Toast.makeText(this@SignUp6Activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show()
                    // Clears the router state and starts MainActivity with CLEAR_TASK and
                    // NEW_TASK, so the sign-up screens are removed from the task and Back cannot
                    // return to them.
                    Application.Companion.getInstance().router?.clearBackStack()
                    Application.Companion.getInstance().clearRouters()
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                } else {
                    // A non-object message, such as a plain string, is shown as one toast through
                    // showMessage.
                    val jsonObject1 = jsonObject.optJSONObject("message")
                    if (jsonObject1 == null) {
                        showMessage(jsonObject.optString("message"))
                        return@Observer
                    }
                    // Each field whose value is a non-empty array shows its first entry as a
                    // toast. For example, {"message":{"uhid":["already exists"]}} toasts "already
                    // exists"; non-array values and any entries after the first are ignored.
                    val keysIterator: Iterator<String> = jsonObject1.keys()
                    while (keysIterator.hasNext()) {
                        val keyStr = keysIterator.next()
                        val keyValue = jsonObject1.get(keyStr)
                        if(keyValue is JSONArray) {
                            if(keyValue.length() > 0) {
                                Toast.makeText(this@SignUp6Activity, keyValue.getString(0), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A reply that is not valid JSON, or any other exception during handling, lands
                // here and is shown as the internet-connection message.
                e.printStackTrace()
                showMessage(getString(R.string.txt_please_check_your_internet_connection))

            }
        })
    }

    fun isNotApplicable():Boolean{
        return false
    }
}
