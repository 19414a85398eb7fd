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
import n2.a.a.a.a
import o2.n.p
import org.json.JSONArray
import org.json.JSONObject
import q2.d0
import q2.v

// action 0 submits the sign-up step, action 1 closes the screen
class SubmitOrFinishListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val signUpActivity = target as SignUp5Activity
                signUpActivity.btn_submit.isEnabled = false
                if (signUpActivity.weekCount > 16) {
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

                    signUpActivity.startActivity(intent)
                } else {
                    val connManager: ConnectivityManager = Application.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = connManager.activeNetworkInfo
                    if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {
                        a.b(signUpActivity.pb_register)

                        if (!signUpActivity.bloodGroup.equals("") || !signUpActivity.husbandBloodGroup.equals("") || !signUpActivity.hemogramStatus.equals("") || !signUpActivity.fastingStatus.equals("") || !signUpActivity.ppStatus.equals("") || !signUpActivity.fStatus.equals("") || !signUpActivity.oneHourStatus.equals("") || !signUpActivity.twoHourStatus.equals("") || !signUpActivity.tshStatus.equals("") || !signUpActivity.hivStatus.equals("") || !signUpActivity.hbsagStatus.equals("") || !signUpActivity.gttStatus.equals("") ||
                            !signUpActivity.urineRmStatus.equals("") || !signUpActivity.urineCsStatus.equals("")) {

                            if (!signUpActivity.bloodGroup.equals("") && !signUpActivity.bloodGroup.equals(
                                    "Not Done"
                                )) {
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "Blood group:- " + signUpActivity.bloodGroup
                                signUpActivity.pendingNote =
                                    signUpActivity.pendingNote + "\n"
                            }
                            if (signUpActivity.bloodGroup.equals("Not Done")) {
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "• Woman Blood Group"
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "\n"
                            }

                            if (!signUpActivity.husbandBloodGroup.equals("")) {
                                if (!signUpActivity.husbandBloodGroup.equals(
                                        "Not Done"
                                    ) && signUpActivity.isBloodGroupSelected
                                ) {
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "Husband Blood group:- " + signUpActivity.husbandBloodGroup
                                    signUpActivity.pendingNote =
                                        signUpActivity.pendingNote + "\n"
                                }
                                Log.e("icst", "--" + signUpActivity.ictResult)
                                if (signUpActivity.husbandBloodGroup.equals(
                                        "Not Done"
                                    ) && signUpActivity.isBloodGroupSelected
                                ) {
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "• Husband Blood Group"
                                    signUpActivity.reportNote =
                                        signUpActivity.reportNote + "\n"
                                }
                            }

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
                            if (signUpActivity.isLevel2ScanDone || signUpActivity.isHivTested || signUpActivity.isHbsagTested) {
                                signUpActivity.diabetesReferralNote =
                                    signUpActivity.diabetesReferralNote + "• Refer to specialist for Abnormal GTT"
                                signUpActivity.diabetesReferralNote =
                                    signUpActivity.diabetesReferralNote + "\n"
                            }
                            if (signUpActivity.isNtNbScanDone || signUpActivity.isDualScanDone || signUpActivity.isQuadScanDone) {
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "• GTT"
                                signUpActivity.reportNote =
                                    signUpActivity.reportNote + "\n"
                            }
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

                        Log.e("doctorID", ":-" + PrefsManager.peekInstance()!!.userId)
                        val request: JSONObject = JSONObject()
                        request.put("doctor_id", PrefsManager.peekInstance()!!.userId)
                        request.put("uhid", signUpActivity.uhid)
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
                        val oArray: JSONArray = JSONArray()
                        val oobject: JSONObject = JSONObject()
                        oobject.put("obstetric_history_G", signUpActivity.obstetricG)
                        oobject.put("obstetric_history_A", signUpActivity.obstetricA)
                        oobject.put("obstetric_history_P", signUpActivity.obstetricP)
                        oobject.put("obstetric_history_L", signUpActivity.obstetricL)
                        val fullTermArray: JSONArray = JSONArray()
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
                        request.put("tetanus_immunization", "Not Done")
                        // the password is left out of the logged copy
                        Log.e("data", "" + JSONObject(request.toString()).apply { remove("password") }.toString())
                        val value = p<String>()
                        val mediaType = v.b("application/json")
                        val requestBody = d0.a(mediaType, request.toString())
                        val call = ApiService.factory.create().register(requestBody)
                        call.a(LoggingValueCallback(value))
                        signUpActivity.observeResponse(value)
                    } else {
                        signUpActivity.showError(signUpActivity.getString(R.string.txt_please_check_your_internet_connection))
                    }
                }
            }
            1 -> {
                (target as SignUp5Activity).finish()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
