/*
 * Collects one step of examination findings for a patient and passes them on to
 * FourthVisit3Activity along with the lists it received. The launching intent supplies history and
 * common string lists, the patient list and a selected position. These are held unchanged until
 * Next is pressed. Text watchers and spinner listeners turn each entry into a flag string, which
 * stays empty for a normal or missing value and otherwise holds the entered text. The watchers
 * also colour the field by that result. Clicks on the minus, plus and "not" views go to listeners
 * built from an index and this activity, which can read its public fields and look up views
 * through getCachedView.
 */
package com.priretra.ui.visits.fourth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.model2.PatientRecord

import com.priretra.R

import kotlinx.android.synthetic.main.activity_fourth_visit2.*

import unnamed.ChestCvsToggleListener
import unnamed.FourthVisit2PedalEdemaListener
import unnamed.FourthVisitPallorListener

/**
 * Every flag and the mean arterial pressure is rebuilt from the views by listeners registered in
 * onCreate, so the fields only hold what the user last entered.
 */
class FourthVisit2Activity : AppCompatActivity() {
    /**
     * Holds the last computed mean arterial pressure, truncated by integer division.
     */
    var mapValue: Int = 0
    var patientList = ArrayList<PatientRecord>()
    var selectedPosition = 0
    @JvmField
    var examinationGeneralArray = ArrayList<String>()
    /**
     * Each flag below uses an empty string for normal or absent and the raw entered text for a
     * value out of range.
     */
    var prValueFlag = ""
    var bpSystolicValueFlag = ""
    var bpDiastolicValueFlag = ""
    var proteinuriaValueFlag = ""
    var pAValueFlag = ""
    @JvmField
    var chestCvs = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fourth_visit2)
        setSupportActionBar(toolbar)

        // Both !! assertions throw if the activity is started without extras or without
        // "patientList". A missing "positions" yields 0.
        val extras = intent.extras!!
        val histroyArray: ArrayList<String>? = extras.getStringArrayList("histroyArray")
        val commonArray: ArrayList<String>? = extras.getStringArrayList("commonArray")
        patientList = extras.getParcelableArrayList("patientList")!!
        selectedPosition = extras.getInt("positions")

        iv_back.setOnClickListener { finish() }
        // The intent is built at click time, so it carries whatever the flags and lists hold at
        // that moment.
        btn_first_visit2_next.setOnClickListener {
            val intent = Intent(this, FourthVisit3Activity::class.java)
            intent.putStringArrayListExtra("histroyArray", histroyArray)
            intent.putStringArrayListExtra("commonArray", commonArray)
            // The key is spelled "examinationGenralArray", and the receiving screen has to read it
            // under that exact spelling.
            intent.putStringArrayListExtra("examinationGenralArray", examinationGeneralArray)


            intent.putExtra("prValueFlag", prValueFlag)
            intent.putExtra("bpSystolicValueFlag", bpSystolicValueFlag)
            intent.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag)
            intent.putExtra("proteinuriaValueFlag", proteinuriaValueFlag)
            intent.putExtra("chestCvs", chestCvs)
            intent.putExtra("pAValueFlag", pAValueFlag)

            intent.putExtra("positions", selectedPosition)
            intent.putParcelableArrayListExtra("patientList", patientList)
            Log.e("chestCvs", "-" + chestCvs)

            startActivity(intent)
        }

        ed_pr.addTextChangedListener(object : TextWatcher {
            // toInt throws on text that is not a decimal integer or exceeds Int range, so the
            // field has to accept digits only.
            override fun afterTextChanged(editable: Editable?) {
                // Clearing the field clears the flag and leaves the colour in place.
                if (!ed_pr.text.isNullOrEmpty()) {
                    // The limit is exclusive: 101 is flagged and shown red, while 100 clears the
                    // flag and turns green.
                    if (ed_pr.text.toString().toInt() > 100) {
                        prValueFlag = ed_pr.text.toString()
                        ed_pr.setTextColor(Color.RED)
                    } else {
                        ed_pr.text.toString()
                        prValueFlag = ""
                        ed_pr.setTextColor(ContextCompat.getColor(this@FourthVisit2Activity, R.color.colorGreen))
                    }
                } else {
                    prValueFlag = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        ed_br.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!ed_br.text.isNullOrEmpty()) {
                    // The systolic limit is inclusive: 140 is flagged red and 139 is shown black
                    // with an empty flag.
                    if (ed_br.text.toString().toInt() >= 140) {
                        bpSystolicValueFlag = ed_br.text.toString()
                        ed_br.setTextColor(ContextCompat.getColor(this@FourthVisit2Activity, R.color.colorRed))
                    } else {
                        bpSystolicValueFlag = ""
                        ed_br.setTextColor(ContextCompat.getColor(this@FourthVisit2Activity, R.color.colorBlack))
                    }
                    // The mean arterial pressure is recomputed only once diastolic has text. For
                    // example, 120 and 80 give (120 + 160) / 3 = 93.
                    if (ed_br2.text.toString().length > 0) {
                        mapValue = (ed_br.text.toString().toInt() + ed_br2.text.toString().toInt() * 2) / 3
                        ed_map.setText(mapValue.toString())
                    }
                } else {
                    ed_br.text.toString().length
                    // Clearing systolic resets only its flag. ed_map keeps its last value and the
                    // text colour is left as it was.
                    bpSystolicValueFlag = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        ed_br2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!ed_br2.text.isNullOrEmpty()) {
                    // The mean arterial pressure row is shown only while diastolic has text and is
                    // hidden again when that field is cleared.
                    liner_map.visibility = View.VISIBLE
                    // The diastolic limit is inclusive, so 90 is flagged red and 89 is not.
                    if (ed_br2.text.toString().toInt() >= 90) {
                        bpDiastolicValueFlag = ed_br2.text.toString()
                        ed_br2.setTextColor(ContextCompat.getColor(this@FourthVisit2Activity, R.color.colorRed))
                    } else {
                        bpDiastolicValueFlag = ""
                        ed_br2.setTextColor(ContextCompat.getColor(this@FourthVisit2Activity, R.color.colorBlack))
                    }
                    // The mean arterial pressure is recomputed when either field changes and
                    // both fields hold text.
                    if (ed_br2.text.toString().length > 0 && ed_br.text.toString().length > 0) {
                        // Mean arterial pressure: (systolic + 2 * diastolic) / 3
                        val bp2Value = ed_br2.text.toString().toInt() * 2
                        // Worked case: systolic 150 and diastolic 95 give (150 + 190) / 3 = 340 /
                        // 3 = 113.
                        mapValue = (ed_br.text.toString().toInt() + bp2Value) / 3
                        ed_map.setText(mapValue.toString())
                    }
                } else {
                    liner_map.visibility = View.GONE
                    ed_br2.text.toString().length
                    bpDiastolicValueFlag = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The spinner is set up only when the layout provides it. Otherwise proteinuriaValueFlag
        // stays empty.
        if (sp_proteinuria != null) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.Proteinuria))
            sp_proteinuria.adapter = adapter
            sp_proteinuria.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                    // "Nil" clears the flag and colours the shown item green. Any other item
                    // stores its text as the flag and is coloured red from index 2 upward,
                    // otherwise green. getChildAt(0) is cast as nullable, so a missing item view
                    // skips colouring.
                    proteinuriaValueFlag = if (resources.getStringArray(R.array.Proteinuria)[i] == "Nil") {
                        (adapterView.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                        ""
                    } else {
                        val tView = adapterView.getChildAt(0) as TextView?
                        tView?.setTextColor(if (i >= 2) Color.RED else Color.parseColor("#009900"))
                        resources.getStringArray(R.array.Proteinuria)[i]
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {
                }
            }
        }

        if (sp_p_a != null) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.PA3))
            sp_p_a.adapter = adapter
            sp_p_a.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                    // Works like proteinuria but with no colouring: only "Nil" leaves pAValueFlag
                    // empty, and any other PA3 entry is stored verbatim.
                    pAValueFlag = if (resources.getStringArray(R.array.PA3)[i] == "Nil") {
                        ""
                    } else {
                        resources.getStringArray(R.array.PA3)[i]
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {

                }
            }
        }

        ed_chest_cvs.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // chestCvs mirrors the field's current text and becomes empty when the field is
            // cleared.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (ed_chest_cvs.text.toString() == "") {
                    chestCvs = ""
                } else {
                    chestCvs = ed_chest_cvs.text.toString()
                }
            }
        })

        // Each pair of listeners differs only by the index passed: 0 for the minus view and 1 for
        // the plus view, with chest/CVS adding 2 for its "not" view. The activity is passed so
        // they can reach its views and fields.
        tv_polar_minus2.setOnClickListener(FourthVisitPallorListener(0, this))
        tv_polar_plus2.setOnClickListener(FourthVisitPallorListener(1, this))

        tv_pedal_minus.setOnClickListener(FourthVisit2PedalEdemaListener(0, this))
        tv_pedal_plus.setOnClickListener(FourthVisit2PedalEdemaListener(1, this))

        tv_chest_cvs_minus.setOnClickListener(ChestCvsToggleListener(0, this))
        tv_chest_cvs_plus.setOnClickListener(ChestCvsToggleListener(1, this))
        tv_chest_cvs_not.setOnClickListener(ChestCvsToggleListener(2, this))

    }

    // The view lookup the listeners in unnamed call.
    fun getCachedView(id: Int): View? = findViewById(id)
}
