/*
 * Builds and submits the summary screen for a fourth pregnancy visit. onCreate reads the selected
 * history, common-ailment and examination lists and the vitals strings from the intent extras,
 * along with one patient record. When today matches the stored visit date, it also turns that
 * record's condition fields into history and referral lines. Text is collected in the activity's
 * string fields and shown in sections that are hidden when empty. The submit button reads those
 * same fields into a JSONObject, adds a computed next-visit date and posts it through
 * VisitRequester, and FourthVisitSignupHandler observes the result.
 */
package com.priretra.ui.visits.fourth

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.model2.PatientRecord
import app.network.api.SmsApiService
import app.network.callback.VisitRequester
import app.prefs.BmiUtils
import app.prefs.PrefsManager
import app.signup.fourthvisit.FourthVisitSignupCallback
import app.signup.fourthvisit.FourthVisitSignupHandler
import app.util.ViewUtils
import com.priretra.Application
import com.priretra.R
import com.priretra.customfonts.MyButtonSemiBold
import com.priretra.customfonts.MyTextViewRegular
import com.priretra.customfonts.MyTextViewSemiBold
import com.priretra.ui.auth.PastHistoryActivity
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The mutable fields below are filled only during onCreate. The submit listener reads them later,
 * so every section must be built before the button can send anything.
 */
class FourthVisit3Activity : AppCompatActivity() {

    /**
     * Set only when a diastolic value is present, is not "Not Done" and hasSystolicRaised is still
     * false. The two flags therefore never both become true, and the proteinuria step treats
     * either one as a raised pressure.
     */
    var hasHighBp: kotlin.Boolean = false
    /**
     * These three flags are set by exact matches against historyList entries and are read only by
     * the referral step that follows the history loop.
     */
    var hasFatigue: kotlin.Boolean = false
    var hasHeadache: kotlin.Boolean = false
    var hasBleeding: kotlin.Boolean = false
    /**
     * Index into patients, taken from the "positions" extra and passed on unchanged to
     * PastHistoryActivity.
     */
    var position: kotlin.Int = 0
    /**
     * Set for any systolic text other than "" or "Not Done". No numeric comparison is made, so any
     * recorded value counts as raised.
     */
    var hasSystolicRaised: kotlin.Boolean = false
    /**
     * Newline-terminated lines. Record-derived lines come first and historyList lines follow. On
     * submit the text is sent as significant_history, or as "not" when empty.
     */
    var significantHistory: kotlin.String = ""
    var commonAilments: kotlin.String = ""
    var examinationGeneral: kotlin.String = ""
    var vitalsText: kotlin.String = ""
    /**
     * Referral lines are collected in this order: record conditions, the record's own advice, the
     * symptom flags, then the proteinuria and blood-pressure result. The text is shown at
     * txthistroy_advice and sent as significant_advise.
     */
    @JvmField
    var advice: kotlin.String = ""
    /**
     * Holds the record's testDone text for display only. The submit JSON always sends
     * test_not_done as "not" and does not include this value.
     */
    var testDone: kotlin.String? = ""
    /**
     * Rebuilt from supplements on each submit tap; see the click listener.
     */
    var medications: kotlin.String = ""
    /**
     * Display form of supplements, with one line per entry, written into cb_iron.
     */
    var supplementsText: kotlin.String = ""

    /**
     * Any T.T injection entry from the record is added first. Iron and calcium are always appended
     * after it in onCreate, so the list is never empty by the time submit runs.
     */
    var supplements = ArrayList<String>()
    /**
     * Replaced in onCreate by the "patientList" parcelable extra. Only the entry at position is
     * read.
     */
    var patients = ArrayList<PatientRecord>()

    /**
     * Queues the SMS request asynchronously, and FourthVisitSignupCallback receives the result.
     * The phone number and message are URL-encoded into the query string.
     */
    companion object {
    @JvmStatic
    fun sendMessage(activity: FourthVisit3Activity, phoneNumber: String?, message: String?) {
        // Kotlin's toString on a null String yields the text "null", so a null phone number or
        // message is encoded and sent as that text rather than failing.
        val apiUrl =
            "sendmessage.php?usr=YOUR_SMS_USER&pwd=YOUR_SMS_PASSWORD&sndr=SECURE&ph=" + URLEncoder.encode(phoneNumber.toString(), "UTF-8") + "&message=" + URLEncoder.encode(message.toString(), "UTF-8")
        val smsResult = SmsApiService.factory.create().fetchUrl(apiUrl)
        smsResult.enqueue(FourthVisitSignupCallback())
    }
    }

    /**
     * The steps run in a fixed order: extras, record-derived history and advice, list-driven
     * sections, vitals, proteinuria, then advice display and supplements. Advice appended after
     * txthistroy_advice is set would be sent but not shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fourth_visit3)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                finish()
            }
        })
        // getExtras()!! throws if the activity starts without extras. The list extras may still be
        // null, and each one is null-checked where it is used.
        val historyList: ArrayList<String>? = intent.getExtras()!!.getStringArrayList("histroyArray")
        val commonList: ArrayList<String>? = intent.getExtras()!!.getStringArrayList("commonArray")
        val examinationList: ArrayList<String>? = intent.getExtras()!!.getStringArrayList("examinationGenralArray")
        // For these strings, "" means the section is hidden and "Not Done" is a recorded value. A
        // missing key gives null, which is not equal to "", so the section is shown with the text
        // "null".
        val prValue: String? = intent.getExtras()!!.getString("prValueFlag")
        val bpSystolicValue: String? = intent.getExtras()!!.getString("bpSystolicValueFlag")
        val bpDiastolicValue: String? = intent.getExtras()!!.getString("bpDiastolicValueFlag")
        val proteinuriaValue: String? = intent.getExtras()!!.getString("proteinuriaValueFlag")
        intent.getExtras()!!.getString("gTT_f")
        intent.getExtras()!!.getString("gTT_1m")
        intent.getExtras()!!.getString("gTT_2m")
        val chestCvsValue: String? = intent.getExtras()!!.getString("chestCvs")
        val paValue: String? = intent.getExtras()!!.getString("pAValueFlag")
        intent.getExtras()!!.getString("hb")
        intent.getExtras()!!.getString("icst")
        intent.getExtras()!!.getString("Urine_c_s")
        // Throws if "patientList" is absent, and the later get(position) throws if position is
        // outside the list.
        patients = intent.getExtras()!!.getParcelableArrayList<PatientRecord>("patientList")!!
        position = intent.getExtras()!!.getInt("positions")
        // The stored visit date is compared as a string with today formatted yyyy-MM-dd, so both
        // must use that exact format. On any other day this whole block is skipped, and the
        // investigations and test-done sections keep their layout defaults.
        if (PrefsManager.peekInstance()!!.currentVisitDate == SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(Calendar.getInstance().getTime())
        ) {
            // An obstetricHistory of "No" hides the past-history button. Any other value shows both the
            // button and the significant-history section. 8 and 0 are View.GONE and View.VISIBLE.
            if (patients.get(position).obstetricHistory == "No") {
                findViewById<MyButtonSemiBold>(R.id.btn_obestric_history).setVisibility(View.GONE)
            } else {
                findViewById<LinearLayout>(R.id.liner_significant_history).setVisibility(View.VISIBLE)
                findViewById<MyButtonSemiBold>(R.id.btn_obestric_history).setVisibility(View.VISIBLE)
            }
            // The listener is attached even when the button is hidden. It forwards the same
            // patient list and index so PastHistoryActivity can show the same record.
            findViewById<MyButtonSemiBold>(R.id.btn_obestric_history).setOnClickListener(object :
                android.view.View.OnClickListener {
                override fun onClick(view: android.view.View) {
                    // The application context here only resolves the target class. Because the
                    // start goes through this activity's startActivity, the new screen opens in
                    // the current task.
                    val intent = android.content.Intent(
                        Application.appContext,
                        PastHistoryActivity::class.java
                    )
                    intent.putExtra("positions", position)
                    intent.putParcelableArrayListExtra("patientList", patients)
                    startActivity(intent)
                }
            })
            if (patients.get(position).obstetricHistory != "No" && patients.get(
                    position
                ).fullTermList.size > 0
            ) {
                val size = patients.get(position).fullTermList.size
                // only the first LSCS delivery is added to the history
                var firstLscs = true
                var i = 0
                // Example: the delivery modes Normal, LSCS, LSCS add one "History of Previous
                // LSCS" line, because firstLscs is cleared at the first LSCS.
                while (i < size) {
                    if (patients.get(position).fullTermList.get(i).modeOfDelivery == "LSCS") {
                        if (firstLscs) {
                            significantHistory = StringBuilder().append(significantHistory)
                                .append("History of Previous LSCS\n").toString()
                        }
                        firstLscs = false
                    }
                    i++
                }
            }
            // A missing value is stored as the text "null", not as a Kotlin null. The
            // investigations text is only displayed, and submit always sends
            // significant_investigations as "not".
            if (patients.get(position).investigations == "null") {
                findViewById<LinearLayout>(R.id.liner_significant_investigations).setVisibility(View.GONE)
            } else {
                findViewById<LinearLayout>(R.id.liner_significant_investigations).setVisibility(View.VISIBLE)
                findViewById<MyTextViewRegular>(R.id.txtinvestigations).setText(
                    patients.get(
                        position
                    ).investigations
                )
            }
            // "Not Done" and "Dose 2" add nothing. "Dose 1" adds the follow-up dose line, and any
            // other value, including "", adds the stat dose line. The entry goes in before iron
            // and calcium, so it is listed first.
            if (patients.get(position).ttDose != "Not Done" && patients.get(position).ttDose != "Dose 2") {
                if (patients.get(position).ttDose == "Dose 1") {
                    Log.e("hi -- ", " " + patients.get(position).ttDose)
                    supplements.add("•Inj. T.T 4 Weeks after 1st dose")
                } else {
                    supplements.add("•Inj T.T 0.5 ml I.M stat")
                }
            }
            // Shows the test section only when testDone is neither a real null nor the text
            // "null". An empty string still counts as a test done.
            if (patients.get(position).testDone != "null" && !patients.get(position).testDone.equals("null") &&
                patients.get(position).testDone != null
            ) {
                findViewById<LinearLayout>(R.id.liner_test_done).setVisibility(View.VISIBLE)
                testDone = patients.get(position).testDone
                findViewById<MyTextViewRegular>(R.id.txtTestDone).setText(testDone)
            } else {
                findViewById<LinearLayout>(R.id.liner_test_done).setVisibility(View.GONE)
            }
            // Each condition check from here treats any value except "Not Done", including "", as
            // present. Each one adds a "History of" line and a matching referral line in this
            // fixed order. For example, hypertension plus epilepsy gives two lines in each of
            // significantHistory and advice.
            if (patients.get(position).hypertension != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.hypertension)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.hypertension)).append("\n").toString()
            }
            if (patients.get(position).hypothyroidism != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.hypothyroidism)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.hypothyroidism)).append("\n").toString()
            }
            if (patients.get(position).rheumaticHeartDisease != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.rheumatic_heart_disease)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.rheumatic_heart_disease)).append("\n").toString()
            }
            if (patients.get(position).acyanoticHeartDisease != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.txt_acyanotic_congenital_heart_disease)).append("\n")
                    .toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.txt_acyanotic_congenital_heart_disease)).append("\n")
                    .toString()
            }
            if (patients.get(position).cyanoticHeartDisease != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.txt_cyanotic_congenital_heart_disease)).append("\n")
                    .toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.txt_cyanotic_congenital_heart_disease)).append("\n")
                    .toString()
            }
            // This check uses the record's own free text rather than a string resource, in both
            // the history line and the referral line.
            if (patients.get(position).otherHeartDisease != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(patients.get(position).otherHeartDisease).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(patients.get(position).otherHeartDisease).append("\n").toString()
            }
            // Unlike most checks, asthma also skips the text "null", so a missing value adds
            // nothing here.
            if (patients.get(position).bronchialAsthma != "Not Done" && patients.get(position).bronchialAsthma != "null") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.bronchial_asthma)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.bronchial_asthma)).append("\n").toString()
            }
            Log.e("tuberculosis", "" + patients.get(position).tuberculosis)
            // This is a substring test, so any value containing "Not Done" suppresses the
            // tuberculosis lines.
            if (!patients.get(position).tuberculosis.contains("Not Done")) {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.tuberculosis)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.tuberculosis)).append("\n").toString()
            }
            if (patients.get(position).epilepsy != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.epilepsy)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.epilepsy)).append("\n").toString()
            }
            if (patients.get(position).chronicLiverDisease != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.txt_chronic_liver_disease)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.txt_chronic_liver_disease)).append("\n").toString()
            }
            if (patients.get(position).itp != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(resources.getString(R.string.itp)).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(resources.getString(R.string.itp)).append("\n").toString()
            }
            if (patients.get(position).sle != "Not Done") {
                significantHistory =
                    StringBuilder().append(significantHistory).append("History of ")
                        .append(resources.getString(R.string.txt_sle))
                        .append("\n")
                        .toString()
                advice = StringBuilder().append(advice)
                    .append("• Refer to specialist for ")
                    .append(resources.getString(R.string.txt_sle))
                    .append("\n")
                    .toString()
            }
            if (patients.get(position).chronicKidneyDisease != "Not Done") {
                significantHistory =
                    StringBuilder().append(significantHistory).append("History of ")
                        .append(resources.getString(R.string.txt_chronic_kidney_disease))
                        .append("\n")
                        .toString()
                advice = StringBuilder().append(advice)
                    .append("• Refer to specialist for ")
                    .append(resources.getString(R.string.txt_chronic_kidney_disease))
                    .append("\n")
                    .toString()
            }
            // Surgeries, hospitalization, blood transfusions and others append the record's free
            // text after a label, and the same text is used as the referral target.
            if (patients.get(position).surgeries != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of any surgeries")
                    .append(patients.get(position).surgeries).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(patients.get(position).surgeries).append("\n").toString()
            }
            if (patients.get(position).hospitalization != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of hospitalization:- ")
                    .append(patients.get(position).hospitalization).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(patients.get(position).hospitalization).append("\n").toString()
            }
            if (patients.get(position).bloodTransfusions != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory)
                    .append("History of blood transfusions:- ")
                    .append(patients.get(position).bloodTransfusions).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(patients.get(position).bloodTransfusions).append("\n").toString()
            }
            if (patients.get(position).others != "Not Done") {
                significantHistory = StringBuilder().append(significantHistory).append("History of Others:-")
                    .append(patients.get(position).others).append("\n").toString()
                advice = StringBuilder().append(advice).append("• Refer to specialist for ")
                    .append(patients.get(position).others).append("\n").toString()
            }
            // The record's own advice is appended last among the record-derived lines, without a
            // bullet, and is skipped when it is null or the text "null".
            if (patients.get(position).advice != "null" && patients.get(position).advice != null) {
                advice = StringBuilder().append(advice).append("")
                    .append(patients.get(position).advice).append("\n").toString()
            }
        }
        // Lines from this list are appended after any history built from the patient record above,
        // so record-derived lines come first in the text. Without list entries txtSummaryhistory
        // shows the record-derived lines alone, and significantHistory is sent on submit either way.
        if (historyList != null && historyList.size > 0) {
            // The section is shown whenever list entries exist, even if the record block added
            // nothing.
            findViewById<LinearLayout>(R.id.liner_significant_history).setVisibility(View.VISIBLE)
            val count = historyList.size
            var i = 0
            while (i < count) {
                significantHistory = StringBuilder().append(significantHistory).append("History of ")
                    .append(historyList.get(i)).append("\n").toString()
                findViewById<MyTextViewRegular>(R.id.txtSummaryhistory).setText(significantHistory)
                // These exact strings must match the entries chosen on the previous screen. Any
                // other wording sets no flag, so no symptom referral is added for it.
                if (historyList.get(i) == "Easy fatiguability") {
                    hasFatigue = true
                }
                if (historyList.get(i) == "Headache/ epigastric pain/ blurring of vision/ nausea") {
                    hasHeadache = true
                }
                if (historyList.get(i) == "Bleeding/ spotting per vaginum") {
                    hasBleeding = true
                }
                i++
            }
            // When all three flags are set, one combined referral line is added and the flags are
            // cleared, so the three single-symptom checks below add nothing. Example: fatigue plus
            // bleeding without headache gives two separate lines.
            if (hasFatigue && hasHeadache && hasBleeding) {
                hasFatigue = false
                hasHeadache = false
                hasBleeding = false
                advice = StringBuilder().append(advice)
                    .append("• Refer to specialist for Easy fatiguability,Headache/ epigastric pain/ blurring of vision/ nausea and Bleeding/ spotting per vaginum.")
                    .append("\n").toString()
            }
            if (hasFatigue) {
                advice = StringBuilder().append(advice).append("• Refer to specialist for Easy fatiguability.")
                    .append("\n").toString()
            }
            if (hasHeadache) {
                advice = StringBuilder().append(advice)
                    .append("• Refer to specialist for Headache/ epigastric pain/ blurring of vision/ nausea.")
                    .append("\n").toString()
            }
            if (hasBleeding) {
                advice = StringBuilder().append(advice)
                    .append("• Refer to specialist for Bleeding/ spotting per vaginum.")
                    .append("\n").toString()
            }
        } else if (significantHistory != "") {
            // There are no list entries, so only the record-derived history is shown.
            findViewById<LinearLayout>(R.id.liner_significant_history).setVisibility(View.VISIBLE)
            findViewById<MyTextViewRegular>(R.id.txtSummaryhistory).setText(significantHistory)
        } else {
            findViewById<LinearLayout>(R.id.liner_significant_history).setVisibility(View.GONE)
        }
        if (examinationList != null && examinationList.size > 0) {
            findViewById<LinearLayout>(R.id.liner_significant_examination).setVisibility(View.VISIBLE)
            val count = examinationList.size
            var i = 0
            while (i < count) {
                // Each examination entry becomes one line, in list order, with no prefix.
                examinationGeneral = StringBuilder().append(examinationGeneral)
                    .append(examinationList.get(i)).append("\n").toString()
                findViewById<MyTextViewRegular>(R.id.txtexaminationGenral).text = examinationGeneral
                i++
            }
        } else {
            findViewById<LinearLayout>(R.id.liner_significant_examination).setVisibility(View.GONE)
        }
        // The vitals section is hidden only when all three readings are "". If any one is present,
        // the section shows the present ones, including any "Not Done".
        if (prValue == "" && bpSystolicValue == "" && bpDiastolicValue == "") {
            findViewById<LinearLayout>(R.id.vital).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.vital).visibility = View.VISIBLE
            if (prValue != "") {
                vitalsText = StringBuilder().append(vitalsText).append("PR:- ").append(prValue)
                    .append("\n").toString()
                if (prValue != "Not Done") {
                }
            }
            if (bpSystolicValue != "") {
                vitalsText = StringBuilder().append(vitalsText).append("BP Systolic:- ").append(bpSystolicValue)
                    .append("\n").toString()
                if (bpSystolicValue != "Not Done") {
                    hasSystolicRaised = true
                }
            }
            if (bpDiastolicValue != "") {
                vitalsText = StringBuilder().append(vitalsText).append("BP Diastolic:- ").append(bpDiastolicValue)
                    .append("\n").toString()
                // Diastolic raises hasHighBp only when systolic has not already set
                // hasSystolicRaised.
                if (bpDiastolicValue != "Not Done" && !hasSystolicRaised) {
                    hasHighBp = true
                }
            }
            findViewById<MyTextViewRegular>(R.id.txt_vitals).setText(vitalsText)
        }
        // Decision table: a reading without a pressure flag gives a proteinuria referral, and a
        // reading with a flag gives the combined line. "Not Done" with a flag gives the
        // blood-pressure line. An empty value adds no advice at all, even when a flag is set.
        // Example: systolic "150" with proteinuria "Not Done" adds "Refer to specialist for high
        // blood pressure."
        if (proteinuriaValue == "") {
            findViewById<LinearLayout>(R.id.proteinuria).visibility = View.GONE
        } else {
            findViewById<MyTextViewRegular>(R.id.txt_proteinuria).text = proteinuriaValue
            if (proteinuriaValue != "Not Done") {
                if (!hasSystolicRaised && !hasHighBp) {
                    advice = StringBuilder().append(advice).append("• Refer to specialist for Proteinuria.")
                        .append("\n").toString()
                } else {
                    advice = StringBuilder().append(advice).append("• Refer for high bp with Proteinuria.")
                        .append("\n").toString()
                }
            } else if (hasSystolicRaised || hasHighBp) {
                advice = StringBuilder().append(advice).append("• Refer to specialist for high blood pressure.")
                    .append("\n").toString()
            }
            findViewById<LinearLayout>(R.id.proteinuria).visibility = View.VISIBLE
        }
        if (chestCvsValue == "") {
            findViewById<LinearLayout>(R.id.liner_chest_cvs).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.liner_chest_cvs).visibility = View.VISIBLE
            // Any value other than "Not Done" is labelled as an abnormal finding. "Not Done" is
            // shown under the neutral Chest/CVS label.
            if (chestCvsValue != "Not Done") {
                findViewById<MyTextViewRegular>(R.id.txt_chest_cvs).text =
                    StringBuilder().append("Abnormal chest/cvs finding - ").append(chestCvsValue).toString()
            } else {
                findViewById<MyTextViewRegular>(R.id.txt_chest_cvs).text =
                    StringBuilder().append("Chest/CVS - ").append(chestCvsValue).toString()
            }
        }
        if (paValue == "") {
            findViewById<LinearLayout>(R.id.liner_pa).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.liner_pa).visibility = View.VISIBLE
            findViewById<MyTextViewRegular>(R.id.txt_pa).text = paValue
        }
        if (commonList != null && commonList.size > 0) {
            findViewById<LinearLayout>(R.id.liner_common_ailments).setVisibility(View.VISIBLE)
            val count = commonList.size
            var i = 0
            // Only these five names are recognised, and each is followed by its explanatory
            // resource text. An unrecognised entry adds nothing, although the section stays
            // visible.
            while (i < count) {
                if (commonList.get(i) == "Nausea and Vomiting") {
                    commonAilments = StringBuilder().append(commonAilments).append(commonList.get(i)).append("\n")
                        .append(resources.getString(R.string.nausea_and_vomiting)).append("\n").toString()
                } else if (commonList.get(i) == "Heart Burn") {
                    commonAilments = StringBuilder().append(commonAilments).append(commonList.get(i)).append("\n")
                        .append(resources.getString(R.string.heartburn)).append("\n").toString()
                } else if (commonList.get(i) == "Constipation") {
                    commonAilments = StringBuilder().append(commonAilments).append(commonList.get(i)).append("\n")
                        .append(resources.getString(R.string.constipation)).append("\n").toString()
                } else if (commonList.get(i) == "Pedal Edema") {
                    commonAilments = StringBuilder().append(commonAilments).append(commonList.get(i)).append("\n")
                        .append(resources.getString(R.string.pedal_edema_common)).append("\n").toString()
                } else if (commonList.get(i) == "Leg Cramps") {
                    commonAilments = StringBuilder().append(commonAilments).append(commonList.get(i)).append("\n")
                        .append(resources.getString(R.string.leg_cramps_common)).append("\n").toString()
                }
                findViewById<MyTextViewRegular>(R.id.txtCommonAilments).setText(
                    commonAilments
                )
                i++
            }
        } else {
            findViewById<LinearLayout>(R.id.liner_common_ailments).setVisibility(
                View.GONE
            )
        }
        // Advice is final at this point, because every step that appends to it runs above.
        findViewById<MyTextViewRegular>(R.id.txthistroy_advice).setText(advice)
        // Iron and calcium are always added, so the size check below always passes.
        supplements.add(
            StringBuilder().append("•").append(getResources().getString(R.string.t_iron_od)).toString()
        )
        supplements.add(
            StringBuilder().append("•").append(getResources().getString(R.string.t_calcium_bd)).toString()
        )
        if (supplements != null && supplements.size > 0) {
            val size = supplements.size
            var i = 0
            while (i < size) {
                supplementsText = StringBuilder().append(supplementsText).append(supplements.get(i))
                    .append("\n").toString()
                // The text view is rewritten on each pass and ends with every supplement line.
                findViewById<MyTextViewSemiBold>(R.id.cb_iron).text = supplementsText
                i++
            }
        }
        // Each tap rebuilds medications and the JSON, sends a new request and adds another
        // observer. Nothing here blocks repeated taps.
        findViewById<MyButtonSemiBold>(R.id.btn_last).setOnClickListener {
            val appContext = Application.Companion.getInstance().applicationContext
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. activeNetworkInfo is
            // null when no network is active.
            val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // only wifi (1) and mobile (0) connections count as online
            if (networkInfo == null || (networkInfo.type != 1 && networkInfo.type != 0)) {
                val message: String =
                    getString(R.string.txt_please_check_your_internet_connection)
                // The listener returns after the message, so no request is sent.
                ViewUtils.showMessage(this, message)
                return@setOnClickListener
            }
            // medications repeats the supplement list as newline-separated lines for the
            // Medications field, built afresh on every tap.
            medications = ""
            // For example, a "Dose 1" patient gives three lines: the T.T follow-up, then iron,
            // then calcium.
            if (supplements != null && supplements.size > 0) {
                val size = supplements.size
                var i = 0
                while (i < size) {
                    medications = StringBuilder().append(medications).append(supplements.get(i))
                        .append("\n").toString()
                    i++
                }
            }
            // Every text field sends "not" when it is empty, so the request always carries each
            // key.
            val jsonObject = JSONObject()
            // Throws if the preferences instance has not been created.
            jsonObject.put("user_id", PrefsManager.instance!!.patientId)
            val time: Date = Calendar.getInstance().time
            // visit_date is always the tap date, not the stored currentVisitDate that the record
            // block compared against.
            val visitDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)
            jsonObject.put("visit_date", visitDate)
            if (significantHistory == "") {
                jsonObject.put("significant_history", "not")
            } else {
                jsonObject.put("significant_history", significantHistory)
            }
            if (examinationGeneral == "") {
                jsonObject.put("significant_examination_general", "not")
            } else {
                jsonObject.put("significant_examination_general", examinationGeneral)
            }
            if (vitalsText == "") {
                jsonObject.put("vitals", "not")
            } else {
                jsonObject.put("vitals", vitalsText)
            }
            // These keys are always sent with fixed values, whatever the screen showed.
            jsonObject.put("anthropometry_descriptions", "not")
            if (proteinuriaValue == "") {
                jsonObject.put("proteinura_description", "not")
            } else {
                jsonObject.put("proteinura_description", proteinuriaValue)
            }
            if (chestCvsValue == "") {
                jsonObject.put("Chest_CVS_description", "not")
            } else {
                jsonObject.put("Chest_CVS_description", chestCvsValue)
            }
            if (paValue == "") {
                jsonObject.put("P_A_Just_palpable", "not")
            } else {
                jsonObject.put("P_A_Just_palpable", paValue)
            }
            jsonObject.put("significant_investigations", "not")
            if (advice == "") {
                jsonObject.put("significant_advise", "not")
            } else {
                jsonObject.put("significant_advise", advice)
            }
            jsonObject.put("test_not_done", "not")
            if (commonAilments == "") {
                jsonObject.put("common_ailmemts", "not")
            } else {
                jsonObject.put("common_ailmemts", commonAilments)
            }
            // The individual ailment keys are always "q". The chosen ailments travel only inside
            // common_ailmemts.
            jsonObject.put("Nausea_vomiting", "q")
            jsonObject.put("Heartburn", "q")
            jsonObject.put("Constipation", "q")
            jsonObject.put("pedal_edema", "q")
            jsonObject.put("leg_cramps", "q")
            if (medications == "") {
                jsonObject.put("Medications", "not")
            } else {
                jsonObject.put("Medications", medications)
            }
            // General and nutritional advice are fixed resource texts and do not depend on the
            // patient.
            jsonObject.put("General_Advice", getResources().getString(R.string.genral_advice))
            jsonObject.put(
                "Nutritonal_Advice",
                getResources().getString(R.string.nutritional_advice)
            )
            // Sent as "complete" on every submit from this screen.
            jsonObject.put("status", "complete")
            Log.e(
                "week",
                StringBuilder().append("week")
                    .append(BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString()))
                    .toString()
            )
            // the next visit is due in week 33
            val nextVisitWeekDiff: Int =
                (33 - BmiUtils.calculateWeeksPregnant(PrefsManager.instance!!.lpm.toString())).coerceAtLeast(0)
            // Converts the week difference to days. For example, at week 30 the difference is 3,
            // which gives 21 days after today. Beyond week 33 the result is 0 and the date is
            // today.
            val nextVisitWeekDiffTotal: Int = nextVisitWeekDiff * 7
            Log.e("nextVisitWeekDiff", "week - " + nextVisitWeekDiff)
            Log.e("nextVisitWeekDiffTotal", "week - " + nextVisitWeekDiffTotal)
            // The calendar starts at the current moment. Adding DAY_OF_YEAR rolls over into the
            // next year when needed, so late-December visits still get a valid date.
            val calendar: Calendar = Calendar.getInstance()
            // This uses the same pattern as visit_date with the default locale, so both dates are
            // sent in yyyy-MM-dd form.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            calendar.add(Calendar.DAY_OF_YEAR, nextVisitWeekDiffTotal)
            jsonObject.put(
                "next_visit_date",
                simpleDateFormat.format(Date(calendar.timeInMillis))
            )
            Log.e("next_visit_date", "" + jsonObject.toString())
            // The "fourth" argument selects this visit's request. The LiveData is observed with
            // this activity as lifecycle owner, so FourthVisitSignupHandler receives results only
            // while the activity is started and is removed when it is destroyed.
            val liveData = VisitRequester().fetchVisitData(jsonObject, "fourth")
            liveData.observe(this, FourthVisitSignupHandler(this))
        }
    }
}
