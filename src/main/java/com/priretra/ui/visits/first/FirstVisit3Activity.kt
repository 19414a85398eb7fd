/*
 * Collects the lab-results step of a first visit and forwards it, together with data from earlier
 * screens, to FirstVisit4Activity. onCreate reads the earlier values from the launching intent,
 * then attaches a listener to each spinner, text field and option view. Each listener writes one
 * String field of this activity as the user selects or types, so the fields always hold the latest
 * result. The Next button reads those fields only when clicked and copies them into a new intent.
 * Numeric text is checked against fixed cutoffs: a value past the cutoff is stored as typed and
 * shown red, a value inside it stores an empty string and shows green, and a cleared field stores
 * a "Not Done" marker.
 */
package com.priretra.ui.visits.first

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import app.prefs.PrefsManager

import com.priretra.R
import com.priretra.customfonts.MyButtonSemiBold
import com.priretra.customfonts.MyEditTextViewRegular
import com.priretra.customfonts.MyTextViewSemiBold

import unnamed.BloodSugarToggleListener
import unnamed.FirstVisit3GttToggle
import unnamed.FirstVisit3UrineCsListener
import unnamed.FirstVisitHbsagClickListener
import unnamed.FirstVisitHusbandListener
import unnamed.FirstVisitTshListener
import unnamed.FirstVisitUrineListener
import unnamed.HemogramToggleListener
import unnamed.HivOptionListener
import unnamed.VdrlOptionListener
import unnamed.WomanToggleClickListener

/**
 * Every result field starts as "Not Done", so a section the user never touches is still forwarded
 * with that marker rather than an empty value.
 */
class FirstVisit3Activity : AppCompatActivity() {

    /**
     * True only while the mother's spinner shows one of the four Rh-negative labels; together with
     * husbandBloodGroupSelected it decides whether the ICT row is shown.
     */
    var bloodGroupSelected: Boolean = false
    /**
     * True for any husband choice that is not one of the four negative labels, including "No", so
     * a "No" husband still opens the ICT row when the mother is Rh-negative.
     */
    var husbandBloodGroupSelected: Boolean = false
    @JvmField
    var bloodGroup = "Not Done"
    /**
     * The reverse of bloodGroup: it keeps the label for a non-negative group, "Not Done" for "No",
     * and "" for a negative group.
     */
    @JvmField
    var husbandBloodGroup = "Not Done"
    /**
     * Set by the et_hemogram watcher to a band label, "" above the top band, or "Not Done" when
     * the field is cleared.
     */
    @JvmField
    var hemogram: String = "Not Done"
    /**
     * The five blood sugar and GTT fields follow one rule: the typed text when past the cutoff, ""
     * when inside it, "Not Done" when emptied.
     */
    @JvmField
    var bloodSugarFasting: String = "Not Done"
    @JvmField
    var bloodSugarPost: String = "Not Done"
    @JvmField
    var gttFasting: String = "Not Done"
    @JvmField
    var gtt1Hour: String = "Not Done"
    @JvmField
    var gtt2Hour: String = "Not Done"
    @JvmField
    var tsh = "Not Done"

    /**
     * No code in this class writes hiv, hbsag or vdrl; Next forwards whatever value they hold when
     * it is clicked.
     */
    @JvmField
    var hiv = "Not Done"
    @JvmField
    var hbsag = "Not Done"
    @JvmField
    var vdrl = "Not Done"
    /**
     * urineRM and urineCS are rewritten on each keystroke in their text fields, as the raw text or
     * a lowercase "not done" marker.
     */
    @JvmField
    var urineRM = "Not Done"
    @JvmField
    var urineCS = "Not Done"
    /**
     * Holds "Positive" only while the ICT spinner shows that item; it is reset to "" whenever the
     * ICT row is hidden or another ICT item is chosen.
     */
    var icst = ""


    /**
     * Listeners are attached only after setContentView, because each findViewById lookup needs the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_visit3)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val frontpageIntent = intent

        // The launching intent must carry extras: every read here uses !!, which throws
        // NullPointerException when extras is null. The key spellings must match the sender's keys
        // exactly.
        val histroyArray = frontpageIntent.extras!!.getStringArrayList("histroyArray")
        val examinationGenralArray = frontpageIntent.extras!!.getStringArrayList("examinationGenralArray")

        // These values are read once and captured by the Next click lambda; a missing key gives
        // null, which is forwarded unchanged under the same key.
        val bmiValueFlag = frontpageIntent.extras!!.getString("bmiValueFlag")
        val prValueFlag = frontpageIntent.extras!!.getString("prValueFlag")
        val bpSystolicValueFlag = frontpageIntent.extras!!.getString("bpSystolicValueFlag")
        val bpDiastolicValueFlag = frontpageIntent.extras!!.getString("bpDiastolicValueFlag")
        val rrValueFlag = frontpageIntent.extras!!.getString("rrValueFlag")
        val tempValueFlag = frontpageIntent.extras!!.getString("tempValueFlag")
        val proteinuriaValueFlag = frontpageIntent.extras!!.getString("proteinuriaValueFlag")
        val drugIntake = frontpageIntent.extras!!.getString("drugIntake")
        val commonArray = frontpageIntent.extras!!.getStringArrayList("commonArray")
        val chestCvs = frontpageIntent.extras!!.getString("chestCvs")
        val pAValueFlag = frontpageIntent.extras!!.getString("pAValueFlag")
        val lmp = frontpageIntent.extras!!.getString("lmp")
        val patientId = frontpageIntent.extras!!.getString("patientId")

        // The view is looked up by id and cast to MyButtonSemiBold, so the layout must declare it
        // with that type.
        val btn_first_visit3_next = findViewById<MyButtonSemiBold>(R.id.btn_first_visit3_next);
        btn_first_visit3_next.setOnClickListener {

            // A new intent is built on each click, so the result fields are read at click time and
            // reflect the user's latest input.
            val intent4 = Intent(this, FirstVisit4Activity::class.java)
            intent4.putStringArrayListExtra("histroyArray", histroyArray)
            intent4.putStringArrayListExtra("commonArray", commonArray)
            intent4.putStringArrayListExtra("examinationGenralArray", examinationGenralArray)


            intent4.putExtra("bmiValueFlag", bmiValueFlag)
            intent4.putExtra("prValueFlag", prValueFlag)
            intent4.putExtra("bpSystolicValueFlag", bpSystolicValueFlag)
            intent4.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag)
            intent4.putExtra("rrValueFlag", rrValueFlag)
            intent4.putExtra("tempValueFlag", tempValueFlag)
            intent4.putExtra("proteinuriaValueFlag", proteinuriaValueFlag)

            // Several keys differ from the field names ("bloodSugarfasting", "gTT_f", "gTT_1m",
            // "gTT_2m", "Urine_r_m", "Urine_c_s"); FirstVisit4Activity must read these exact
            // strings.
            intent4.putExtra("bloodGroup", bloodGroup)
            intent4.putExtra("husbandBloodGroup", husbandBloodGroup)
            intent4.putExtra("hemogram", hemogram)
            intent4.putExtra("bloodSugarfasting", bloodSugarFasting)
            intent4.putExtra("bloodSugarpost", bloodSugarPost)
            intent4.putExtra("gTT_f", gttFasting)
            intent4.putExtra("gTT_1m", gtt1Hour)
            intent4.putExtra("gTT_2m", gtt2Hour)
            intent4.putExtra("tsh", tsh)

            intent4.putExtra("hiv", hiv)
            intent4.putExtra("hbsag", hbsag)
            intent4.putExtra("vdrl", vdrl)
            intent4.putExtra("Urine_r_m", urineRM)
            intent4.putExtra("Urine_c_s", urineCS)

            intent4.putExtra("drugIntake", drugIntake)
            intent4.putExtra("chestCvs", chestCvs)
            intent4.putExtra("pAValueFlag", pAValueFlag)
            intent4.putExtra("icst", icst)
            intent4.putExtra("lmp", lmp)
            intent4.putExtra("patientId", patientId)

            // This activity is not finished, so Back from the next screen returns here with the
            // entered values still in place.
            startActivity(intent4)
        }

        val btn_back = findViewById<ImageView>(R.id.iv_back);
        btn_back.setOnClickListener {
            // Closes this step without forwarding anything.
            finish()
        }

        // instance!! throws if PrefsManager has no instance. When the diabetes preference is an
        // empty string, the GTT block is shown and the blood sugar block is hidden; any other
        // value leaves the layout's own visibility.
        if (PrefsManager.instance!!.diabetes == "")
        {
           var  all_gtt = findViewById<LinearLayout>(R.id.all_gtt)
            all_gtt.visibility=View.VISIBLE
            var  liner_all_bs = findViewById<LinearLayout>(R.id.liner_all_bs)
            liner_all_bs.visibility = View.GONE
        }


        //Spinner Functionality ========================================================================
        if (findViewById<Spinner>(R.id.sp_blood_group) != null) {
            // The same R.array.BloodGroup array backs both blood group spinners, so a position
            // maps to the same label in each listener.
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.BloodGroup))
            val sp_blood_group = findViewById<Spinner>(R.id.sp_blood_group);
            sp_blood_group.adapter = adapter;
            sp_blood_group.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // The label is matched exactly against four strings; an array item spelled any
                    // other way counts as non-negative.
                    if (resources.getStringArray(R.array.BloodGroup)[position] == "A-" || resources.getStringArray(R.array.BloodGroup)[position] == "B-" || resources.getStringArray(R.array.BloodGroup)[position] == "AB-" || resources.getStringArray(R.array.BloodGroup)[position] == "O-") {
                        bloodGroup = resources.getStringArray(R.array.BloodGroup)[position]
                        bloodGroupSelected = true
                    } else {
                        // A non-negative mother hides the ICT row and clears icst here, whatever
                        // the husband's choice.
                        bloodGroupSelected = false
                        icst = ""
                        findViewById<LinearLayout>(R.id.linner_ict).visibility = View.GONE
                        // Example: choosing "No" stores "Not Done", and choosing "B+" stores "".
                        bloodGroup = if (resources.getStringArray(R.array.BloodGroup)[position] == "No") "Not Done" else ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            })
        }

        // The ICT spinner only sets icst and recolours its displayed text; whether its row is
        // visible is decided by the blood group listeners.
        if (findViewById<Spinner>(R.id.sp_ict) != null) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.ICT))
            val sp_ict = findViewById<Spinner>(R.id.sp_ict);
            sp_ict.adapter = adapter;
            sp_ict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (resources.getStringArray(R.array.ICT)[position] == "Positive") {
                        icst = resources.getStringArray(R.array.ICT)[position]
                        // Child 0 of the spinner is the view that shows the current item; the ?.
                        // skips recolouring when no child view exists yet.
                        val sltText = parent.getChildAt(0) as TextView?
                        sltText?.setTextColor(Color.RED)
                    } else {
                        // Any item other than "Positive" is shown in the colour parsed from the
                        // hex string, and icst is cleared.
                        val sltText = parent.getChildAt(0) as TextView?
                        sltText?.setTextColor(Color.parseColor("#009900"))
                        icst = ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }

        if (findViewById<Spinner>(R.id.sp_husband_blood_group) != null) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.BloodGroup))
            val sp_husband_blood_group = findViewById<Spinner>(R.id.sp_husband_blood_group);
            sp_husband_blood_group.adapter = adapter;

            sp_husband_blood_group.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // A negative husband clears husbandBloodGroup and the flag, which hides the
                    // ICT row in the branch below.
                    if (resources.getStringArray(R.array.BloodGroup)[position] == "A-" || resources.getStringArray(R.array.BloodGroup)[position] == "B-" || resources.getStringArray(R.array.BloodGroup)[position] == "AB-" || resources.getStringArray(R.array.BloodGroup)[position] == "O-") {
                        husbandBloodGroupSelected = false
                        husbandBloodGroup = ""
                    } else {
                        husbandBloodGroup = resources.getStringArray(R.array.BloodGroup)[position]
                        husbandBloodGroupSelected = true
                        // "No" first stores its own label and then replaces it with "Not Done",
                        // but the flag stays true.
                        if (resources.getStringArray(R.array.BloodGroup)[position] == "No") husbandBloodGroup = "Not Done"
                    }
                    // ICT is offered for a Rh-negative mother whose husband is not Rh-negative
                    if (bloodGroupSelected && husbandBloodGroupSelected){
                        findViewById<LinearLayout>(R.id.linner_ict).visibility = View.VISIBLE
                    }else{
                        // Only this listener shows the ICT row; the mother's listener also hides
                        // it when her group is not Rh-negative. Hiding the row also clears icst,
                        // so a "Positive" chosen earlier is not forwarded.
                        icst = ""
                        findViewById<LinearLayout>(R.id.linner_ict).visibility = View.GONE
                    }



                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            })
        }
        //Spinner Functionality ========================================================================


        //Hemogram functionality =======================================================================
        val etHemogram = findViewById<MyEditTextViewRegular>(R.id.et_hemogram)
        // Hemogram is classified in afterTextChanged, so the band is recomputed from the whole
        // field on every edit.
        etHemogram.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (!findViewById<MyEditTextViewRegular>(R.id.et_hemogram)!!.text.isNullOrEmpty()) {
                    // Text that does not parse as a number, such as ".", returns early and leaves
                    // both hemogram and the text colour as they were.
                    val hblevel: Double = findViewById<MyEditTextViewRegular>(R.id.et_hemogram)!!.text.toString().toDoubleOrNull() ?: return
                    // Bands: below 7 gives "Severe Anemia" and 7 to below 9 gives "Moderate
                    // Anemia". From 9 to 11 inclusive gives "Mild Anemia". Above 11 turns the text
                    // green and clears hemogram. For example, 10.5 gives "Mild Anemia" in red, and
                    // 11.2 gives "".
                    if (hblevel < 7) {
                        findViewById<MyEditTextViewRegular>(R.id.et_hemogram)!!.setTextColor(Color.RED)
                        hemogram = "Severe Anemia"
                    } else if (hblevel < 9) {
                        findViewById<MyEditTextViewRegular>(R.id.et_hemogram)!!.setTextColor(Color.RED)
                        hemogram = "Moderate Anemia"
                    } else if (!(hblevel <= 11)) {
                        findViewById<MyEditTextViewRegular>(R.id.et_hemogram)!!.setTextColor(ContextCompat.getColor(this@FirstVisit3Activity, R.color.colorGreen))
                        hemogram = ""
                    } else {
                        findViewById<MyEditTextViewRegular>(R.id.et_hemogram)!!.setTextColor(Color.RED)
                        hemogram = "Mild Anemia"
                    }
                } else {
                    // An emptied field resets to "Not Done", so deleting a value does not leave a
                    // stale band label behind.
                    hemogram = "Not Done"
                }
            }
        })


        val fastingET = findViewById<MyEditTextViewRegular>(R.id.ed_fasting)

        // The fasting cutoff is strict: 92 stays green and stores "", while 93 turns red and
        // stores "93".
        fastingET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The first else binds to the inner numeric check, and the final else binds to
                // this emptiness check, so only an empty field reaches "Not Done".
                if (!findViewById<MyEditTextViewRegular>(R.id.ed_fasting)!!.text.isNullOrEmpty())
                    // Non-numeric text returns early, keeping the previous value and colour.
                    if ((fastingET.text.toString().toDoubleOrNull() ?: return) > 92) {
                        bloodSugarFasting = fastingET.text.toString()
                        findViewById<MyEditTextViewRegular>(R.id.ed_fasting).setTextColor(Color.RED)
                    } else {
                        // This branch runs only for non-empty text, so it stores "".
                        bloodSugarFasting = if (fastingET.text.toString() == "") "Not done" else ""
                        findViewById<MyEditTextViewRegular>(R.id.ed_fasting).setTextColor(ContextCompat.getColor(this@FirstVisit3Activity, R.color.colorGreen))
                    }
                else bloodSugarFasting = "Not Done"
            }
        })


        val PPET = findViewById<MyEditTextViewRegular>(R.id.ed_pp)

        // The post-meal cutoff is strict: 120 stores "" in green, and 121 stores "121" in red.
        PPET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (!findViewById<MyEditTextViewRegular>(R.id.ed_pp)!!.text.isNullOrEmpty())
                    if ((PPET.text.toString().toDoubleOrNull() ?: return) > 120) {
                        bloodSugarPost = PPET.text.toString()
                        findViewById<MyEditTextViewRegular>(R.id.ed_pp).setTextColor(Color.RED)
                    } else {
                        bloodSugarPost = if (PPET.text.toString() == "") "Not done" else ""
                        findViewById<MyEditTextViewRegular>(R.id.ed_pp).setTextColor(ContextCompat.getColor(this@FirstVisit3Activity, R.color.colorGreen))
                    }
                else bloodSugarPost = "Not Done"
            }
        })


        val eDF = findViewById<MyEditTextViewRegular>(R.id.ed_f)

        // GTT fasting uses >= 92, unlike the fasting blood sugar check above: 92 here turns red
        // and stores "92".
        eDF.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (!findViewById<MyEditTextViewRegular>(R.id.ed_f)!!.text.isNullOrEmpty())
                    if (eDF.text.toString().toDouble() >= 92) {
                        gttFasting = eDF.text.toString()
                        findViewById<MyEditTextViewRegular>(R.id.ed_f).setTextColor(Color.RED)
                    } else {
                        gttFasting = if (eDF.text.toString() == "") "Not done" else ""
                        findViewById<MyEditTextViewRegular>(R.id.ed_f).setTextColor(ContextCompat.getColor(this@FirstVisit3Activity, R.color.colorGreen))
                    }
                else gttFasting = "Not Done"
            }
        })


        val eD1Hr = findViewById<MyEditTextViewRegular>(R.id.ed_1_hour)

        // The cutoff is inclusive: 180 stores "180" in red, and 179.9 stores "" in green.
        eD1Hr.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (!findViewById<MyEditTextViewRegular>(R.id.ed_1_hour)!!.text.isNullOrEmpty())
                    if (eD1Hr.text.toString().toDouble() >= 180) {
                        gtt1Hour = eD1Hr.text.toString()
                        findViewById<MyEditTextViewRegular>(R.id.ed_1_hour).setTextColor(Color.RED)
                    } else {
                        gtt1Hour = if (eD1Hr.text.toString() == "") "Not done" else ""
                        findViewById<MyEditTextViewRegular>(R.id.ed_1_hour).setTextColor(ContextCompat.getColor(this@FirstVisit3Activity, R.color.colorGreen))
                    }
                else gtt1Hour = "Not Done"
            }
        })


        val eD2Hr = findViewById<MyEditTextViewRegular>(R.id.ed_2_hour)

        // The cutoff is inclusive: 153 is stored in red, and 152 gives "" in green.
        eD2Hr.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (!findViewById<MyEditTextViewRegular>(R.id.ed_2_hour)!!.text.isNullOrEmpty())
                    if (eD2Hr.text.toString().toDouble() >= 153) {
                        gtt2Hour = eD2Hr.text.toString()
                        findViewById<MyEditTextViewRegular>(R.id.ed_2_hour).setTextColor(Color.RED)
                    } else {
                        gtt2Hour = if (eD2Hr.text.toString() == "") "Not done" else ""
                        findViewById<MyEditTextViewRegular>(R.id.ed_2_hour).setTextColor(ContextCompat.getColor(this@FirstVisit3Activity, R.color.colorGreen))
                    }
                else gtt2Hour = "Not Done"
            }
        })


        val etTSH = findViewById<MyEditTextViewRegular>(R.id.et_tsh)

        // The TSH cutoff is strict: 3.5 stays green with "", and 3.6 turns red with "3.6";
        // non-numeric text returns early.
        etTSH.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (!findViewById<MyEditTextViewRegular>(R.id.et_tsh)!!.text.isNullOrEmpty())
                    if ((findViewById<MyEditTextViewRegular>(R.id.et_tsh)!!.text.toString().toDoubleOrNull() ?: return) > 3.5) {
                        tsh = etTSH.text.toString()
                        findViewById<MyEditTextViewRegular>(R.id.et_tsh).setTextColor(Color.RED)
                    } else {
                        tsh = if (etTSH.text.toString() == "") "Not done" else ""
                        findViewById<MyEditTextViewRegular>(R.id.et_tsh).setTextColor(ContextCompat.getColor(this@FirstVisit3Activity, R.color.colorGreen))
                    }
                else tsh = "Not Done"
            }
        })


        // Unlike the numeric fields, this watcher works in onTextChanged and stores the raw text
        // with no cutoff. An empty field gives the lowercase "not done" marker.
        findViewById<MyEditTextViewRegular>(R.id.edt_urine_c_s).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                urineCS = if (findViewById<MyEditTextViewRegular>(R.id.edt_urine_c_s).text.toString() == "") "not done" else findViewById<MyEditTextViewRegular>(R.id.edt_urine_c_s).text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // Same rule as the culture field: any non-empty text is stored as typed.
        findViewById<MyEditTextViewRegular>(R.id.edt_urine_r_m).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               urineRM = if (findViewById<MyEditTextViewRegular>(R.id.edt_urine_r_m).text.toString() == "") "not done" else findViewById<MyEditTextViewRegular>(R.id.edt_urine_r_m).text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // Each option view gets its own listener instance, built with an index (0 for the minus
        // view, 1 for the plus view, 2 for the "not" view) and this activity.
        findViewById<MyTextViewSemiBold>(R.id.tv_hiv_minus).setOnClickListener(HivOptionListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_hiv_plus).setOnClickListener(HivOptionListener(1,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_hiv_not).setOnClickListener(HivOptionListener(2,this))


        findViewById<MyTextViewSemiBold>(R.id.tv_hbsag_minus).setOnClickListener(FirstVisitHbsagClickListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_hbsag_plus).setOnClickListener(FirstVisitHbsagClickListener(1,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_hbsag_not).setOnClickListener(FirstVisitHbsagClickListener(2,this))


        findViewById<MyTextViewSemiBold>(R.id.tv_vdrl_minus).setOnClickListener(VdrlOptionListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_vdrl_plus).setOnClickListener(VdrlOptionListener(1,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_vdrl_not).setOnClickListener(VdrlOptionListener(2,this))

        findViewById<MyTextViewSemiBold>(R.id.tv_urine_r_m_minus).setOnClickListener(FirstVisitUrineListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_urine_r_m_plus).setOnClickListener(FirstVisitUrineListener(1,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_urine_r_m_not).setOnClickListener(FirstVisitUrineListener(2,this))


        findViewById<MyTextViewSemiBold>(R.id.tv_txtcs_minus).setOnClickListener(FirstVisit3UrineCsListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_txtcs_plus).setOnClickListener(FirstVisit3UrineCsListener(1,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_txtcs_not).setOnClickListener(FirstVisit3UrineCsListener(2,this))

        // These option groups have only two views, so their listeners are built with index 0 or 1
        // only.
        findViewById<MyTextViewSemiBold>(R.id.tv_wbg_minus).setOnClickListener(WomanToggleClickListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_wbg_plus).setOnClickListener(WomanToggleClickListener(1,this))


        findViewById<MyTextViewSemiBold>(R.id.tv_hbg_minus).setOnClickListener(FirstVisitHusbandListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_hbg_plus).setOnClickListener(FirstVisitHusbandListener(1,this))


        findViewById<MyTextViewSemiBold>(R.id.tv_hemogram_minus).setOnClickListener(HemogramToggleListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_hemogram_plus).setOnClickListener(HemogramToggleListener(1,this))

        findViewById<MyTextViewSemiBold>(R.id.tv_bs_minus).setOnClickListener(BloodSugarToggleListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_bs_plus).setOnClickListener(BloodSugarToggleListener(1,this))

        // The GTT pair is wired whether or not the diabetes preference showed the GTT block.
        findViewById<MyTextViewSemiBold>(R.id.tv_gtt_minus).setOnClickListener(FirstVisit3GttToggle(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_gtt_plus).setOnClickListener(FirstVisit3GttToggle(1,this))


        findViewById<MyTextViewSemiBold>(R.id.tv_tsh_minus).setOnClickListener(FirstVisitTshListener(0,this))
        findViewById<MyTextViewSemiBold>(R.id.tv_tsh_plus).setOnClickListener(FirstVisitTshListener(1,this))

    }

    // The view lookup the listeners in unnamed call.
    fun findCachedView(id: Int): View? = findViewById(id)


}
