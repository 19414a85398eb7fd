/*
 * Drives the fifth sign-up screen, where investigation results are entered and then either handed
 * to SignUp6Activity or sent as a registration request. SignUp5Activity.onCreate reads the earlier
 * pages' patient data from its Intent, shows or hides result sections by weekCount and
 * diabetesKnow, and attaches spinners, text watchers and click listeners that write status strings
 * into the activity's public fields. Those fields are the only channel to SubmitOrFinishListener,
 * which reads them on submit, rebuilds three note strings and posts a JSON body. The reply comes
 * back through a MutableLiveData that observeResponse watches. A success reply triggers sendSms
 * and restarts MainActivity in a fresh task, while a failure re-enables the submit button and
 * shows the server's messages.
 */
package com.priretra.ui.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.View
import com.priretra.Application
import com.priretra.R
import app.network.api.ApiService
import app.network.callback.LoggingValueCallback
import app.prefs.PrefsManager
import kotlinx.android.synthetic.main.activity_sign_up5.*
import com.priretra.util.visible
import androidx.lifecycle.MutableLiveData
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.RequestBody
import okhttp3.MediaType
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import app.ViewIds
import app.auth.view.RegistrationCallback
import app.model2.ReportItem
import app.model2.VisitItem
import app.network.api.SmsApiService
import app.prefs.BmiUtils
import app.form.FormUtils

import com.priretra.ui.MainActivity

import app.util.ViewUtils


import unnamed.BloodGroupToggleListener
import unnamed.DualScanToggleListener
import unnamed.HivStatusListener
import unnamed.HusbandBloodGroupToggleListener
import unnamed.Level2ToggleListener
import unnamed.NtNbScanToggleListener
import unnamed.SignUp5BloodSugarListener
import unnamed.SignUp5DiabetesListener
import unnamed.SignUp5GttToggle
import unnamed.SignUp5QuadrupleToggle
import unnamed.SignUp5UrineCsListener
import unnamed.SignUp5VdrlListener
import unnamed.SignUpHbsagClickListener
import unnamed.SignUpHemogramClickListener
import unnamed.SignUpTshClickListener
import unnamed.SignUpUrineRmClickListener

// action 0 submits the sign-up step, action 1 closes the screen
class SubmitOrFinishListener(private val action: Int, private val target: Any) : View.OnClickListener {
    /**
     * Dispatches on the action code given at construction. Both used branches cast target to
     * SignUp5Activity, so target must be that activity or the cast throws ClassCastException. In
     * this document onCreate constructs code 0 for the submit button and code 1 for the back icon.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val signUpActivity = target as SignUp5Activity
                // Submit is disabled first so a second tap cannot start another screen or request
                // while this one runs. It is turned back on right after startActivity in the
                // forwarding branch, by showError on every failure path, and by the observer when
                // the server answers with an error.
                signUpActivity.btn_submit.isEnabled = false
                // Pregnancies past 16 weeks continue to the next page with all data carried along,
                // and earlier ones are registered from here: weekCount 17 forwards, 16 registers.
                // The value comes from the weekCount extra with a default of 0, so a missing extra
                // always takes the registration branch.
                if (signUpActivity.weekCount > 16) {
                    // The patient keys match the ones onCreate reads, so the next screen gets the
                    // same bundle plus this page's results. Result keys are paired with fields by
                    // position, not by name: "ntNbScan" takes rhStatus, "dualScreen" hbgStatus,
                    // "crlValue" wbgStatus, "ntValue" bsStatus, "centileValue" nbScanStatus,
                    // "nbValue" level2Status, "hcgValue" vdrlStatus, "level2" dualStatus,
                    // "quadruple" ntStatus and "vdrl" gttStatus. The registration branch below
                    // uses the same pairing of fields to scans.
                    val intent: Intent = Intent(signUpActivity, SignUp6Activity::class.java)
                        .putExtra("name", signUpActivity.patientName)
                        .putExtra("husbandName", signUpActivity.husbandName)
                        .putExtra("age", signUpActivity.age)
                        .putExtra("uhid", signUpActivity.uhid)
                        .putExtra("mobile", signUpActivity.mobile)
                        .putExtra("education", signUpActivity.education)
                        .putExtra("seStatus", signUpActivity.socioEconomicStatus)
                        .putExtra("lmp", signUpActivity.lastMenstrualPeriod)
                        .putExtra("edd", signUpActivity.expectedDeliveryDate)
                        .putExtra("hypertension", signUpActivity.hypertension)
                        .putExtra("diabetesKnow", signUpActivity.diabetesKnow)
                        .putExtra("diabetesHistory", signUpActivity.diabetesHistory)
                        .putExtra("hypothyroidism", signUpActivity.hypothyroidism)
                        .putExtra("rheumatic_hd", signUpActivity.rheumaticHd)
                        .putExtra("acyanotic_hd", signUpActivity.acyanoticHd)
                        .putExtra("cyanotic_hd", signUpActivity.cyanoticHd)
                        .putExtra("bronchial", signUpActivity.bronchial)
                        .putExtra("tuberculosis", signUpActivity.tuberculosis)
                        .putExtra("epilepsy", signUpActivity.epilepsy)
                        .putExtra("chronic", signUpActivity.chronic)
                        .putExtra("itp", signUpActivity.itp)
                        .putExtra("sle", signUpActivity.sle)
                        .putExtra("kidney_disease", signUpActivity.kidneyDisease)
                        .putExtra("heart_disease", signUpActivity.heartDisease)
                        .putExtra("surgeries", signUpActivity.surgeries)
                        .putExtra("hospitalization", signUpActivity.hospitalization)
                        .putExtra("transfusions", signUpActivity.transfusions)
                        .putExtra("past_history_others", signUpActivity.pastHistoryOthers)
                        .putExtra("birthCompaion", signUpActivity.birthCompanion)
                        .putExtra("obstetric_g", signUpActivity.obstetricG)
                        .putExtra("obstetric_p", signUpActivity.obstetricP)
                        .putExtra("obstetric_a", signUpActivity.obstetricA)
                        .putExtra("obstetric_l", signUpActivity.obstetricL)
                        .putParcelableArrayListExtra("patientFullTermListNew", signUpActivity.fullTermList)
                        .putParcelableArrayListExtra("patientAbortionListNew", signUpActivity.abortionList)
                        .putExtra("weekCount", signUpActivity.weekCount)
                        .putExtra("bloodGroup", signUpActivity.bloodGroup)
                        .putExtra("husbandBloodGroup", signUpActivity.husbandBloodGroup)
                        .putExtra("hemogram", signUpActivity.hemogramStatus)
                        .putExtra("bloodSugarfasting", signUpActivity.fastingStatus)
                        .putExtra("bloodSugarpost", signUpActivity.ppStatus)
                        .putExtra("gTT_f", signUpActivity.fStatus)
                        .putExtra("gTT_1m", signUpActivity.oneHourStatus)
                        .putExtra("gTT_2m", signUpActivity.twoHourStatus)
                        .putExtra("tsh", signUpActivity.tshStatus)
                        .putExtra("hiv", signUpActivity.hivStatus)
                        .putExtra("hbsag", signUpActivity.hbsagStatus)
                        .putExtra("vdrl", signUpActivity.gttStatus)
                        .putExtra("Urine_r_m", signUpActivity.urineRmStatus)
                        .putExtra("Urine_c_s", signUpActivity.urineCsStatus)
                        .putExtra("ntNbScan", signUpActivity.rhStatus)
                        .putExtra("dualScreen", signUpActivity.hbgStatus)
                        .putExtra("crlValue", signUpActivity.wbgStatus)
                        .putExtra("ntValue", signUpActivity.bsStatus)
                        .putExtra("centileValue", signUpActivity.nbScanStatus)
                        .putExtra("nbValue", signUpActivity.level2Status)
                        .putExtra("pappaValue", signUpActivity.pappaValue)
                        .putExtra("hcgValue", signUpActivity.vdrlStatus)
                        .putExtra("level2", signUpActivity.dualStatus)
                        .putExtra("quadruple", signUpActivity.ntStatus)
                        .putExtra("fetal", signUpActivity.urineStatus)
                        .putExtra("icst", signUpActivity.ictResult)

                    // startActivity returns at once and this screen is not finished, so the user
                    // can come back to it.
                    signUpActivity.startActivity(intent)
                    // The button is re-enabled straight away so that a user who returns from the
                    // next page can edit and submit again.
                    signUpActivity.btn_submit.isEnabled = true
                } else {
                    // Only an active Wi-Fi or mobile connection counts as online. No active
                    // network, or any other connection type, goes to showError with the connection
                    // message, and no request is sent.
                    val connManager: ConnectivityManager = Application.Companion.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = connManager.activeNetworkInfo
                    if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {
                        // The progress bar stays up until observeResponse or showError hides it.
                        signUpActivity.pb_register.visible()
                        // Every submit rebuilds the notes and flags from scratch, so repeated taps
                        // after a failed attempt do not duplicate lines. diabetesReferralNote
                        // restarts from initialReferralNote, which keeps the diabetes-type
                        // referral written in onCreate. Six of the reset flags serve below as GTT
                        // bookkeeping. isLevel2ScanDone, isHivTested and isHbsagTested mark an
                        // abnormal F, 1 hr or 2 hr reading, and isNtNbScanDone, isDualScanDone and
                        // isQuadScanDone mark one that is Not Done.
                        signUpActivity.pendingNote = ""
                        signUpActivity.reportNote = ""
                        signUpActivity.diabetesReferralNote = signUpActivity.initialReferralNote
                        signUpActivity.isFastingSugarNotDone = false
                        signUpActivity.isLevel2ScanDone = false
                        signUpActivity.isNtNbScanDone = false
                        signUpActivity.isHivTested = false
                        signUpActivity.isDualScanDone = false
                        signUpActivity.isHbsagTested = false
                        signUpActivity.isQuadScanDone = false

                        // Each status field follows one convention. "Not Done", the default, adds
                        // a bullet to reportNote; "" means a normal result and adds nothing; any
                        // other value is a finding written to pendingNote as "Label:- value". For
                        // most tests a finding also adds a "• Refer ..." line to
                        // diabetesReferralNote, and every line ends with a newline. The block is
                        // skipped only when all fourteen listed fields are "", for example when
                        // every test was typed in the normal range.
                        if (!signUpActivity.bloodGroup.equals("") || !signUpActivity.husbandBloodGroup.equals("") || !signUpActivity.hemogramStatus.equals("") || !signUpActivity.fastingStatus.equals("") || !signUpActivity.ppStatus.equals("") || !signUpActivity.fStatus.equals("") || !signUpActivity.oneHourStatus.equals("") || !signUpActivity.twoHourStatus.equals("") || !signUpActivity.tshStatus.equals("") || !signUpActivity.hivStatus.equals("") || !signUpActivity.hbsagStatus.equals("") || !signUpActivity.gttStatus.equals("") ||
                            !signUpActivity.urineRmStatus.equals("") || !signUpActivity.urineCsStatus.equals("")) {

                            // The mother's spinner leaves bloodGroup as a negative group, "Not
                            // Done" or "", so only a negative group reaches pendingNote: choosing
                            // "B-" adds "Blood group:- B-" and a newline.
                            if (!signUpActivity.bloodGroup.equals("") && !signUpActivity.bloodGroup.equals(
                                    "Not Done"
                                )) {
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "Blood group:- " + signUpActivity.bloodGroup
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "\n"
                            }
                            // The mother's group stays "Not Done" when "No" was picked or the
                            // spinner never reported a choice, and reportNote then asks for the
                            // woman's blood group.
                            if (signUpActivity.bloodGroup.equals("Not Done")) {
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "• Woman Blood Group"
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "\n"
                            }

                            // Husband lines depend on bloodGroupSelected, which is true only while
                            // the mother's spinner shows a negative group, so with a positive
                            // mother husbandBloodGroup adds nothing. Example: mother "O-" and
                            // husband "A+" gives "Husband Blood group:- A+".
                            if (!signUpActivity.husbandBloodGroup.equals("")) {
                                if (!signUpActivity.husbandBloodGroup.equals(
                                        "Not Done"
                                    ) && signUpActivity.bloodGroupSelected
                                ) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Husband Blood group:- " + signUpActivity.husbandBloodGroup
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                }
                                Log.e("icst", "--" + signUpActivity.ictResult)
                                // A husband left at "No" is stored as "Not Done", and with a
                                // negative mother this asks for the husband's group in reportNote.
                                if (signUpActivity.husbandBloodGroup.equals(
                                        "Not Done"
                                    ) && signUpActivity.bloodGroupSelected
                                ) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Husband Blood Group"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                                // A positive ICT is a finding, as page 6 records it.
                                if (signUpActivity.ictResult == "Positive") {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "ICT:- " + signUpActivity.ictResult + "\n"
                                }
                            }

                            // hemogramStatus holds the watcher's grade, not the typed number, so
                            // the grade is both the finding and the referral reason: 8.2 gives
                            // "Hemogram:- Moderate" and "• Refer to specialist for Moderate".
                            if (!signUpActivity.hemogramStatus.equals("")) {
                                if (!signUpActivity.hemogramStatus.equals(
                                        "Not Done"
                                    )
                                ) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Hemogram:- " + signUpActivity.hemogramStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "• Refer to specialist for " + signUpActivity.hemogramStatus
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "\n"
                                }
                                if (signUpActivity.hemogramStatus.equals(
                                        "Not Done"
                                    )
                                ) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Hemogram"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }

                            // A fasting value above 92 is stored as typed and listed here. Fasting
                            // results add no referral line and no reportNote bullet; Not Done only
                            // sets isFastingSugarNotDone.
                            if (!signUpActivity.fastingStatus.equals("")) {
                                if (signUpActivity.fastingStatus.equals(
                                        "Not Done"
                                    )
                                ) {
                                } else {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Blood Sugar Fasting:- " + signUpActivity.fastingStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                }
                                if (signUpActivity.fastingStatus.equals("Not Done")) {
                                    signUpActivity.isFastingSugarNotDone = true
                                }
                            }

                            // Post-prandial values above 120 are listed as findings. As with
                            // fasting, they add no referral, and Not Done adds no bullet.
                            if (!signUpActivity.ppStatus.equals("")) {
                                if (!signUpActivity.ppStatus.equals("Not Done")) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Blood Sugar Post-prandial:- " + signUpActivity.ppStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                }
                                if (signUpActivity.isReferredToSpecialist) {
                                }
                            }

                            if (!signUpActivity.fStatus.equals("")) {
                                if (!signUpActivity.fStatus.equals("Not Done")) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "GTT F:- " + signUpActivity.fStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.isLevel2ScanDone = true
                                } else {
                                    signUpActivity.isNtNbScanDone = true
                                }
                            }
                            // A 1 hr value of 180 or more is a finding and sets isHivTested; Not
                            // Done sets isDualScanDone.
                            if (!signUpActivity.oneHourStatus.equals("")) {
                                if (!signUpActivity.oneHourStatus.equals(
                                        "Not Done"
                                    )
                                ) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "GTT 1 hr:- " + signUpActivity.oneHourStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.isHivTested = true
                                } else {
                                    signUpActivity.isDualScanDone = true
                                }
                            }
                            // A 2 hr value of 153 or more is a finding and sets isHbsagTested; Not
                            // Done sets isQuadScanDone.
                            if (!signUpActivity.twoHourStatus.equals("")) {
                                if (!signUpActivity.twoHourStatus.equals(
                                        "Not Done"
                                    )
                                ) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "GTT 2 hr:- " + signUpActivity.twoHourStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.isHbsagTested = true
                                } else {
                                    signUpActivity.isQuadScanDone = true
                                }
                            }
                            // The GTT referral is written once however many readings are abnormal:
                            // F 95 and 2 hr 160 add two pendingNote lines but only one "• Refer to
                            // specialist for Abnormal GTT".
                            if (signUpActivity.isLevel2ScanDone || signUpActivity.isHivTested || signUpActivity.isHbsagTested) {
                                signUpActivity.diabetesReferralNote =
                                    signUpActivity.diabetesReferralNote + "• Refer to specialist for Abnormal GTT"
                                signUpActivity.diabetesReferralNote =
                                    signUpActivity.diabetesReferralNote + "\n"
                            }
                            // One "• GTT" bullet covers any of the three readings being Not Done.
                            // All three default to "Not Done", so an untouched GTT section yields
                            // this bullet unless onCreate blanked them.
                            if (signUpActivity.isNtNbScanDone || signUpActivity.isDualScanDone || signUpActivity.isQuadScanDone) {
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "• GTT"
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "\n"
                            }
                            // The TSH watcher stores the typed value only above 3.5, so "4.2"
                            // yields "TSH:- 4.2" plus an Abnormal TSH referral, while 3.5 is
                            // stored as "" and adds nothing.
                            if (!signUpActivity.tshStatus.equals("")) {
                                if (!signUpActivity.tshStatus.equals("Not Done")) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "TSH:- " + signUpActivity.tshStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "• Refer to specialist for Abnormal TSH"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "\n"
                                }
                                if (signUpActivity.tshStatus.equals("Not Done")) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• TSH"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }
                            // hivStatus is written by HivStatusListener. Any value other than ""
                            // or "Not Done" is listed as a finding and referred as positive HIV.
                            if (!signUpActivity.hivStatus.equals("")) {
                                if (!signUpActivity.hivStatus.equals("Not Done")) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "HIV:- " + signUpActivity.hivStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "• Refer to specialist for positive HIV"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "\n"
                                }
                                if (signUpActivity.hivStatus.equals("Not Done")) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• HIV"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }
                            // Same rule as HIV: any value other than "" and "Not Done" is listed
                            // and referred as positive HBsAg.
                            if (!signUpActivity.hbsagStatus.equals("")) {
                                if (!signUpActivity.hbsagStatus.equals(
                                        "Not Done"
                                    )
                                ) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Hbsag:- " + signUpActivity.hbsagStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "• Refer to specialist for positive HBsAG"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "\n"
                                }
                                if (signUpActivity.hbsagStatus.equals(
                                        "Not Done"
                                    )
                                ) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Hbsag"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }

                            // gttStatus is the field reported under the Vdrl label here. Any value
                            // other than "" and "Not Done" is listed and referred as positive
                            // Vdrl.
                            if (!signUpActivity.gttStatus.equals("")) {
                                if (!signUpActivity.gttStatus.equals("Not Done")) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Vdrl:- " + signUpActivity.gttStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "• Refer to specialist for positive Vdrl"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "\n"
                                }
                                if (signUpActivity.gttStatus.equals("Not Done")) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Vdrl"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }

                            // The urine R/M watcher stores either "Not Done" or the text
                            // FormUtils.getText returns, so any entered text counts as abnormal.
                            // That text becomes the finding and adds a referral line, and only
                            // "Not Done" gives a bullet.
                            if (!signUpActivity.urineRmStatus.equals("")) {
                                if (signUpActivity.urineRmStatus == "Not Done") {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Urine R/M"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                } else {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Urine R/M:- " + signUpActivity.urineRmStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "• Refer for Abnormal urine R/M"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "\n"
                                }
                            }

                            // Urine C/S follows the same rule as R/M, with its own referral
                            // wording.
                            if (!signUpActivity.urineCsStatus.equals("")) {
                                if (signUpActivity.urineCsStatus == "Not Done") {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Urine C/S"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                } else {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Urine C/S:- " + signUpActivity.urineCsStatus
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "• Refer to specialist for  urine C/S "
                                    signUpActivity.diabetesReferralNote =
                                        signUpActivity.diabetesReferralNote + "\n"
                                }
                            }
                        }
                        // The scan checks from here on run whether or not the block above ran.
                        // rhStatus holds the NT/NB scan result. Not Done asks for the scan only
                        // when weekCount is 12 or 13, and only the exact lowercase "abnormal" adds
                        // a referral plus the four scan values. Any other value adds nothing.
                        if (signUpActivity.rhStatus == "Not Done") {
                            if (signUpActivity.weekCount > 11 && signUpActivity.weekCount < 14) {
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "• NT/NB Scan"
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "\n"
                            }
                        } else if (signUpActivity.rhStatus == "abnormal") {
                            signUpActivity.diabetesReferralNote =
                                signUpActivity.diabetesReferralNote + "• Refer for abnormal  NT / NB scan"
                            signUpActivity.diabetesReferralNote =
                                signUpActivity.diabetesReferralNote + "\n"
                            // The abnormal NT/NB entry lists CRL from wbgStatus, NT from bsStatus,
                            // Centile from nbScanStatus and NB from level2Status, each on its own
                            // line under an "NT/NB scan :" heading.
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "NT/NB scan :"
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "\n"
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "CRL - " + signUpActivity.wbgStatus
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "\n"
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "NT - " + signUpActivity.bsStatus
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "\n"
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "Centile - " + signUpActivity.nbScanStatus
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "\n"
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "NB - " + signUpActivity.level2Status
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "\n"
                        }
                        // hbgStatus holds the dual screen result and uses the same 12 to 13 week
                        // window. "abnormal" lists PAPP-A from pappaValue and B hcg from
                        // vdrlStatus, the only place vdrlStatus reaches the notes.
                        if (signUpActivity.hbgStatus == "Not Done") {
                            if (signUpActivity.weekCount > 11 && signUpActivity.weekCount < 14) {
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "• Dual Screen"
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "\n"
                            }
                        } else if (signUpActivity.hbgStatus == "abnormal") {
                            signUpActivity.diabetesReferralNote =
                                signUpActivity.diabetesReferralNote + "• Refer for abnormal Dual Screen"
                            signUpActivity.diabetesReferralNote =
                                signUpActivity.diabetesReferralNote + "\n"
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "PAPP-A(MOM) - " + signUpActivity.pappaValue
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "\n"
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "B hcg(MOM) - " + signUpActivity.vdrlStatus
                            signUpActivity.pendingNote =
                                signUpActivity.pendingNote + "\n"
                        }
                        // dualStatus holds the Level II USG result. Any value other than "" and
                        // "Not Done" is a finding and also reveals
                        // liner_significant_investigations on this screen.
                        if (signUpActivity.dualStatus != "") {
                            if (signUpActivity.dualStatus != "Not Done") {
                                signUpActivity.liner_significant_investigations.visibility =
                                    View.VISIBLE
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "Level II USG(18-20 weeks) abnormal:- " + signUpActivity.dualStatus
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "\n"
                            } else {
                                if (signUpActivity.weekCount > 18 && signUpActivity.weekCount < 29) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Level II USG(18-20 weeks)"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }
                        }
                        // ntStatus holds the Quadruple Screen result and follows the same pattern
                        // as Level II, including revealing the significant investigations section.
                        if (signUpActivity.ntStatus != "") {
                            if (signUpActivity.ntStatus != "Not Done") {
                                signUpActivity.liner_significant_investigations.visibility =
                                    View.VISIBLE
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "Quadruple Screen abnormal:- " + signUpActivity.ntStatus
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "\n"
                            } else {
                                if (signUpActivity.weekCount > 16 && signUpActivity.weekCount < 21) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Quadruple Screen"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }
                        }

                        // PrefsManager.peekInstance() must return an instance here, or the !!
                        // throws NullPointerException out of onClick. Its userId is sent as
                        // doctor_id.
                        Log.e("doctorID", ":-" + PrefsManager.peekInstance()!!.userId)
                        // Key names are the server's contract and do not follow the field names.
                        // For example heartDisease goes under "bronchial_others" and weekCount
                        // under "pog". The notes go under past_history_status (reportNote),
                        // past_history_description (diabetesReferralNote) and
                        // bronchial_description (pendingNote).
                        val request: JSONObject = JSONObject()
                        request.put("doctor_id", PrefsManager.peekInstance()!!.userId)
                        request.put("uhid", signUpActivity.uhid)
                        // The password field is sent the UHID, the same value the success SMS
                        // tells the patient to log in with, together with the mobile number as
                        // username.
                        request.put("password", signUpActivity.uhid)
                        request.put("name", signUpActivity.patientName)
                        request.put("husband_name", signUpActivity.husbandName)
                        request.put("phone", signUpActivity.mobile)
                        request.put("age", signUpActivity.age)
                        request.put("education", signUpActivity.education)
                        request.put("edd", signUpActivity.expectedDeliveryDate)
                        request.put("lmp", signUpActivity.lastMenstrualPeriod)
                        request.put("se_status", signUpActivity.socioEconomicStatus)
                        request.put("pog", signUpActivity.weekCount)
                        request.put("hypertension", signUpActivity.hypertension)
                        request.put("diabetes", signUpActivity.diabetesKnow)
                        request.put("diabetesHistory", signUpActivity.diabetesHistory)
                        request.put("hypothyroidism", signUpActivity.hypothyroidism)
                        request.put("rheumatic_heart_disease", signUpActivity.rheumaticHd)
                        request.put("acyanotic_congenital_heart_disease", signUpActivity.acyanoticHd)
                        request.put("cyanotic_congenital_heart_disease", signUpActivity.cyanoticHd)
                        request.put("bronchial_asthma", signUpActivity.bronchial)
                        request.put("tuberculosis", signUpActivity.tuberculosis)
                        request.put("epilepsy", signUpActivity.epilepsy)
                        request.put("chronic_liver_disease", signUpActivity.chronic)
                        request.put("ITP", signUpActivity.itp)
                        request.put("sle", signUpActivity.sle)
                        request.put("chronic_kidney_disease", signUpActivity.kidneyDisease)
                        request.put("bronchial_others", signUpActivity.heartDisease)
                        request.put("history_of_any_surgeries", signUpActivity.surgeries)
                        request.put("history_of_hospitalization_in_the_past", signUpActivity.hospitalization)
                        request.put("history_of_blood_transfusions", signUpActivity.transfusions)
                        request.put("past_history_others", signUpActivity.pastHistoryOthers)
                        request.put("birth_compaion", signUpActivity.birthCompanion)
                        request.put("past_history_status", signUpActivity.reportNote)
                        request.put("past_history_description", signUpActivity.diabetesReferralNote)
                        request.put("bronchial_description", signUpActivity.pendingNote)
                        // obstetric_history is an array holding a single object. That object has
                        // the G, A, P and L counts and two nested arrays, one entry per full-term
                        // record and one per abortion record. Example: one full-term item and no
                        // abortions gives obstetric_abortion as [] and obstetric_fullterm with one
                        // object.
                        val oArray: JSONArray = JSONArray()
                        val oobject: JSONObject = JSONObject()
                        oobject.put("obstetric_history_G", signUpActivity.obstetricG)
                        oobject.put("obstetric_history_A", signUpActivity.obstetricA)
                        oobject.put("obstetric_history_P", signUpActivity.obstetricP)
                        oobject.put("obstetric_history_L", signUpActivity.obstetricL)
                        val fullTermArray: JSONArray = JSONArray()
                        // For an empty list the range 0..-1 is empty, so nothing is added. Each
                        // VisitItem maps note, value, unit, date and status to list, ANC
                        // complication, mode of delivery, baby outcomes and sex.
                        for (i in 0..signUpActivity.fullTermList.size - 1) {
                            val fullTermObject: JSONObject = JSONObject()
                            fullTermObject.put("fullterm_list", signUpActivity.fullTermList[i].note)
                            fullTermObject.put("fullterm_anc_complication", signUpActivity.fullTermList[i].value)
                            fullTermObject.put("fullterm_mode_of_delivery", signUpActivity.fullTermList[i].unit)
                            fullTermObject.put("fullterm_baby_outcomes", signUpActivity.fullTermList[i].date)
                            fullTermObject.put("fullterm_sex", signUpActivity.fullTermList[i].status)
                            fullTermArray.put(fullTermObject)
                        }
                        val abortionArray: JSONArray = JSONArray()
                        // Abortion records reuse the local name fullTermObject, but each pass
                        // builds a fresh object from a ReportItem's note, value and unit.
                        for (i in 0..signUpActivity.abortionList.size - 1) {
                            val fullTermObject: JSONObject = JSONObject()
                            fullTermObject.put("abortion_type", signUpActivity.abortionList[i].note)
                            fullTermObject.put("fullterm_gestation", signUpActivity.abortionList[i].value)
                            fullTermObject.put("fullterm_any", signUpActivity.abortionList[i].unit)
                            abortionArray.put(fullTermObject)
                        }
                        oobject.put("obstetric_abortion", abortionArray)
                        oobject.put("obstetric_fullterm", fullTermArray)
                        oArray.put(oobject)
                        request.put("obstetric_history", oArray)
                        // Each scan's status and description keys both receive the same status
                        // string, and the scan values follow the field pairing used for the intent
                        // extras.
                        request.put("nt_nb_scan_crl", signUpActivity.wbgStatus)
                        request.put("nt_nb_scan_nt", signUpActivity.bsStatus)
                        request.put("nt_nb_scan_centile", signUpActivity.nbScanStatus)
                        request.put("nt_nb_scan_nb", signUpActivity.level2Status)
                        request.put("nt_nb_scan_status", signUpActivity.rhStatus)
                        request.put("nt_nb_scan_description", signUpActivity.rhStatus)
                        request.put("dual_screen_papp_a_mom", signUpActivity.pappaValue)
                        request.put("dual_screen_status", signUpActivity.hbgStatus)
                        request.put("dual_screen_description", signUpActivity.hbgStatus)
                        request.put("Level_2_USG_status", signUpActivity.dualStatus)
                        request.put("Level_2_USG_description", signUpActivity.dualStatus)
                        request.put("quadruple_screen_status", signUpActivity.ntStatus)
                        request.put("quadruple_screen_description", signUpActivity.ntStatus)
                        // Tetanus immunization has no input on this screen and is always sent as
                        // "Not Done".
                        request.put("tetanus_immunization", "Not Done")
                        // only the field count is logged
                        Log.e("data", "" + request.length() + " fields")
                        // value links the network callback to the observer: LoggingValueCallback
                        // is given it and observeResponse watches it. A LiveData keeps its latest
                        // value, so a reply set before the observer is attached is still delivered
                        // once it is added, as long as the activity is at least started.
                        val value = MutableLiveData<String>()
                        // The body is the compact JSON text of request with an application/json
                        // media type, built with the OkHttp 3 forms MediaType.parse and
                        // RequestBody.create(MediaType, String).
                        val mediaType = MediaType.parse("application/json")
                        val requestBody = RequestBody.create(mediaType, request.toString())
                        // enqueue runs the call asynchronously and returns at once, so onClick
                        // ends with the progress bar showing and submit disabled until the reply
                        // is handled.
                        val call = ApiService.factory.create().register(requestBody)
                        call.enqueue(LoggingValueCallback(value))
                        signUpActivity.observeResponse(value)
                    } else {
                        // Besides showing the message, showError re-enables the submit button that
                        // this click disabled.
                        signUpActivity.showError(signUpActivity.getString(R.string.txt_please_check_your_internet_connection))
                    }
                }
            }
            // Wired to the back icon in onCreate; nothing entered on this page is kept.
            1 -> {
                (target as SignUp5Activity).finish()
            }
            else -> {
                // Any code other than 0 or 1 throws. Only those two codes are constructed in this
                // document.
                throw NullPointerException()
            }
        }
    }
}

/**
 * Holds every value of the page as public mutable fields so that the listener classes and
 * SubmitOrFinishListener can read and write them. onCreate must run before any listener fires,
 * because it fills the patient fields and wires the views.
 */
class SignUp5Activity : AppCompatActivity() {
    @JvmField var uhid: String? = null
    var patientName: String? = null
    var husbandName: String? = null
    var age: String? = null
    @JvmField var mobile: String? = null
    var socioEconomicStatus: String? = null
    var lastMenstrualPeriod: String? = null
    var expectedDeliveryDate: String? = null
    var hypertension: String? = null
    @JvmField var diabetesKnow: String? = null
    /**
     * onCreate overwrites this with diabetesKnow in each of the four diabetesKnow branches.
     */
    @JvmField var diabetesHistory: String? = null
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
    var birthCompanion: String? = null
    var education: String? = null
    /**
     * Read with getIntExtra and a default of 0, so these are non-null after onCreate whenever the
     * activity has an intent.
     */
    var obstetricG: Int? = null
    var obstetricP: Int? = null
    var obstetricA: Int? = null
    var obstetricL: Int? = null
    /**
     * Replaced in onCreate by the lists from the intent; the !! there throws if either extra is
     * missing.
     */
    var fullTermList = ArrayList<VisitItem>()
    var abortionList = ArrayList<ReportItem>()

    /**
     * Status fields start as "Not Done". The views set them to "" for a normal result or to the
     * finding text, and SubmitOrFinishListener reads them under that convention.
     */
    @JvmField var bloodGroup = "Not Done"
    @JvmField var husbandBloodGroup = "Not Done"
    @JvmField var hemogramStatus = "Not Done"
    @JvmField var fastingStatus = "Not Done"
    @JvmField var ppStatus = "Not Done"
    @JvmField var fStatus = "Not Done"
    @JvmField var oneHourStatus = "Not Done"
    @JvmField var twoHourStatus = "Not Done"
    @JvmField var tshStatus = "Not Done"
    @JvmField var hivStatus = "Not Done"
    @JvmField var hbsagStatus = "Not Done"
    @JvmField var vdrlStatus = "Not Done"
    @JvmField var urineRmStatus = "Not Done"
    @JvmField var urineCsStatus = "Not Done"
    /**
     * True only while the mother's spinner shows a negative group. Together with
     * husbandBloodGroupSelected it decides whether the ICT row is shown.
     */
    var bloodGroupSelected = false
    /**
     * True when the husband's pick is not a negative group, "No" included.
     */
    var husbandBloodGroupSelected = false
    /**
     * Holds either "Positive" or "". It is cleared whenever the ICT row is hidden.
     */
    var ictResult = ""
    @JvmField var nbScanStatus = "Not Done"
    @JvmField var hbgStatus = "Not Done"
    @JvmField var pappaValue = "Not Done"
    @JvmField var level2Status = "Not Done"
    var bloodGroupRemark = "Not Done"
    var husbandBloodGroupRemark = "Not Done"
    var hemogramRemark = "Not Done"
    var bloodSugarRemark = "Not Done"
    var gttRemark = "Not Done"
    var tshRemark = "Not Done"
    var diabetesRemark = "Not Done"
    /**
     * Weeks of pregnancy from the weekCount extra. Sections appear above 11, 15 and 17 weeks, and
     * submit forwards above 16.
     */
    var weekCount = 0
    var referralNote = ""
    var adviceNote = ""
    /**
     * Referral lines, each "• Refer ..." plus a newline. Every submit restarts it from
     * initialReferralNote.
     */
    var diabetesReferralNote = ""
    /**
     * Findings as "Label:- value" lines, sent as bronchial_description.
     */
    var pendingNote = ""
    /**
     * Bullets for tests not done, sent as past_history_status.
     */
    var reportNote = ""
    var initialReferralNote = ""
    @JvmField var gttStatus = "Not Done"
    @JvmField var rhStatus = "Not Done"
    @JvmField var wbgStatus = "Not Done"
    @JvmField var bsStatus = "Not Done"
    @JvmField var dualStatus = "Not Done"
    @JvmField var ntStatus = "Not Done"
    var urineStatus = "Not Done"
    /**
     * Reset on every submit before the notes are rebuilt; SubmitOrFinishListener sets the six GTT
     * flags while walking the three readings.
     */
    var isFastingSugarNotDone = false
    var isReferredToSpecialist = false
    var isLevel2ScanDone = false
    var isNtNbScanDone = false
    var isHivTested = false
    var isDualScanDone = false
    var isHbsagTested = false
    var isQuadScanDone = false
    var bloodGroupExpanded = false
    var husbandBloodGroupExpanded = false
    var hemogramExpanded = false
    var bloodSugarExpanded = false
    var gttExpanded = false
    var tshExpanded = false
    var diabetesExpanded = false

    /**
     * Order matters here. The intent fields must be read before the diabetesKnow branch uses
     * diabetesKnow and lastMenstrualPeriod, and initialReferralNote is taken only after that
     * branch has added its referral. Every findViewById needs the content view set first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up5)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        intent?.let {
            // getStringExtra returns null for a missing key, so any of these fields can stay null.
            // The SMS step later throws if mobile or uhid is null.
            patientName = it.getStringExtra("name")
            husbandName = it.getStringExtra("husbandName")
            age = it.getStringExtra("age")
            uhid = it.getStringExtra("uhid")
            mobile = it.getStringExtra("mobile")
            socioEconomicStatus = it.getStringExtra("seStatus")
            education = it.getStringExtra("education")
            expectedDeliveryDate = it.getStringExtra("edd")
            lastMenstrualPeriod = it.getStringExtra("lmp")
            hypertension = it.getStringExtra("hypertension")

            diabetesKnow = it.getStringExtra("diabetesKnow")
            it.getStringExtra("diabetes")
            diabetesHistory = it.getStringExtra("diabetesHistory")

            hypothyroidism = it.getStringExtra("hypothyroidism")
            rheumaticHd = it.getStringExtra("rheumatic_hd")
            acyanoticHd = it.getStringExtra("acyanotic_hd")
            cyanoticHd = it.getStringExtra("cyanotic_hd")

            bronchial = it.getStringExtra("bronchial")
            tuberculosis = it.getStringExtra("tuberculosis")
            epilepsy = it.getStringExtra("epilepsy")
            chronic = it.getStringExtra("chronic")
            itp = it.getStringExtra("itp")
            sle = it.getStringExtra("sle")
            kidneyDisease = it.getStringExtra("kidney_disease")
            heartDisease = it.getStringExtra("heart_disease")
            surgeries = it.getStringExtra("surgeries")
            hospitalization = it.getStringExtra("hospitalization")
            transfusions = it.getStringExtra("transfusions")
            pastHistoryOthers = it.getStringExtra("past_history_others")
            birthCompanion = it.getStringExtra("birthCompaion")

            // A missing extra gives 0, which hides every week-gated section and sends submit down
            // the registration branch.
            weekCount = it.getIntExtra("weekCount", 0)
            fullTermList =
                it.getParcelableArrayListExtra<VisitItem>("patientFullTermListNew")!!
            abortionList =
                it.getParcelableArrayListExtra<ReportItem>("patientAbortionListNew")!!
            // Missing counts default to 0 and are sent as such in obstetric_history.
            obstetricG = it.getIntExtra("obstetric_g", 0)
            obstetricP = it.getIntExtra("obstetric_p", 0)
            obstetricA = it.getIntExtra("obstetric_a", 0)
            obstetricL = it.getIntExtra("obstetric_l", 0)

        }



        // The back icon reuses SubmitOrFinishListener with code 1, which only finishes the
        // activity.
        val backButton:ImageView = findViewById(ViewIds.iv_back)
        backButton.setOnClickListener(
                SubmitOrFinishListener(1, this))

        Log.e("diabetesKnow", " " + diabetesKnow)
        // Matched by exact string. null or any other value skips all branches and leaves the
        // diabetes and GTT sections as the layout declares them.
        when (diabetesKnow) {
            "Type I" -> {
                // Blanking the three GTT fields to "" keeps submit from listing GTT results or a
                // "• GTT" bullet for a known diabetic.
                fStatus = ""
                oneHourStatus = ""
                twoHourStatus = ""
                diabetesHistory = diabetesKnow

                val all_daibted:LinearLayout  = findViewById(ViewIds.all_diabtes)

                all_daibted.visibility = View.GONE
                val reasonCode = "- Diabetes"
                val preferredSpecialtyName = diabetesKnow
                // For "Type I" this adds "• Refer to specialist for Type I- Diabetes" and a
                // newline, which initialReferralNote then keeps for every submit.
                diabetesReferralNote = diabetesReferralNote + "• Refer to specialist for " + preferredSpecialtyName + reasonCode + "\n"
            }
            "Type II" -> {
                fStatus = ""
                oneHourStatus = ""
                twoHourStatus = ""
                diabetesHistory = diabetesKnow
                val all_daibted:LinearLayout  = findViewById(ViewIds.all_diabtes)
                all_daibted.visibility = View.GONE
                val reasonCode = "- Diabetes"
                val preferredSpecialtyName = diabetesKnow
                // Same referral as Type I, with "Type II" in its place.
                diabetesReferralNote = diabetesReferralNote + "• Refer to specialist for " + preferredSpecialtyName + reasonCode + "\n"
            }
            "GDM" -> {
                // GDM keeps the GTT fields at "Not Done" and shows the GTT section instead of the
                // general diabetes one. It adds no referral line.
                diabetesHistory = diabetesKnow
                val all_daibted:LinearLayout  = findViewById(ViewIds.all_diabtes)
                all_daibted.visibility = View.GONE
                val liner_gtt: LinearLayout = findViewById(ViewIds.liner_gtt)
                liner_gtt.visibility = View.VISIBLE
            }
            "" -> {
                diabetesHistory = diabetesKnow
                // toString on a null lastMenstrualPeriod gives the text "null", and that text is
                // what calculateWeeksPregnant then receives.
                val lmp = lastMenstrualPeriod.toString()
                // Past 23 weeks the GTT section replaces the general diabetes section
                val weeksPregnant = BmiUtils.calculateWeeksPregnant(lmp)
                // Example: 24 weeks shows the GTT section and hides the diabetes one, while
                // exactly 23 keeps the diabetes section.
                if (weeksPregnant > 23) {
                    val liner_gtt: LinearLayout = findViewById(ViewIds.liner_gtt)
                    liner_gtt.visibility = View.VISIBLE
                    val all_daibted:LinearLayout  = findViewById(ViewIds.all_diabtes)
                    all_daibted.visibility = View.GONE
                } else {
                    val all_daibted:LinearLayout = findViewById(ViewIds.all_diabtes)
                    all_daibted.visibility = View.VISIBLE
                }
            }
        }


        initialReferralNote = diabetesReferralNote

        // Thresholds count whole weeks: 12 or more shows NT/NB and dual screen, 16 or more the
        // quadruple screen, 18 or more Level II. Example: weekCount 16 shows the first three
        // sections but not Level II.
        if (weekCount > 11) {
            val liner_ntnb: LinearLayout = findViewById(ViewIds.liner_ntnb)
            liner_ntnb.visibility = View.VISIBLE
        }
        if (weekCount > 11) {
            val liner_dual: LinearLayout = findViewById(ViewIds.liner_dual)
            liner_dual.visibility = View.VISIBLE
        }
        if (weekCount > 15) {
            val liner_quad: LinearLayout = findViewById(ViewIds.liner_quad)
            liner_quad.visibility = View.VISIBLE
        }
        if (weekCount > 17) {
            val liner_level_2: LinearLayout = findViewById(ViewIds.liner_level_2)
            liner_level_2.visibility = View.VISIBLE
        }

        // The spinner is set up only when the layout contains it, since findViewById returns null
        // otherwise.
        if (findViewById<Spinner>(ViewIds.sp_blood_group) != null) {
            val bloodGroupAdapter: ArrayAdapter<String> = ArrayAdapter(
                    this, android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.BloodGroup))
            val sp_blood_group:Spinner = findViewById(ViewIds.sp_blood_group)
            sp_blood_group.adapter = bloodGroupAdapter

            val spinner: Spinner = findViewById(ViewIds.sp_blood_group)
            // A Spinner also reports its initial selection once laid out, so bloodGroup is set
            // from the first BloodGroup entry without any tap.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if ((resources.getStringArray(R.array.BloodGroup)[position] == "A-") ||
                            (resources.getStringArray(R.array.BloodGroup)[position] == "B-") ||
                            (resources.getStringArray(R.array.BloodGroup)[position] == "AB-") ||
                            (resources.getStringArray(R.array.BloodGroup)[position] == "O-")) {
                        bloodGroup = resources.getStringArray(R.array.BloodGroup)[position].toString()
                        // Rh-negative mother: ask for the husband's blood group
                        bloodGroupSelected = true
                        val liner_husbnd:LinearLayout = findViewById(ViewIds.liner_husbnd)
                        liner_husbnd.visibility = View.VISIBLE
                    } else {

                        // Any non-negative entry hides the husband and ICT rows and clears
                        // ictResult. bloodGroup becomes "Not Done" for "No" and "" otherwise, so
                        // picking "A+" adds no blood group line at submit. husbandBloodGroup is
                        // left as it was, but the husband lines at submit are skipped while
                        // bloodGroupSelected is false.
                        var liner_husband:LinearLayout = findViewById(ViewIds.liner_husbnd)
                        liner_husband.visibility = View.GONE
                        bloodGroupSelected = false
                        ictResult = ""
                        findViewById<LinearLayout>(ViewIds.linner_ict).visibility = View.GONE
                        bloodGroup = if (resources.getStringArray(R.array.BloodGroup)[position] == "No") {
                            "Not Done"
                        } else {
                            ""
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        // Optional like the other spinners; when it is present, its choice decides ictResult.
        val ictSpinner: Spinner? = findViewById(ViewIds.sp_ict)
        if (ictSpinner != null) {
            val ictAdapter: ArrayAdapter<String> = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.ICT)
            )
            ictSpinner.adapter = ictAdapter

            ictSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Child 0 of the spinner is the view showing the current choice. It turns red
                    // for "Positive" and green for any other entry, and the nullable cast with ?.
                    // skips the colour when no child exists yet.
                    if (resources.getStringArray(R.array.ICT)[position] == "Positive") {
                        ictResult = resources.getStringArray(R.array.ICT)[position].toString()
                        (parent.getChildAt(0) as TextView?)?.setTextColor(Color.RED)
                    } else {
                        (parent.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                        ictResult = ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        // The husband spinner uses the same BloodGroup array as the mother's.
        if (findViewById<Spinner>(ViewIds.sp_husband_blood_group) != null) {
            val bloodGroupAdapter_husband: ArrayAdapter<String> = ArrayAdapter(
                    this, android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.BloodGroup)
            )
            val sp_husband_blood_group:Spinner = findViewById(ViewIds.sp_husband_blood_group)
            sp_husband_blood_group.adapter = bloodGroupAdapter_husband

            val spinner_husband: Spinner = findViewById(ViewIds.sp_husband_blood_group)
            spinner_husband.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // This applies the opposite rule to the mother's spinner. Non-negative picks
                    // are stored and mark the husband selected, with "No" stored as "Not Done";
                    // negative picks store "" and clear the flag.
                    if ((resources.getStringArray(R.array.BloodGroup)[position] != "A-") &&
                            (resources.getStringArray(R.array.BloodGroup)[position] != "B-") &&
                            (resources.getStringArray(R.array.BloodGroup)[position] != "AB-") &&
                            (resources.getStringArray(R.array.BloodGroup)[position] != "O-")) {
                        husbandBloodGroup = resources.getStringArray(R.array.BloodGroup)[position].toString()
                        husbandBloodGroupSelected = true
                        if (resources.getStringArray(R.array.BloodGroup)[position] == "No") {
                            husbandBloodGroup = "Not Done"
                        }

                    } else {
                        husbandBloodGroupSelected = false
                        husbandBloodGroup = ""
                    }
                    // ICT applies to an Rh-negative mother with a husband who is not Rh-negative
                    if (bloodGroupSelected && husbandBloodGroupSelected) {
                        val linner_ict:LinearLayout =  findViewById(ViewIds.linner_ict)
                        linner_ict.visibility = View.VISIBLE
                    }else {
                        // Hiding the row also clears ictResult, so an earlier Positive does not
                        // reach pendingNote. Example: mother "O-" and husband "AB-" hides it.
                        ictResult = ""
                        val linner_ict:LinearLayout  =  findViewById(ViewIds.linner_ict)
                        linner_ict.visibility = View.GONE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        // Grades the typed hemoglobin: below 7 "Severe Anemia", from 7 up to but not including 9
        // "Moderate", 9 through 11 "Mild", all shown red, and above 11 "" shown green. Empty or
        // non-numeric text gives "Not Done". Example: 11.0 is Mild and 11.1 is normal.
        val hemogram_txt: TextView = findViewById(ViewIds.et_hemogram)

        hemogram_txt.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val et_hemogram: EditText = findViewById(ViewIds.et_hemogram)
                val text = et_hemogram.text
                if (text != null && text.isNotEmpty() && text.toString().toDoubleOrNull() != null) {
                    hemogramStatus = if (hemogram_txt.text.toString().toDouble() < 7) {
                        hemogram_txt.setTextColor(Color.RED)
                        "Severe Anemia"
                    } else if (hemogram_txt.text.toString().toDouble() >= 7 && hemogram_txt.text.toString().toDouble() < 9) {
                        hemogram_txt.setTextColor(Color.RED)
                        "Moderate"
                    } else if (hemogram_txt.text.toString().toDouble() >= 9 && hemogram_txt.text.toString().toDouble() <= 11) {
                        hemogram_txt.setTextColor(Color.RED)
                        "Mild"
                    } else {
                        hemogram_txt.setTextColor(ContextCompat.getColor(this@SignUp5Activity, R.color.colorGreen))
                        ""
                    }
                } else {
                    hemogramStatus = "Not Done"
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }
        })

        // Fasting above 92 is stored as the text FormUtils.getText returns and shown red.
        // Otherwise the text turns green and the status becomes "Not done" or "", depending on
        // FormUtils.textEquals against "". An empty field gives "Not Done".
        val fasting:TextView = findViewById(ViewIds.ed_fasting)
        fasting.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val ed_fasting: EditText = findViewById(ViewIds.ed_fasting)
                val text = ed_fasting.text
                if (text != null && text.isNotEmpty()) {
                    if (FormUtils.parseText(findViewById<EditText>(ViewIds.ed_fasting), "ed_fasting") > 92) {
                        fastingStatus = FormUtils.getText(findViewById<EditText>(ViewIds.ed_fasting), "ed_fasting")
                        findViewById<EditText>(ViewIds.ed_fasting)
                                .setTextColor(Color.RED)
                    } else {
                        fastingStatus = if (FormUtils.textEquals(
                                        findViewById<EditText>(ViewIds.ed_fasting),
                                        "ed_fasting",
                                        ""
                                )
                        ) {
                            "Not done"
                        } else {
                            ""
                        }
                        findViewById<EditText>(ViewIds.ed_fasting)
                                .setTextColor(
                                        ContextCompat.getColor(
                                                this@SignUp5Activity,
                                                R.color.colorGreen
                                        )
                                )
                    }
                } else {
                    fastingStatus = "Not Done"
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }
        })

        // Same scheme as fasting, with a threshold of above 120.
        val pp:TextView = findViewById(ViewIds.ed_pp)
        pp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val ed_pp:EditText = findViewById(ViewIds.ed_pp)
                val text = ed_pp.text
                if (text != null && text.isNotEmpty()) {
                    if (FormUtils.parseText(findViewById<EditText>(ViewIds.ed_pp), "ed_pp") > 120) {
                        ppStatus = FormUtils.getText(
                                findViewById<EditText>(ViewIds.ed_pp),
                                "ed_pp"
                        )
                        findViewById<EditText>(ViewIds.ed_pp)
                                .setTextColor(Color.RED)
                    } else {
                        ppStatus = if (FormUtils.textEquals(
                                        findViewById<EditText>(ViewIds.ed_pp),
                                        "ed_pp",
                                        ""
                                )
                        ) {
                            "Not done"
                        } else {
                            ""
                        }
                        findViewById<EditText>(ViewIds.ed_pp)
                                .setTextColor(
                                        ContextCompat.getColor(
                                                this@SignUp5Activity,
                                                R.color.colorGreen
                                        )
                                )
                    }
                } else {
                    ppStatus = "Not Done"
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {

            }
        })
        // F flags at 92 or more, so a reading of 92 is flagged here but not in the fasting field.
        val f:TextView = findViewById(ViewIds.ed_f)
        f.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val ed_f:EditText = findViewById(ViewIds.ed_f)
                val text = ed_f.text
                if (text != null && text.isNotEmpty()) {
                    if (FormUtils.parseText(findViewById<EditText>(ViewIds.ed_f), "ed_f") >= 92) {
                        fStatus = FormUtils.getText(
                                findViewById<EditText>(ViewIds.ed_f),
                                "ed_f"
                        )
                        findViewById<EditText>(ViewIds.ed_f)
                                .setTextColor(Color.RED)
                    } else {
                        fStatus = if (FormUtils.textEquals(
                                        findViewById<EditText>(ViewIds.ed_f),
                                        "ed_f",
                                        ""
                                )
                        ) {
                            "Not done"
                        } else {
                            ""
                        }
                        findViewById<EditText>(ViewIds.ed_f)
                                .setTextColor(
                                        ContextCompat.getColor(
                                                this@SignUp5Activity,
                                                R.color.colorGreen
                                        )
                                )
                    }
                } else {
                    fStatus = "Not Done"
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {

            }
        })
        // Same scheme as the other sugar fields; 1 hr flags at 180 or more.
        val oneHour:TextView = findViewById(ViewIds.ed_1_hour)
        oneHour.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val ed_1_hour:EditText = findViewById(ViewIds.ed_1_hour)
                val text = ed_1_hour.text
                if (text != null && text.isNotEmpty()) {
                    if (FormUtils.parseText(findViewById<EditText>(ViewIds.ed_1_hour),
                                "ed_1_hour") >= 180
                    ) {
                        oneHourStatus = FormUtils.getText(
                                findViewById<EditText>(ViewIds.ed_1_hour),
                                "ed_1_hour"
                        )
                        findViewById<EditText>(ViewIds.ed_1_hour)
                                .setTextColor(Color.RED)
                    } else {
                        oneHourStatus =
                                if (FormUtils.textEquals(
                                                findViewById<EditText>(ViewIds.ed_1_hour),
                                                "ed_1_hour",
                                                ""
                                        )
                                ) {
                                    "Not done"
                                } else {
                                    ""
                                }
                        findViewById<EditText>(ViewIds.ed_1_hour)
                                .setTextColor(
                                        ContextCompat.getColor(
                                                this@SignUp5Activity,
                                                R.color.colorGreen
                                        )
                                )
                    }
                } else {
                    oneHourStatus = "Not Done"
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {

            }
        })
        // Same scheme; 2 hr flags at 153 or more.
        val twoHour:TextView = findViewById(ViewIds.ed_2_hour)
        twoHour.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val twoHour:EditText = findViewById(ViewIds.ed_2_hour)
                val text = twoHour.text
                if (text != null && text.isNotEmpty()) {
                    if (FormUtils.parseText(findViewById<EditText>(ViewIds.ed_2_hour),
                                "ed_2_hour") >= 153
                    ) {
                        twoHourStatus = FormUtils.getText(
                                findViewById<EditText>(ViewIds.ed_2_hour),
                                "ed_2_hour"
                        )
                        findViewById<EditText>(ViewIds.ed_2_hour)
                                .setTextColor(Color.RED)
                    } else {
                        twoHourStatus =
                                if (FormUtils.textEquals(
                                                findViewById<EditText>(ViewIds.ed_2_hour),
                                                "ed_2_hour",
                                                ""
                                        )
                                ) {
                                    "Not done"
                                } else {
                                    ""
                                }
                        findViewById<EditText>(ViewIds.ed_2_hour)
                                .setTextColor(
                                        ContextCompat.getColor(
                                                this@SignUp5Activity,
                                                R.color.colorGreen
                                        )
                                )
                    }
                } else {
                    twoHourStatus = "Not Done"
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {

            }
        })
        // TSH needs numeric text. Above 3.5 the typed value is stored; otherwise it gets the same
        // green colour and textEquals handling as the sugar fields. Empty or non-numeric input
        // gives "Not Done".
        val tsh:TextView = findViewById(ViewIds.et_tsh)
        tsh.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val et_tsh = findViewById<EditText>(ViewIds.et_tsh)
                val textval = et_tsh.text

                if (textval != null && textval.isNotEmpty() && textval.toString().toDoubleOrNull() != null) {
                    if (et_tsh.text.toString().toDouble() > 3.5)
                    {
                        tshStatus = FormUtils.getText(findViewById<EditText>(ViewIds.et_tsh), "et_tsh")
                        findViewById<EditText>(ViewIds.et_tsh)
                                .setTextColor(Color.RED)
                    } else {
                        tshStatus = if (FormUtils.textEquals(
                                        findViewById<EditText>(ViewIds.et_tsh),
                                        "et_tsh",
                                        "")
                        ) {
                            "Not done"
                        } else {
                            ""
                        }
                        findViewById<EditText>(ViewIds.et_tsh)
                                .setTextColor(
                                        ContextCompat.getColor(
                                                this@SignUp5Activity,
                                                R.color.colorGreen
                                        )
                                )
                    }
                } else {
                    tshStatus = "Not Done"
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {

            }
        })

        // The urine watchers run in onTextChanged and read the view itself. Text matching "" under
        // FormUtils.textEquals gives "Not Done", anything else the typed text, which submit treats
        // as abnormal.
        val edt_urine_c_s: EditText = findViewById<EditText>(ViewIds.edt_urine_c_s)
        edt_urine_c_s.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                urineCsStatus = if (FormUtils.textEquals(findViewById<EditText>(ViewIds.edt_urine_c_s), "edt_urine_c_s", "")) {
                    "Not Done"
                } else {
                    FormUtils.getText(findViewById<EditText>(ViewIds.edt_urine_c_s), "edt_urine_c_s")
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        val edt_urine_r_m: EditText = findViewById<EditText>(ViewIds.edt_urine_r_m)
        edt_urine_r_m.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                urineRmStatus = if (FormUtils.textEquals(findViewById<EditText>(ViewIds.edt_urine_r_m), "edt_urine_r_m", "")) {
                    "Not Done"
                } else {
                    FormUtils.getText(findViewById<EditText>(ViewIds.edt_urine_r_m), "edt_urine_r_m")
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Each toggle row passes a distinct index plus this activity, so one listener class serves
        // all the buttons of a row. The quadruple and Level II rows have four buttons, and the
        // other rows have three or two.
        val tv_nt_nb_scan_minus:TextView = findViewById(ViewIds.tv_nt_nb_scan_minus)
        tv_nt_nb_scan_minus.setOnClickListener(NtNbScanToggleListener(0, this))
        val tv_nt_nb_scan_plus:TextView = findViewById(ViewIds.tv_nt_nb_scan_plus)
        tv_nt_nb_scan_plus.setOnClickListener(NtNbScanToggleListener(1, this))
        val tv_nt_nb_scan_not:TextView = findViewById(ViewIds.tv_nt_nb_scan_not)
        tv_nt_nb_scan_not.setOnClickListener(NtNbScanToggleListener(2, this))

        val tv_dual_scan_minus:TextView = findViewById(ViewIds.tv_dual_scan_minus)
        tv_dual_scan_minus.setOnClickListener(DualScanToggleListener(0, this))
        val tv_dual_scan_plus:TextView = findViewById(ViewIds.tv_dual_scan_plus)
        tv_dual_scan_plus.setOnClickListener(DualScanToggleListener(1, this))
        val tv_dual_scan_not:TextView  = findViewById(ViewIds.tv_dual_scan_not)
        tv_dual_scan_not.setOnClickListener(DualScanToggleListener(2, this))

        val tv_quadruple_minus:TextView = findViewById(ViewIds.tv_quadruple_minus)
        tv_quadruple_minus.setOnClickListener(SignUp5QuadrupleToggle(0, this))
        val tv_quadruple_plus:TextView = findViewById(ViewIds.tv_quadruple_plus)
        tv_quadruple_plus.setOnClickListener(SignUp5QuadrupleToggle(1, this))
        val tv_quadruple_normal:TextView = findViewById(ViewIds.tv_quadruple_normal)
        tv_quadruple_normal.setOnClickListener(SignUp5QuadrupleToggle(2, this))
        val tv_quadruple_abnormal:TextView = findViewById(ViewIds.tv_quadruple_abnormal)
        tv_quadruple_abnormal.setOnClickListener(SignUp5QuadrupleToggle(3, this))

        val tv_level_2_minus: TextView = findViewById(ViewIds.tv_level_2_minus)
        tv_level_2_minus.setOnClickListener(Level2ToggleListener(0, this))
        val tv_level_2_plus: TextView = findViewById(ViewIds.tv_level_2_plus)
        tv_level_2_plus.setOnClickListener(Level2ToggleListener(1, this))
        val tv_level_2_normal: TextView = findViewById(ViewIds.tv_level_2_normal)
        tv_level_2_normal.setOnClickListener(Level2ToggleListener(2, this))
        val tv_level_2_abnormal: TextView = findViewById(ViewIds.tv_level_2_abnormal)
        tv_level_2_abnormal.setOnClickListener(Level2ToggleListener(3, this))

        val tv_hiv_minus:TextView = findViewById(ViewIds.tv_hiv_minus)
        tv_hiv_minus.setOnClickListener(HivStatusListener(0, this))
        val tv_hiv_plus: TextView = findViewById(ViewIds.tv_hiv_plus)
        tv_hiv_plus.setOnClickListener(HivStatusListener(1, this))
        val tv_hiv_not: TextView = findViewById(ViewIds.tv_hiv_not)
        tv_hiv_not.setOnClickListener(HivStatusListener(2, this))

        val tv_hbsag_minus:TextView = findViewById(ViewIds.tv_hbsag_minus)
        tv_hbsag_minus.setOnClickListener(SignUpHbsagClickListener(0, this))
        val tv_hbsag_plus: TextView = findViewById(ViewIds.tv_hbsag_plus)
        tv_hbsag_plus.setOnClickListener(SignUpHbsagClickListener(1, this))
        val tv_hbsag_not:TextView = findViewById(ViewIds.tv_hbsag_not)
        tv_hbsag_not.setOnClickListener(SignUpHbsagClickListener(2, this))

        val tv_vdrl_minus:TextView = findViewById(ViewIds.tv_vdrl_minus)
        tv_vdrl_minus.setOnClickListener(SignUp5VdrlListener(0, this))
        val tv_vdrl_plus:TextView = findViewById(ViewIds.tv_vdrl_plus)
        tv_vdrl_plus.setOnClickListener(SignUp5VdrlListener(1, this))
        val tv_vdrl_not:TextView = findViewById(ViewIds.tv_vdrl_not)
        tv_vdrl_not.setOnClickListener(SignUp5VdrlListener(2, this))

        val tv_urine_r_m_minus:TextView = findViewById(ViewIds.tv_urine_r_m_minus)
        tv_urine_r_m_minus.setOnClickListener(SignUpUrineRmClickListener(0, this))
        val tv_urine_r_m_plus:TextView = findViewById(ViewIds.tv_urine_r_m_plus)
        tv_urine_r_m_plus.setOnClickListener(SignUpUrineRmClickListener(1, this))
        val tv_urine_r_m_not:TextView = findViewById(ViewIds.tv_urine_r_m_not)
        tv_urine_r_m_not.setOnClickListener(SignUpUrineRmClickListener(2, this))

        val tv_txtcs_minus:TextView = findViewById(ViewIds.tv_txtcs_minus)
        tv_txtcs_minus.setOnClickListener(SignUp5UrineCsListener(0, this))
        val tv_txtcs_plus: TextView = findViewById(ViewIds.tv_txtcs_plus)
        tv_txtcs_plus.setOnClickListener(SignUp5UrineCsListener(1, this))
        val tv_txtcs_not: TextView = findViewById(ViewIds.tv_txtcs_not)
        tv_txtcs_not.setOnClickListener(SignUp5UrineCsListener(2, this))

        // The two-button rows from here on pass only the indexes 0 and 1.
        val tv_wbg_minus: TextView = findViewById(ViewIds.tv_wbg_minus)
        tv_wbg_minus.setOnClickListener(BloodGroupToggleListener(0, this))
        val tv_wbg_plus:TextView = findViewById(ViewIds.tv_wbg_plus)
        tv_wbg_plus.setOnClickListener(BloodGroupToggleListener(1, this))

        val tv_hbg_minus: TextView = findViewById(ViewIds.tv_hbg_minus)
        tv_hbg_minus.setOnClickListener(HusbandBloodGroupToggleListener(0, this))
        val tv_hbg_plus: TextView = findViewById(ViewIds.tv_hbg_plus)
        tv_hbg_plus.setOnClickListener(HusbandBloodGroupToggleListener(1, this))

        val tv_hemogram_minus: TextView = findViewById(ViewIds.tv_hemogram_minus)
        tv_hemogram_minus.setOnClickListener(SignUpHemogramClickListener(0, this))
        val tv_hemogram_plus: TextView = findViewById(ViewIds.tv_hemogram_plus)
        tv_hemogram_plus.setOnClickListener(SignUpHemogramClickListener(1, this))

        val tv_bs_minus: TextView = findViewById(ViewIds.tv_bs_minus)
        tv_bs_minus.setOnClickListener(SignUp5BloodSugarListener(0, this))
        val tv_bs_plus: TextView = findViewById(ViewIds.tv_bs_plus)
        tv_bs_plus.setOnClickListener(SignUp5BloodSugarListener(1, this))

        val tv_gtt_minus: TextView = findViewById(ViewIds.tv_gtt_minus)
        tv_gtt_minus.setOnClickListener(SignUp5GttToggle(0, this))
        val tv_gtt_plus: TextView = findViewById(ViewIds.tv_gtt_plus)
        tv_gtt_plus.setOnClickListener(SignUp5GttToggle(1, this))

        val tv_tsh_minus: TextView = findViewById(ViewIds.tv_tsh_minus)
        tv_tsh_minus.setOnClickListener(SignUpTshClickListener(0, this))
        val tv_tsh_plus: TextView = findViewById(ViewIds.tv_tsh_plus)
        tv_tsh_plus.setOnClickListener(SignUpTshClickListener(1, this))

        val tv_diabetes_minus: TextView = findViewById(ViewIds.tv_diabetes_minus)
        tv_diabetes_minus.setOnClickListener(SignUp5DiabetesListener(0, this))
        val tv_diabetes_plus: TextView = findViewById(ViewIds.tv_diabetes_plus)
        tv_diabetes_plus.setOnClickListener(SignUp5DiabetesListener(1, this))

        // Wired last, after every field source is in place; code 0 runs the submit logic.
        val btn_submit: Button = findViewById(ViewIds.btn_submit)
        btn_submit.setOnClickListener(
                SubmitOrFinishListener(0, this))
    }

    /**
     * Does a fresh findViewById lookup on every call and stores nothing. It returns null when the
     * id is not in the layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Shared failure handler: it makes submit usable again, hides pb_register through ViewUtils
     * and shows the message. It is reached from the no-network branch, from a reply whose message
     * is not an object, and from any exception while handling the reply.
     */
    fun showError(message: String) {
        val btn_submit: Button = findViewById(ViewIds.btn_submit)
        btn_submit.isEnabled = true

        val pb_register:ProgressBar = findViewById(ViewIds.pb_register)

        ViewUtils.hideProgress(pb_register)
        ViewUtils.showMessage(this, message)
    }

    fun observeResponse(apiResponse: LiveData<String>) {
        // The activity is the lifecycle owner, so the observer gets values only while the activity
        // is started and is removed when it is destroyed. Each submit passes a new LiveData, so
        // observers do not pile up on one object.
        apiResponse.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                val response = s

                Log.e("signup", "" + response)

                val pb_register:ProgressBar = findViewById(ViewIds.pb_register)
                // The progress bar is hidden before parsing, so it goes away on every reply,
                // including replies that later fail.
                ViewUtils.hideProgress(pb_register)

                try {
                    // A body that does not parse as a JSON object throws here and ends in the
                    // catch, where it is shown as a connection problem.
                    val jsonObject = JSONObject(response)
                    Log.e("jsonObject", jsonObject.toString())
                    // optString gives "" for a missing key, so only an explicit "success" counts.
                    if (jsonObject.optString("response") == "success") {
                        // Texts the login details to the registered mobile number
                        val message = StringBuilder()
                        // mobile and uhid must be non-null. The elvis throws NullPointerException
                        // otherwise, and the catch below turns that into the connection message.
                        message.append("You have been registered with the Antenatal care app. To login username:")
                                .append(mobile ?: throw NullPointerException())
                                .append(" and password:")
                                .append(uhid ?: throw NullPointerException())
                                .append(" Download link:- https://play.google.com/store/apps/details?id=com.priretra")

                        // sendSms only enqueues its request, so the toast and navigation below do
                        // not wait for the SMS.
                        sendSms(
                                this@SignUp5Activity,
                                mobile ?: throw NullPointerException(),
                                message.toString()
                        )

                        // The toast shows the server's message text.
                        Toast.makeText(this@SignUp5Activity, jsonObject.optString("message"), Toast.LENGTH_SHORT)
                                .show()


                        // Router state is cleared first. MainActivity then starts with NEW_TASK
                        // and CLEAR_TASK, which removes the existing task's activities, this
                        // sign-up page included, so back does not return here.
                        Application.instance.router?.clearBackStack()
                        Application.instance.clearRouters()
                        val intent = Intent(this@SignUp5Activity, MainActivity::class.java)
                        intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)

                    } else {

                        // On a server-side failure the progress bar is already hidden, so only the
                        // button needs re-enabling.
                        val btn_submit: Button = findViewById(ViewIds.btn_submit)
                        btn_submit.isEnabled = true
                        // Shows the first error message of each field
                        val messages = jsonObject.optJSONObject("message")
                        // When message is a plain string or missing, optJSONObject returns null,
                        // and showError shows optString's text, which is "" if the key is absent.
                        if (messages == null) {
                            showError(jsonObject.optString("message"))
                            return
                        }
                        val keys = messages.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = messages.get(key)
                            // Non-array values and empty arrays are skipped. Example:
                            // {"phone":["first","second"],"uhid":["third"]} shows "first" and
                            // "third" as separate toasts, in the order keys() yields them.
                            if (value is JSONArray) {
                                if (value.length() > 0) {
                                    val errorMessage = value.getString(0)

                                    Toast.makeText(
                                            this@SignUp5Activity,
                                            errorMessage,
                                            Toast.LENGTH_SHORT
                                    )
                                            .show()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, whether from parsing, the SMS request or navigation, is
                    // printed and reported with the connection message.
                    e.printStackTrace()
                    showError(getString(R.string.txt_please_check_your_internet_connection))
                }

            }
        })
    }

    companion object {
        @JvmStatic
        fun sendSms(activity: SignUp5Activity, mobile: String, message: String) {
            // Only the message is URL-encoded as UTF-8, so spaces become "+" and ":" becomes
            // "%3A"; the mobile number is inserted as given. The call is enqueued with a
            // RegistrationCallback that holds the activity.
            FormUtils.requestFor(
                    "sendmessage.php?usr=SMS_USER_PLACEHOLDER&pwd=SMS_PASSWORD_PLACEHOLDER&sndr=SECURE&ph=",
                    mobile,
                    "&message=",
                    java.net.URLEncoder.encode(message, "UTF-8"),
                    SmsApiService.factory.create()
            ).enqueue(
                    RegistrationCallback(
                            activity))
        }
    }
}
