/*
 * Collects the general examination for a first visit and hands it on to the next screen. onCreate
 * reads the patient context from the starting intent, then wires the spinners, text watchers and
 * plus/minus click listeners. As the user types, each watcher writes into a String field. Those
 * fields share one convention: empty means normal or not entered, and for the numeric vitals any
 * other value is the entered text, kept only when it falls outside a fixed range. Pressing next
 * copies the fields, the incoming extras and the patient list into an intent for
 * FirstVisit5Activity.
 */
package com.priretra.ui.visits.first

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import app.ViewIds
import app.model2.PatientRecord
import app.prefs.BmiUtils

import com.priretra.R
import com.priretra.customfonts.MyButtonSemiBold
import com.priretra.customfonts.MyEditTextViewRegular
import com.priretra.customfonts.MyTextViewRegular
import com.priretra.customfonts.MyTextViewSemiBold

import java.text.DecimalFormat

import unnamed.FirstVisit2ClubbingToggle
import unnamed.FirstVisit2CyanosisListener
import unnamed.FirstVisit2EdemaListener
import unnamed.FirstVisit2PallorListener
import unnamed.FirstVisitChestCvsClickListener
import unnamed.FirstVisitIcterusClickListener
import unnamed.FirstVisitLymphadenopathyListener

class FirstVisit2Activity : AppCompatActivity() {

    /**
     * Index read from the "positions" extra and forwarded unchanged under the same key; nothing in
     * this class changes it.
     */
    var position = 0

    /**
     * Exposed as a plain Java field. Nothing in this class adds to it; it is forwarded as-is under
     * the key "examinationGenralArray".
     */
    @JvmField
    var examinationGeneralList: ArrayList<String> = ArrayList<String>()

    /**
     * Each of these flags is empty when the reading is missing or normal. Otherwise it holds the
     * text to report, so the next screen can tell abnormal findings apart by non-emptiness alone.
     */
    var bmiValue = ""
    var prValue = ""

    var bpSystolicValue = ""
    var bpDiastolicValue = ""
    /**
     * Last mean arterial pressure shown in ed_map; it is displayed but not put into the outgoing
     * intent.
     */
    var mapValue: Int = 0

    var rrValue = ""
    var tempValue = ""

    var proteinuriaValue = ""
    var paValue = ""
    /**
     * Mirrors the ed_chest_cvs text on every keystroke and is a plain Java field, so code outside
     * this class can also read or set it.
     */
    @JvmField
    var chestCvs = ""

    /**
     * Parcelable list received from the previous screen and passed on unchanged. The !! below
     * means the activity must be started with a "patientList" extra.
     */
    var patientList : ArrayList<PatientRecord> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_visit2)

        var toolbar: Toolbar = findViewById(ViewIds.toolbar);

        setSupportActionBar(toolbar);
        var intent: Intent = getIntent();

        // Every extras access uses !!, so starting this activity without an extras bundle throws
        // here. Missing string keys just give null, which is forwarded as null.
        val histroyArray: ArrayList<String>? = intent.extras!!.getStringArrayList("histroyArray")
        val commonArray: ArrayList<String>? = intent.extras!!.getStringArrayList("commonArray")
        val drugIntake = intent.extras!!.getString("drugIntake")
        val lmp = intent.extras!!.getString("lmp")
        var patientId = intent.extras!!.getString("patientId")
        patientList = intent.extras!!.getParcelableArrayList("patientList")!!
        position = intent.extras!!.getInt("positions")

        // The spinner is wired only if the layout contains it; otherwise proteinuriaValue stays
        // empty and is sent as normal.
        if(findViewById<Spinner>(ViewIds.sp_proteinuria) != null) {
            // The listener below re-reads the same string array, so the selected index lines up
            // with the adapter's entries.
            val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.Proteinuria))
            spinnerArrayAdapter.also { theAdapter ->
                findViewById<Spinner>(ViewIds.sp_proteinuria).setAdapter(theAdapter)
            }
            findViewById<Spinner>(ViewIds.sp_proteinuria).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                // Inside this callback, position is the spinner index, which shadows the
                // activity's position field. Index 0 or 1 is shown green and index 2 or above red,
                // but any non-"Nil" entry is still stored.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // "Nil" maps to an empty proteinuriaValue, matching the empty-means-normal
                    // rule of the other fields. This branch shows the text green.
                    if (resources.getStringArray(R.array.Proteinuria)[position].equals("Nil")) {
                        proteinuriaValue = ""
                        (parent.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                    } else {
                        proteinuriaValue = resources.getStringArray(R.array.Proteinuria)[position]

                        // For example, index 1 stores its text in green, while index 3 stores its
                        // text in red.
                        if (position >= 2) {
                            (parent.getChildAt(0) as TextView?)?.setTextColor(Color.RED)
                        } else {
                            (parent.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        if(findViewById<Spinner>(ViewIds.sp_p_a) != null) {
            val spinnerArrayAdapter = ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.PA))
            spinnerArrayAdapter.also { theAdapter ->
                findViewById<Spinner>(ViewIds.sp_p_a).setAdapter(theAdapter)
            }
            findViewById<Spinner>(ViewIds.sp_p_a).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                // Unlike proteinuria, no colour is applied. Any entry other than "Nil" is stored
                // verbatim in paValue.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                    if (resources.getStringArray(R.array.PA)[position].equals("Nil")) {
                        paValue = ""
                    } else {
                        paValue = resources.getStringArray(R.array.PA)[position]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            }
        }

        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Returns to the previous screen without passing any result back.
                finish()
            }
        })

        findViewById<MyButtonSemiBold>(ViewIds.btn_first_visit2_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The extra keys, including the spellings "histroyArray" and
                // "examinationGenralArray", must match what FirstVisit5Activity reads. The values
                // are whatever the fields hold at the moment of the click.
                val intent = Intent(this@FirstVisit2Activity, FirstVisit5Activity::class.java)
                intent.putStringArrayListExtra("histroyArray", histroyArray)
                intent.putStringArrayListExtra("commonArray", commonArray)
                intent.putStringArrayListExtra("examinationGenralArray", examinationGeneralList)
                intent.putExtra("bmiValueFlag", bmiValue)
                intent.putExtra("prValueFlag", prValue)

                intent.putExtra("bpSystolicValueFlag", bpSystolicValue)
                intent.putExtra("bpDiastolicValueFlag", bpDiastolicValue)

                intent.putExtra("rrValueFlag", rrValue)
                intent.putExtra("tempValueFlag", tempValue)

                intent.putExtra("proteinuriaValueFlag", proteinuriaValue)
                intent.putExtra("drugIntake", drugIntake)
                intent.putExtra("chestCvs", chestCvs)
                intent.putExtra("pAValueFlag", paValue)
                intent.putExtra("lmp", lmp)

                intent.putExtra("patientId", patientId)
                intent.putExtra("positions", position)
                intent.putParcelableArrayListExtra("patientList", patientList)
                // Logs chestCvs with a leading dash so an empty value is still visible in the log.
                Log.e( "chestCvs", "-" + chestCvs)
                startActivity(intent)
            }

        })

        // Height and weight share the same logic: if either box is empty, the BMI flag is cleared;
        // otherwise updateBmi recomputes it from both. So editing either box refreshes the result.
        findViewById<MyEditTextViewRegular>(ViewIds.ed_height).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<MyEditTextViewRegular>(ViewIds.ed_weight).text.isNullOrEmpty() || findViewById<MyEditTextViewRegular>(ViewIds.ed_height).text.isNullOrEmpty()) {
                    bmiValue = ""
                } else {
                    updateBmi()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<MyEditTextViewRegular>(ViewIds.ed_weight).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<MyEditTextViewRegular>(ViewIds.ed_weight).text.isNullOrEmpty() || findViewById<MyEditTextViewRegular>(ViewIds.ed_height).text.isNullOrEmpty()) {
                    bmiValue = ""
                } else {
                    updateBmi()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Pulse rate is flagged only above 100. Typing 101 stores "101" and turns red, while 100
        // clears prValue and turns green. The text is parsed with toInt, so the input is expected
        // to be whole digits.
        findViewById<MyEditTextViewRegular>(ViewIds.ed_pr).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<MyEditTextViewRegular>(ViewIds.ed_pr).text.isNullOrEmpty()) {
                    prValue = ""
                } else {
                    if (findViewById<MyEditTextViewRegular>(ViewIds.ed_pr).text.toString().toInt() > 100) {
                        prValue = findViewById<MyEditTextViewRegular>(ViewIds.ed_pr).text.toString()
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_pr).setTextColor(Color.RED)
                    } else {
                        prValue = ""

                        findViewById<MyEditTextViewRegular>(ViewIds.ed_pr).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorGreen))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
        })

        // Respiratory rate follows the same pattern with a threshold of 20: 21 is stored and shown
        // red, while 20 or less clears rrValue and is shown green.
        findViewById<MyEditTextViewRegular>(ViewIds.ed_rr).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<MyEditTextViewRegular>(ViewIds.ed_rr).text.isNullOrEmpty()) {
                    rrValue = ""
                } else {
                    if (findViewById<MyEditTextViewRegular>(ViewIds.ed_rr).text.toString().toInt() > 20) {
                        rrValue = findViewById<MyEditTextViewRegular>(ViewIds.ed_rr).text.toString()
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_rr).setTextColor(Color.RED)
                    } else {
                        rrValue = ""

                        findViewById<MyEditTextViewRegular>(ViewIds.ed_rr).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorGreen))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
        })

        findViewById<MyEditTextViewRegular>(ViewIds.ed_temp).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<MyEditTextViewRegular>(ViewIds.ed_temp).text.isNullOrEmpty()) {
                    tempValue = ""
                } else {
                    // Above 99 is flagged. Decimals such as 99.5 are accepted, and text that is
                    // not a number yet counts as normal.
                    if ((findViewById<MyEditTextViewRegular>(ViewIds.ed_temp).text.toString().toDoubleOrNull() ?: 0.0) > 99) {
                        tempValue = findViewById<MyEditTextViewRegular>(ViewIds.ed_temp).text.toString()
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_temp).setTextColor(Color.RED)
                    } else {
                        tempValue = ""

                        findViewById<MyEditTextViewRegular>(ViewIds.ed_temp).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorGreen))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
        })

        // Systolic is flagged at 140 or above, shown in the colorRed resource, and a normal value
        // reverts to colorBlack rather than green. After the flag, MAP is refreshed whenever
        // diastolic already has text.
        findViewById<MyEditTextViewRegular>(ViewIds.ed_br).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<MyEditTextViewRegular>(ViewIds.ed_br).text.isNullOrEmpty()) {
                    bpSystolicValue = ""
                } else {
                    if (findViewById<MyEditTextViewRegular>(ViewIds.ed_br).text.toString().toInt() >= 140) {
                        bpSystolicValue = findViewById<MyEditTextViewRegular>(ViewIds.ed_br).text.toString()
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_br).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorRed))
                    } else {
                        bpSystolicValue = ""
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_br).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorBlack))
                    }
                }
                if (!findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).text.isNullOrEmpty()) {
                    // With diastolic present but systolic cleared, the MAP box is emptied, while
                    // mapValue keeps its last number.
                    if (findViewById<MyEditTextViewRegular>(ViewIds.ed_br).text.isNullOrEmpty()) {
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_map).setText("")
                    } else {
                        // Integer division truncates. For 120/80: (120 + 80 * 2) / 3 = 280 / 3 =
                        // 93, not 93.33.
                        mapValue = (findViewById<MyEditTextViewRegular>(ViewIds.ed_br).text.toString().toInt() + findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).text.toString().toInt() * 2) / 3
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_map).setText(mapValue.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
        })

        // Diastolic controls the MAP row: the row is hidden while this box is empty and shown as
        // soon as it has text. A reading is flagged at 90 or above.
        findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).text.isNullOrEmpty()) {
                    findViewById<LinearLayout>(ViewIds.liner_map).setVisibility(View.GONE)
                    bpDiastolicValue = ""
                } else {
                    findViewById<LinearLayout>(ViewIds.liner_map).setVisibility(View.VISIBLE)

                    if (findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).text.toString().toInt() >= 90) {
                        bpDiastolicValue = findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).text.toString()
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorRed))
                    } else {
                        bpDiastolicValue = ""
                        findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorBlack))
                    }

                    // MAP is recomputed here and in the systolic watcher, so editing systolic
                    // afterwards also refreshes ed_map.
                    if(findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).text.toString().length > 0 && findViewById<MyEditTextViewRegular>(ViewIds.ed_br).text.toString().length > 0) {
                        // mean arterial pressure: (systolic + 2 * diastolic) / 3
                        val result = findViewById<MyEditTextViewRegular>(ViewIds.ed_br2).text.toString().toInt() * 2
                        mapValue =  (findViewById<MyEditTextViewRegular>(ViewIds.ed_br).text.toString().toInt() + result) / 3

                        findViewById<MyEditTextViewRegular>(ViewIds.ed_map).setText(mapValue.toString())
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
        })

        // The text is captured in onTextChanged rather than afterTextChanged. Both branches leave
        // chestCvs equal to the current box text, with empty text giving "".
        findViewById<EditText>(ViewIds.ed_chest_cvs).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<EditText>(ViewIds.ed_chest_cvs).getText().toString().equals("")) {
                    chestCvs = ""
                } else {
                    chestCvs = findViewById<EditText>(ViewIds.ed_chest_cvs).getText().toString()
                }
            }

        })

        // Each finding has one listener class shared by its minus and plus views. The class is
        // built with 0 for minus and 1 for plus and given this activity, so it can reach the
        // activity's views and fields.
        findViewById<MyTextViewSemiBold>(ViewIds.tv_polar_minus).setOnClickListener(FirstVisit2PallorListener(0, this))
        findViewById<MyTextViewSemiBold>(ViewIds.tv_polar_plus).setOnClickListener(FirstVisit2PallorListener(1, this))

        findViewById<MyTextViewSemiBold>(ViewIds.tv_icterus_minus).setOnClickListener(FirstVisitIcterusClickListener(0, this))
        findViewById<MyTextViewSemiBold>(ViewIds.tv_icterus_plus).setOnClickListener(FirstVisitIcterusClickListener(1, this))

        findViewById<MyTextViewSemiBold>(ViewIds.tv_clubbing_minus).setOnClickListener(FirstVisit2ClubbingToggle(0, this))
        findViewById<MyTextViewSemiBold>(ViewIds.tv_clubbing_plus).setOnClickListener(FirstVisit2ClubbingToggle(1, this))

        findViewById<MyTextViewSemiBold>(ViewIds.tv_cyanosis_minus).setOnClickListener(FirstVisit2CyanosisListener(0, this))
        findViewById<MyTextViewSemiBold>(ViewIds.tv_cyanosis_plus).setOnClickListener(FirstVisit2CyanosisListener(1, this))

        findViewById<MyTextViewSemiBold>(ViewIds.tv_edema_minus).setOnClickListener(FirstVisit2EdemaListener(0, this))
        findViewById<MyTextViewSemiBold>(ViewIds.tv_edema_plus).setOnClickListener(FirstVisit2EdemaListener(1, this))

        findViewById<MyTextViewSemiBold>(ViewIds.tv_lymphadenopathy_minus).setOnClickListener(FirstVisitLymphadenopathyListener(0, this))
        findViewById<MyTextViewSemiBold>(ViewIds.tv_lymphadenopathy_plus).setOnClickListener(FirstVisitLymphadenopathyListener(1, this))

        findViewById<MyTextViewSemiBold>(ViewIds.tv_chest_cvs_minus).setOnClickListener(FirstVisitChestCvsClickListener(0, this))
        findViewById<MyTextViewSemiBold>(ViewIds.tv_chest_cvs_plus).setOnClickListener(FirstVisitChestCvsClickListener(1, this))
        // Chest/CVS has a third view, whose listener is built with 2.
        findViewById<MyTextViewSemiBold>(ViewIds.tv_chest_cvs_not).setOnClickListener(FirstVisitChestCvsClickListener(2, this))
    }

    // The view lookup the listeners in unnamed call.
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Called only when both height and weight hold text; does nothing unless both parse. Height
     * is entered in centimetres and converted to metres. For 60 kg at 160 cm: 60 / (1.6 * 1.6) =
     * 60 / 2.56 = 23.4375. A height of 0 gives an infinite BMI, not an exception, and so falls
     * into the out-of-range branch.
     */
    private fun updateBmi() {
        // A value that does not parse, such as ".", returns before bmiValue or tv_bmi are touched,
        // so both keep whatever the last successful computation set.
        val w = findViewById<MyEditTextViewRegular>(ViewIds.ed_weight).getText().toString().toDoubleOrNull() ?: return
        val h = (findViewById<MyEditTextViewRegular>(ViewIds.ed_height).getText().toString().toDoubleOrNull() ?: return) * 0.01
        val bmi = w / (h * h)
        Log.i("BMI", bmi.toString())

        // The normal band includes 18 and excludes 25. For example, 50 kg at 160 cm gives
        // 19.53125, which is shown green as "19.53" and clears the flag, while a BMI of exactly 25
        // goes to the red branch.
        if (bmi >= 18 && bmi < 25) {
            bmiValue = ""
            findViewById<MyTextViewRegular>(ViewIds.tv_bmi).setTextColor(ContextCompat.getColor(this@FirstVisit2Activity, R.color.colorGreen))
            // The category comes from BmiUtils, given the raw weight in kilograms and height in
            // centimetres. The parses cannot throw here because both texts already parsed above.
            findViewById<MyTextViewRegular>(ViewIds.tv_bmi).setText(StringBuilder().append(DecimalFormat("##.##").format(bmi)).append(" kg/m2 ")
                .append(BmiUtils.getBmiCategory(findViewById<MyEditTextViewRegular>(ViewIds.ed_weight).text.toString().toDouble(), findViewById<MyEditTextViewRegular>(ViewIds.ed_height).text.toString().toDouble()))
                .toString())
        } else {
            // For example, 70 kg at 160 cm gives 27.34375, formatted by "##.##" as "27.34".
            // bmiValue then becomes "27.34 kg/m2 " followed by the category, the same text shown
            // in tv_bmi.
            val bmivalue = DecimalFormat("##.##").format(bmi)
            val bmiCate = BmiUtils.getBmiCategory(findViewById<MyEditTextViewRegular>(ViewIds.ed_weight).text.toString().toDouble(), findViewById<MyEditTextViewRegular>(ViewIds.ed_height).text.toString().toDouble())

            bmiValue = bmivalue + " kg/m2 " + bmiCate;
            findViewById<MyTextViewRegular>(ViewIds.tv_bmi).setTextColor(Color.RED)
            findViewById<MyTextViewRegular>(ViewIds.tv_bmi).setText(StringBuilder().append(DecimalFormat("##.##").format(bmi)).append(" kg/m2 ")
                .append(BmiUtils.getBmiCategory(findViewById<MyEditTextViewRegular>(ViewIds.ed_weight).text.toString().toDouble(), findViewById<MyEditTextViewRegular>(ViewIds.ed_height).text.toString().toDouble()))
                .toString())
        }
    }

}
