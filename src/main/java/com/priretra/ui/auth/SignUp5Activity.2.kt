package com.priretra.ui.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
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

import com.priretra.Application
import com.priretra.R
import com.priretra.ui.MainActivity

import util.android.view.widget.ViewUtils

import org.json.JSONArray
import org.json.JSONObject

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

class SignUp5Activity : AppCompatActivity() {
    var uhid: String? = null
    var patientName: String? = null
    var husbandName: String? = null
    var age: String? = null
    var mobile: String? = null
    var socioEconomicStatus: String? = null
    var lastMenstrualPeriod: String? = null
    var expectedDeliveryDate: String? = null
    var hypertension: String? = null
    var diabetesKnow: String? = null
    var diabetesHistory: String? = null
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
    var obstetricG: Int? = null
    var obstetricP: Int? = null
    var obstetricA: Int? = null
    var obstetricL: Int? = null
    var fullTermList = ArrayList<VisitItem>()
    var abortionList = ArrayList<ReportItem>()

    var bloodGroup = "Not Done"
    var husbandBloodGroup = "Not Done"
    var hemogramStatus = "Not Done"
    var fastingStatus = "Not Done"
    var ppStatus = "Not Done"
    var fStatus = "Not Done"
    var oneHourStatus = "Not Done"
    var twoHourStatus = "Not Done"
    var tshStatus = "Not Done"
    var hivStatus = "Not Done"
    var hbsagStatus = "Not Done"
    var vdrlStatus = "Not Done"
    var urineRmStatus = "Not Done"
    var urineCsStatus = "Not Done"
    var bloodGroupSelected = false
    var husbandBloodGroupSelected = false
    var ictResult = ""
    var nbScanStatus = "Not Done"
    var dualScanStatus = "Not Done"
    var quadStatus = "Not Done"
    var level2Status = "Not Done"
    var bloodGroupRemark = "Not Done"
    var husbandBloodGroupRemark = "Not Done"
    var hemogramRemark = "Not Done"
    var bloodSugarRemark = "Not Done"
    var gttRemark = "Not Done"
    var tshRemark = "Not Done"
    var diabetesRemark = "Not Done"
    var weekCount = 0
    var referralNote = ""
    var adviceNote = ""
    var diabetesReferralNote = ""
    var bloodGroupExpanded = false
    var husbandBloodGroupExpanded = false
    var hemogramExpanded = false
    var bloodSugarExpanded = false
    var gttExpanded = false
    var tshExpanded = false
    var diabetesExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up5)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        intent?.let {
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

            weekCount = it.getIntExtra("weekCount", 0)
            fullTermList =
                it.getParcelableArrayListExtra<VisitItem>("patientFullTermListNew")!!
            abortionList =
                it.getParcelableArrayListExtra<ReportItem>("patientAbortionListNew")!!
            obstetricG = it.getIntExtra("obstetric_g", 0)
            obstetricP = it.getIntExtra("obstetric_p", 0)
            obstetricA = it.getIntExtra("obstetric_a", 0)
            obstetricL = it.getIntExtra("obstetric_l", 0)

        }



        val backButton:ImageView = findViewById(ViewIds.iv_back)
        backButton.setOnClickListener(
                SubmitOrFinishListener(1, this))

        Log.e("diabetesKnow", " " + diabetesKnow)
        when (diabetesKnow) {
            "Type I" -> {
                fStatus = ""
                oneHourStatus = ""
                twoHourStatus = ""
                diabetesHistory = diabetesKnow

                val all_daibted:LinearLayout  = findViewById(ViewIds.all_diabtes)

                all_daibted.visibility = View.GONE
                val reasonCode = "- Diabetes"
                val preferredSpecialtyName = diabetesKnow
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
                diabetesReferralNote = diabetesReferralNote + "• Refer to specialist for " + preferredSpecialtyName + reasonCode + "\n"
            }
            "GDM" -> {
                diabetesHistory = diabetesKnow
                val all_daibted:LinearLayout  = findViewById(ViewIds.all_diabtes)
                all_daibted.visibility = View.GONE
                val liner_gtt: LinearLayout = findViewById(ViewIds.liner_gtt)
                liner_gtt.visibility = View.VISIBLE
            }
            "" -> {
                diabetesHistory = diabetesKnow
                val lmp = lastMenstrualPeriod.toString()
                // Past 23 weeks the GTT section replaces the general diabetes section
                val weeksPregnant = BmiUtils.calculateWeeksPregnant(lmp)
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

        if (findViewById<Spinner>(ViewIds.sp_blood_group) != null) {
            val bloodGroupAdapter: ArrayAdapter<String> = ArrayAdapter(
                    this, android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.BloodGroup))
            val sp_blood_group:Spinner = findViewById(ViewIds.sp_blood_group)
            sp_blood_group.adapter = bloodGroupAdapter

            val spinner: Spinner = findViewById(ViewIds.sp_blood_group)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>, view: View, position: Int, id: Long) {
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

                        var liner_husband:LinearLayout = findViewById(ViewIds.liner_husbnd)
                        liner_husband.visibility = View.GONE
                        bloodGroupSelected = false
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
                        parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    if (resources.getStringArray(R.array.ICT)[position] == "Positive") {
                        ictResult = resources.getStringArray(R.array.ICT)[position].toString()
                        (parent.getChildAt(0) as TextView).setTextColor(Color.RED)
                    } else {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.parseColor("#009900"))
                        ictResult = ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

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
                        parent: AdapterView<*>, view: View, position: Int, id: Long) {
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
                        ictResult = ""
                        val linner_ict:LinearLayout  =  findViewById(ViewIds.linner_ict)
                        linner_ict.visibility = View.GONE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        val hemogram_txt: TextView = findViewById(ViewIds.et_hemogram)

        hemogram_txt.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val et_hemogram: EditText = findViewById(ViewIds.et_hemogram)
                val text = et_hemogram.text
                if (text != null && text.isNotEmpty()) {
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
        val tsh:TextView = findViewById(ViewIds.et_tsh)
        tsh.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val et_tsh = findViewById<EditText>(ViewIds.et_tsh)
                val textval = et_tsh.text

                if (textval != null && textval.isNotEmpty()) {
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

        val edt_urine_c_s: EditText = findViewById<EditText>(ViewIds.edt_urine_c_s)
        edt_urine_c_s.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                urineCsStatus = if (FormUtils.textEquals(findViewById<EditText>(ViewIds.edt_urine_c_s), "edt_urine_c_s", "")) {
                    "not done"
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
                    "not done"
                } else {
                    FormUtils.getText(findViewById<EditText>(ViewIds.edt_urine_r_m), "edt_urine_r_m")
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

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

        val btn_submit: Button = findViewById(ViewIds.btn_submit)
        btn_submit.setOnClickListener(
                SubmitOrFinishListener(0, this))
    }

    fun showError(message: String) {
        val btn_submit: Button = findViewById(ViewIds.btn_submit)
        btn_submit.isEnabled = true

        val pb_register:ProgressBar = findViewById(ViewIds.pb_register)

        ViewUtils.hideProgress(pb_register)
        ViewUtils.showMessage(this, message)
    }

    fun observeResponse(apiResponse: LiveData<String>) {
        apiResponse.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                val response = s

                Log.e("signup", response)

                val pb_register:ProgressBar = findViewById(ViewIds.pb_register)
                ViewUtils.hideProgress(pb_register)

                try {
                    val jsonObject = JSONObject(response)
                    Log.e("jsonObject", jsonObject.toString())
                    if (jsonObject.optString("response") == "success") {
                        // Texts the login details to the registered mobile number
                        val message = StringBuilder()
                        message.append("You have been registered with the Antenatal care app. To login username:")
                                .append(mobile ?: throw NullPointerException())
                                .append(" and password:")
                                .append(uhid ?: throw NullPointerException())
                                .append(" Download link:- https://play.google.com/store/apps/details?id=com.priretra")

                        sendSms(
                                this@SignUp5Activity,
                                mobile ?: throw NullPointerException(),
                                message.toString()
                        )

                        Toast.makeText(this@SignUp5Activity, jsonObject.optString("message"), Toast.LENGTH_SHORT)
                                .show()


                        Application.instance.router?.clearBackStack()
                        Application.instance.clearRouters()
                        val intent = Intent(this@SignUp5Activity, MainActivity::class.java)
                        intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)

                    } else {

                        val btn_submit: Button = findViewById(ViewIds.btn_submit)
                        btn_submit.isEnabled = true
                        // Shows the first error message of each field
                        val messages = jsonObject.getJSONObject("message")
                        val keys = messages.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = messages.get(key)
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
                    e.printStackTrace()
                }

            }
        })
    }

    companion object {
        fun sendSms(activity: SignUp5Activity, mobile: String, message: String) {
            FormUtils.requestFor(
                    "sendmessage.php?usr=SMS_USER_PLACEHOLDER&pwd=SMS_PASSWORD_PLACEHOLDER&sndr=SECURE&ph=",
                    mobile,
                    "&message=",
                    message,
                    SmsApiService.factory.create()
            ).enqueue(
                    RegistrationCallback(
                            activity))
        }
    }
}
