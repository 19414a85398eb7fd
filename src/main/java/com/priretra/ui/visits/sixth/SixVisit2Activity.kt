/*
 * Collects general-examination readings for one antenatal visit step and passes them on to the
 * birth-plan screen. Text watchers and spinner listeners keep string flags on the activity: each
 * flag holds the entered value when it counts as abnormal and is empty otherwise. The two
 * blood-pressure watchers also derive a mean arterial pressure into a read-only field. Pallor,
 * pedal-edema and chest/CVS taps go to separate listener classes, which are handed this activity
 * and an index. The Next button sends the flags, together with the arrays and patient list this
 * screen received, to SixVisitBirthPlanActivity.
 */
package com.priretra.ui.visits.sixth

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

import kotlinx.android.synthetic.main.activity_six_visit2.*

import unnamed.PallorClickListener
import unnamed.SixVisit2PedalEdemaToggle
import unnamed.SixVisitChestCvsClickListener

class SixVisit2Activity : AppCompatActivity() {
    /**
     * Last mean arterial pressure computed. Either BP watcher recomputes it, but only while both
     * BP fields hold text.
     */
    var mapValue = 0
    /**
     * Replaced in onCreate from the incoming extras and forwarded unchanged under the same key.
     */
    var patientList = ArrayList<PatientRecord>()
    /**
     * Read from the "positions" extra, which gives 0 if the key is absent, and forwarded under
     * that same key.
     */
    var position = 0
    @JvmField
    var examinationGeneralArray = ArrayList<String>()
    /**
     * The flags below share one rule: an empty string means normal, not entered or "Nil", and any
     * other value is the reading to report.
     */
    var prValue = ""
    var bpSystolicValue = ""
    var bpDiastolicValue = ""
    var proteinuriaValue = ""
    var paValue = ""

    @JvmField
    var chestCvs = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_six_visit2)
        setSupportActionBar(toolbar)
        val intent = intent
        // The non-null assertion makes onCreate throw if the activity starts without extras.
        // patientList below is likewise required, while the two string arrays may be null and are
        // forwarded as they are.
        val bundle = intent.extras!!
        val histroyArray = bundle.getStringArrayList("histroyArray")
        val commonArray = bundle.getStringArrayList("commonArray")
        patientList = bundle.getParcelableArrayList("patientList")!!
        position = bundle.getInt("positions")
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // The flags are read at click time, so they reflect the last edit made to each field.
        btn_first_visit2_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@SixVisit2Activity, SixVisitBirthPlanActivity::class.java)
                intent.putStringArrayListExtra("histroyArray", histroyArray)
                intent.putStringArrayListExtra("commonArray", commonArray)
                intent.putStringArrayListExtra("examinationGenralArray", examinationGeneralArray)
                intent.putExtra("prValueFlag", prValue)
                intent.putExtra("bpSystolicValueFlag", bpSystolicValue)
                intent.putExtra("bpDiastolicValueFlag", bpDiastolicValue)
                intent.putExtra("proteinuriaValueFlag", proteinuriaValue)
                intent.putExtra("chestCvs", chestCvs)
                intent.putExtra("pAValueFlag", paValue)
                intent.putExtra("positions", position)
                intent.putParcelableArrayListExtra("patientList", patientList)
                Log.e("chestCvs", "-$chestCvs")
                startActivity(intent)
            }
        })
        ed_pr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // When the field is emptied, prValue is cleared and the text colour keeps its last
                // value. The BP watchers clear their flags the same way.
                if (!ed_pr.text.isNullOrEmpty()) {
                    // toInt() throws NumberFormatException on text that is not a valid Int, such
                    // as a lone "-". Example: 101 sets prValue to "101" in red, and 100 clears it
                    // and shows green.
                    if (ed_pr.text.toString().toInt() > 100) {
                        prValue = ed_pr.text.toString()
                        ed_pr.setTextColor(Color.RED)
                    } else {
                        prValue = ""
                        ed_pr.setTextColor(ContextCompat.getColor(this@SixVisit2Activity, R.color.colorGreen))
                    }
                } else {
                    prValue = ""
                }
            }
        })
        ed_br.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!ed_br.text.isNullOrEmpty()) {
                    val value: Int
                    // The threshold is inclusive: 140 is flagged and shown red, while 139 clears
                    // the flag and shows black.
                    if (ed_br.text.toString().toInt() >= 140) {
                        bpSystolicValue = ed_br.text.toString()
                        value = R.color.colorRed
                    } else {
                        bpSystolicValue = ""
                        value =
                            R.color.colorBlack
                    }
                    ed_br.setTextColor(ContextCompat.getColor(this@SixVisit2Activity, value))
                    // The systolic side recomputes MAP only when diastolic is filled in. Example:
                    // 150 and 100 give (150 + 200) / 3 = 116.
                    if (!ed_br2.text.isNullOrEmpty()) {
                        mapValue = (ed_br.text.toString().toInt() + ed_br2.text.toString().toInt() * 2) / 3
                        ed_map.setText(mapValue.toString())
                    }
                } else {
                    bpSystolicValue = ""
                }
            }
        })
        ed_br2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!ed_br2.text.isNullOrEmpty()) {
                    // The MAP row is visible only while diastolic has text. Clearing it hides the
                    // row, but ed_map keeps its last value.
                    liner_map.visibility = View.VISIBLE
                    val value: Int
                    // Inclusive like systolic: 90 sets the flag to "90" in red, and 89 clears it.
                    if (ed_br2.text.toString().toInt() >= 90) {
                        bpDiastolicValue = ed_br2.text.toString()
                        value = R.color.colorRed
                    } else {
                        bpDiastolicValue = ""
                        value =
                            R.color.colorBlack
                    }
                    ed_br2.setTextColor(ContextCompat.getColor(this@SixVisit2Activity, value))
                    // MAP is only computed once systolic has text as well. Until then the row
                    // shows without a new value.
                    if (ed_br2.text.toString().length > 0 && ed_br.text.toString().length > 0) {
                        // Mean arterial pressure: (systolic + 2 * diastolic) / 3
                        val twiceDiastolic = ed_br2.text.toString().toInt() * 2
                        // Example: systolic 120 and diastolic 80 give (120 + 160) / 3 = 280 / 3 =
                        // 93, because integer division drops the remainder. The systolic watcher
                        // also recomputes this when systolic is edited afterwards.
                        mapValue = (ed_br.text.toString().toInt() + twiceDiastolic) / 3
                        ed_map.setText(mapValue.toString())
                    }
                } else {
                    liner_map.visibility = View.GONE
                    bpDiastolicValue = ""
                }
            }
        })
        if (sp_proteinuria != null) {
            // The adapter and the listener both index R.array.Proteinuria, so the selected
            // position maps straight to its string.
            val acFashionAdapter: ArrayAdapter<String> = ArrayAdapter(
                this, android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(
                    R.array.Proteinuria
                )
            )
            sp_proteinuria.setAdapter(acFashionAdapter)
            sp_proteinuria.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    v: View?,
                    position: Int,
                    id: Long
                ) {
                    // "Nil" maps to an empty flag and shows the item green. Other choices colour
                    // the displayed item, red from index 2 up and green below that.
                    proteinuriaValue = if (resources.getStringArray(R.array.Proteinuria)[position] == "Nil") {
                        (parentView.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                        ""
                    }
                    else{
                        // Child 0 is the view showing the current selection. The safe cast and
                        // call skip the colouring when no such child exists yet.
                        val spinnerParent = parentView.getChildAt(0)
                        (spinnerParent as TextView?)?.setTextColor(
                            if (position >= 2) Color.RED else Color.parseColor(
                                "#009900"
                            )
                        )
                        // Every choice other than "Nil" is stored. Example: a non-"Nil" item at
                        // index 1 is flagged even though it is shown green.
                        resources.getStringArray(R.array.Proteinuria)[position]
                    }
                }
                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            })
        }
        if (sp_p_a != null) {
            val acFashionAdapter: ArrayAdapter<String> = ArrayAdapter(
                this, android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(
                    R.array.PA3
                )
            )
            sp_p_a.setAdapter(acFashionAdapter)
            sp_p_a.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    v: View?,
                    position: Int,
                    id: Long
                ) {
                    // Same "Nil" rule as proteinuria, but with no colour change. The array is
                    // fetched from resources again on each selection.
                    paValue = if (resources.getStringArray(R.array.PA3)[position] == "Nil") "" else resources.getStringArray(
                        R.array.PA3
                    )[position]
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            })
        }
        ed_chest_cvs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Updates in onTextChanged rather than afterTextChanged. Either branch leaves chestCvs
            // equal to the current text, empty included.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (ed_chest_cvs.text.toString() == "") chestCvs =
                    "" else chestCvs = ed_chest_cvs.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Each on/off pair shares one listener class, told apart by the index argument, and each
        // listener is handed this activity.
        tv_polar_minus2.setOnClickListener(PallorClickListener(0, this))
        tv_polar_plus2.setOnClickListener(PallorClickListener(1, this))
        tv_pedal_minus.setOnClickListener(SixVisit2PedalEdemaToggle(0, this))
        tv_pedal_plus.setOnClickListener(SixVisit2PedalEdemaToggle(1, this))
        // Chest/CVS takes three indices, 0 to 2, one for each of its three tap targets.
        tv_chest_cvs_minus.setOnClickListener(SixVisitChestCvsClickListener(0, this))
        tv_chest_cvs_plus.setOnClickListener(SixVisitChestCvsClickListener(1, this))
        tv_chest_cvs_not.setOnClickListener(SixVisitChestCvsClickListener(2, this))
    }

    // The view lookup the Java listeners call.
    fun findViewCached(id: Int): View? = findViewById(id)
}
