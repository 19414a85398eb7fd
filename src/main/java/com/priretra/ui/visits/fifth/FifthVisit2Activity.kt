/*
 * Second screen of the fifth visit form: it reads the history, common and patient data from the
 * launching Intent, collects PR, blood pressure, proteinuria, sp_p_a and chest CVS input, and
 * forwards everything to FifthVisit3Activity. Each input's listener keeps a matching String field
 * that holds the entered value only while it crosses a threshold or is not "Nil", and ""
 * otherwise, so the next screen gets non-empty strings just for flagged findings. The two blood
 * pressure watchers share mapValue and ed_map. The pallor, pedal edema and chest CVS buttons get
 * listeners built with this activity, which reach views through findCachedView.
 */
package com.priretra.ui.visits.fifth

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

import com.priretra.R

import app.form.FormUtils
import app.model2.PatientRecord

import kotlinx.android.synthetic.main.activity_fifth_visit2.*

import unnamed.FifthVisitPallorListener
import unnamed.PedalEdemaClickListener
import unnamed.FifthVisit2ChestCvsListener

class FifthVisit2Activity : AppCompatActivity() {

    /**
     * Flag fields: each holds the field's text only while it is flagged (PR over 100, systolic 140
     * or more, diastolic 90 or more, or a spinner choice other than "Nil") and "" otherwise, and
     * the Next button sends them under the "...Flag" keys.
     */
    var prValue: String = ""
    var bpSystolicValue: String = ""
    var bpDiastolicValue: String = ""
    /**
     * Last result shown in ed_map; nothing resets it when either blood pressure field is cleared,
     * so it keeps the previous value.
     */
    var mapValue: Int = 0
    var proteinuriaValue: String = ""
    var paValue: String = ""
    @JvmField
    var chestCvs: String = ""

    /**
     * Only forwarded under "examinationGenralArray"; nothing in this class adds to it.
     */
    @JvmField
    var examinationGeneralValues = ArrayList<String>()

    var patientList = ArrayList<PatientRecord>()
    /**
     * Index into patientList, received as "positions" and passed on unchanged; the spinner
     * callbacks' own position parameter shadows it.
     */
    var position = 0

    /**
     * No code in this class assigns it, so it is sent as held.
     */
    var birthCompanion: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifth_visit2)
        setSupportActionBar(toolbar)
        // Both !! asserts throw if the launcher sent no extras or no "patientList"; the two string
        // lists may be null and are forwarded as they are.
        val bundle: Bundle = intent.extras!!
        val histroyArray = bundle.getStringArrayList("histroyArray")
        val commonArray = bundle.getStringArrayList("commonArray")
        patientList = bundle.getParcelableArrayList("patientList")!!
        position = bundle.getInt("positions")
        iv_back.setOnClickListener {
            finish()
        }

        // Keys such as "histroyArray", "examinationGenralArray" and "birthCompaion" must match the
        // strings the receiving activity reads, spelling included, or it gets null or defaults.
        btn_first_visit2_next.setOnClickListener {

                val nextIntent = Intent(this@FifthVisit2Activity, FifthVisit3Activity::class.java)
                nextIntent.putStringArrayListExtra("histroyArray", histroyArray)
                nextIntent.putStringArrayListExtra("commonArray", commonArray)
                nextIntent.putStringArrayListExtra(
                        "examinationGenralArray",
                        examinationGeneralValues
                )
                nextIntent.putExtra("prValueFlag", prValue)
                nextIntent.putExtra("bpSystolicValueFlag", bpSystolicValue)
                nextIntent.putExtra("bpDiastolicValueFlag", bpDiastolicValue)
                nextIntent.putExtra("proteinuriaValueFlag", proteinuriaValue)
                nextIntent.putExtra("chestCvs", chestCvs)
                nextIntent.putExtra("pAValueFlag", paValue)
                nextIntent.putExtra("birthCompaion", birthCompanion)
                nextIntent.putExtra("positions", position)
                nextIntent.putParcelableArrayListExtra("patientList", patientList)
                Log.e("chestCvs", "-" + chestCvs)
                startActivity(nextIntent)
        }



        ed_pr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads ed_pr rather than s. A PR of 110 is above 100, so the text turns red and
                // prValue stores it; 100 or less shows colorGreen and clears prValue. Emptying the
                // field clears prValue but leaves the last color.
                if (!ed_pr.text.isNullOrEmpty()) {
                    var color = 0
                    if (FormUtils.parseText(ed_pr, "ed_pr") > 100) {
                        color = Color.RED
                        prValue = FormUtils.getText(ed_pr, "ed_pr")
                    } else {
                        color = ContextCompat.getColor(this@FifthVisit2Activity, R.color.colorGreen)
                        prValue = ""
                    }
                    ed_pr.setTextColor(color)
                } else {
                    prValue = ""
                }
            }

        }
        )

        ed_br.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!ed_br.text.isNullOrEmpty()) {
                    var color = 0
                    if (FormUtils.parseText(ed_br, "ed_br") >= 140) {
                        // Here color holds a resource id that ContextCompat.getColor resolves
                        // below, unlike the ed_pr watcher, which stores the final color int.
                        color = R.color.colorRed
                        bpSystolicValue = FormUtils.getText(ed_br, "ed_br")

                    } else {
                        color = R.color.colorBlack

                        bpSystolicValue = ""

                    }
                    ed_br.setTextColor(ContextCompat.getColor(this@FifthVisit2Activity, color))
                    // MAP is refreshed here only when the diastolic field has text; this watcher
                    // never shows liner_map, which only the diastolic watcher toggles.
                    if (FormUtils.getTextLength(ed_br2, "ed_br2") > 0) {
                        mapValue = FormUtils.parseTextAverage(ed_br, "ed_br", FormUtils.parseTextTimes(ed_br2, "ed_br2", 2), 3)
                        ed_map.setText(mapValue.toString())
                    }

                } else {
                    bpSystolicValue = ""
                }
            }

        }
        )

        ed_br2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (!ed_br2.text.isNullOrEmpty()) {
                    // The MAP row is visible only while a diastolic value is entered and is hidden
                    // again when that field is cleared.
                    liner_map.visibility = View.VISIBLE
                    var color = 0
                    if (FormUtils.parseText(ed_br2, "ed_br2") >= 90) {
                        color = R.color.colorRed
                        bpDiastolicValue =  FormUtils.getText(ed_br2, "ed_br2")

                    } else {
                        color = R.color.colorBlack
                        bpDiastolicValue = ""
                    }
                    ed_br2.setTextColor(ContextCompat.getColor(this@FifthVisit2Activity, color))

                    // Mean arterial pressure from the systolic and twice the diastolic value
                    if (FormUtils.getTextLength(ed_br2, "ed_br2") > 0 && FormUtils.getTextLength(ed_br, "ed_br") > 0) {
                        // For 120/80 this gives about (120 + 2 × 80) / 3 = 93. The systolic
                        // listener also sets ed_map, so the value is recomputed on edits to
                        // either field.
                        var x = FormUtils.parseTextTimes(ed_br2, "ed_br2", 2)
                        mapValue = FormUtils.parseTextAverage(ed_br, "ed_br", x, 3)
                        ed_map.setText(mapValue.toString())
                    }


                } else {
                    liner_map.visibility = View.GONE

                    bpDiastolicValue = ""
                }
            }

        }
        )


        var proteinuriaSpinnerSelect = sp_proteinuria

        // let runs only when the synthetic view lookup returned a non-null spinner, so setup is
        // skipped otherwise.
        proteinuriaSpinnerSelect?.let {
            var aa = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.Proteinuria)
            )

            proteinuriaSpinnerSelect.adapter = aa

            proteinuriaSpinnerSelect.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                ) {

                    // position indexes the same R.array.Proteinuria array the adapter displays,
                    // reloaded from resources on each selection.
                    var proteinuria =
                            resources.getStringArray(R.array.Proteinuria)[position]
                    // "Nil" clears the flag; any other choice stores the label, and index 2 or
                    // above turns the shown text red while index 1 keeps the fixed non-red color.
                    // getChildAt(0) is the spinner's displayed item view, cast as nullable because
                    // it may not exist yet.
                    if (proteinuria == "Nil") {
                        proteinuriaValue = ""
                        (parent.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                    } else {
                        proteinuriaValue =
                                resources.getStringArray(R.array.Proteinuria)[position]
                        val selectedItemText = parent.getChildAt(0) as TextView?
                        if (position >= 2) {
                            selectedItemText?.setTextColor(Color.RED)


                        } else {
                            selectedItemText?.setTextColor(Color.parseColor("#009900"))

                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            }
        }


        var pASpinner = sp_p_a

        pASpinner?.let {
            var aa = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.PA3)
            )
            pASpinner.adapter = aa

            pASpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Same pattern without recoloring: "Nil" clears paValue, and any other PA3
                    // entry is stored as chosen.
                    var resultsSpinner1 = resources.getStringArray(R.array.PA3)[position]
                    if (resultsSpinner1 == "Nil") {
                        paValue = ""
                    } else {
                        paValue = resources.getStringArray(R.array.PA3)[position]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            }
        }

        ed_chest_cvs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both branches store the field's text; running in onTextChanged keeps chestCvs in
                // step with the field as each edit lands.
                if (ed_chest_cvs.text.toString() == "") {
                    chestCvs = ""
                } else {
                    chestCvs = ed_chest_cvs.text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        )
        // Each button gets a listener built with an index and this activity; within a group the
        // minus, plus and not buttons use 0, 1 and 2.
        tv_polar_minus2.setOnClickListener(FifthVisitPallorListener(0, this))
        tv_polar_plus2.setOnClickListener(FifthVisitPallorListener(1, this))
        tv_pedal_minus.setOnClickListener(PedalEdemaClickListener(0, this))
        tv_pedal_plus.setOnClickListener(PedalEdemaClickListener(1, this))

        tv_chest_cvs_minus.setOnClickListener(FifthVisit2ChestCvsListener(0, this))
        tv_chest_cvs_plus.setOnClickListener(FifthVisit2ChestCvsListener(1, this))
        tv_chest_cvs_not.setOnClickListener(FifthVisit2ChestCvsListener(2, this))
    }

    // The view lookup the Java listeners call.
    fun findCachedView(id: Int): View? = findViewById(id)
}
