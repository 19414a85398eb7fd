/*
 * Collects the general examination readings for a seventh visit and forwards them to
 * SevenVisitBirthPlanActivity, along with the history and common data this screen was started
 * with. onCreate reads the incoming extras, then sets up text watchers and spinners that keep the
 * string flag fields current as the user types or picks. A flag holds the entered value only when
 * the reading crosses a threshold and is empty otherwise. The next screen can therefore tell
 * abnormal readings from normal ones. Pressing next packs every flag, both lists and the patient
 * position into a new intent, and nothing is stored by this screen itself.
 */
package com.priretra.ui.visits.seven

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

import app.model2.PatientRecord

import com.priretra.R

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_seven_visit2.*

import unnamed.SevenVisitPallorListener
import unnamed.SevenVisitPedalEdemaListener
import unnamed.SevenVisitVisitChest_CVSListener

class SevenVisit2Activity : AppCompatActivity() {

    /**
     * Mean arterial pressure last written to ed_map by either blood pressure watcher.
     */
    var mapValue:Int=0
    /**
     * Index into patientList, received under "positions" and passed on unchanged.
     */
    var position:Int=0
    var patientList=java.util.ArrayList<PatientRecord>()
    @JvmField
    var examinationGeneralList=java.util.ArrayList<String>()
    /**
     * Each ValueFlag field is empty for a blank or normal reading and otherwise holds the
     * reading's text.
     */
    var prValueFlag=""
    var bpSystolicValueFlag=""
    var bpDiastolicValueFlag=""
    var proteinuriaValueFlag=""
    var pAValueFlag=""
    /**
     * Also a plain public Java field. It mirrors the text of ed_chest_cvs and goes out under
     * "chestCvs".
     */
    @JvmField
    var chestCvs =""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view property such as toolbar is used, or
        // those lookups find no view.
        setContentView(R.layout.activity_seven_visit2)
        setSupportActionBar(toolbar)

        val i = intent
        val b = i.extras
        // b!! throws if the activity was started without extras, and the patientList line throws
        // if that key is missing. The two string lists may stay null and are passed on as they
        // are.
        var histroyArray = b!!.getStringArrayList("histroyArray")
        var commonArray = b.getStringArrayList("commonArray")
        patientList = b.getParcelableArrayList<PatientRecord>("patientList")!!
        position = b.getInt("positions")

        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Values are read at click time, so the next screen gets whatever the watchers and
        // spinners last stored.
        btn_first_visit2_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val i = Intent(this@SevenVisit2Activity, SevenVisitBirthPlanActivity::class.java)
                i.putStringArrayListExtra("histroyArray", histroyArray)
                i.putStringArrayListExtra("commonArray", commonArray)
                // The receiving screen must read this exact key spelling.
                i.putStringArrayListExtra("examinationGenralArray", examinationGeneralList)
                i.putExtra("prValueFlag", prValueFlag)
                i.putExtra("bpSystolicValueFlag", bpSystolicValueFlag)
                i.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag)
                i.putExtra("proteinuriaValueFlag", proteinuriaValueFlag)
                i.putExtra("chestCvs", chestCvs)
                i.putExtra("pAValueFlag", pAValueFlag)
                i.putExtra("positions", position)
                i.putParcelableArrayListExtra("patientList", patientList)
                Log.e("chestCvs", "-" + chestCvs)
                startActivity(i)

            }
        })

        ed_pr.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (!ed_pr.getText().isNullOrEmpty()) {
                    // A pulse above 100 is kept as the flag and shown red, while 100 or below
                    // clears the flag and shows green. For example, 101 is flagged and 100 is not.
                    if (ed_pr.getText().toString().toInt() > 100) {
                        prValueFlag = ed_pr.getText().toString()
                        ed_pr.setTextColor(Color.RED)
                    } else if (ed_pr.getText().toString() == "")
                        prValueFlag = ""
                    else {
                        prValueFlag = ""
                        ed_pr.setTextColor(ContextCompat.getColor(this@SevenVisit2Activity, R.color.colorGreen))
                    }
                } else
                    prValueFlag = ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        ed_br.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (!ed_br.getText().isNullOrEmpty()) {
                    // A systolic value of 140 or more is flagged and shown red, otherwise the flag
                    // is cleared and the text is black.
                    if (ed_br.getText().toString().toInt() >= 140) {
                        bpSystolicValueFlag = ed_br.getText().toString()
                        ed_br.setTextColor(ContextCompat.getColor(this@SevenVisit2Activity, R.color.colorRed))
                    } else {
                        bpSystolicValueFlag = ""
                        ed_br.setTextColor(ContextCompat.getColor(this@SevenVisit2Activity, R.color.colorBlack))
                    }
                    // MAP is refreshed here only once a diastolic value exists. For example, 150
                    // over 95 gives (150 + 190) / 3 = 340 / 3 = 113.
                    if (ed_br2.getText().toString().length > 0) {
                        mapValue = (ed_br.getText().toString().toInt() + ed_br2.getText().toString().toInt() * 2) / 3
                        ed_map.setText(mapValue.toString())
                    }

                } else
                    bpSystolicValueFlag = ""


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        ed_br2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (!ed_br2.getText().isNullOrEmpty()) {
                    // The MAP row is shown only while a diastolic value is present. It is hidden
                    // again when the field is emptied, which also clears the diastolic flag.
                    liner_map.visibility = View.VISIBLE

                    // A diastolic value of 90 or more is flagged red, so 89 stays black with an
                    // empty flag.
                    if (ed_br2.getText().toString().toInt() >= 90) {
                        bpDiastolicValueFlag = ed_br2.getText().toString()
                        ed_br2.setTextColor(ContextCompat.getColor(this@SevenVisit2Activity, R.color.colorRed))
                    } else {
                        bpDiastolicValueFlag = ""
                        ed_br2.setTextColor(ContextCompat.getColor(this@SevenVisit2Activity, R.color.colorBlack))
                    }
                    if (ed_br2.getText().toString().length > 0 && ed_br.getText().toString().length > 0) {
                        // mean arterial pressure: (systolic + 2 * diastolic) / 3
                        val finalValue = ed_br2.getText().toString().toInt() * 2
                        // Integer division truncates: 120/80 gives (120 + 160) / 3 = 280 / 3 = 93.
                        // The systolic watcher also recomputes MAP when systolic changes.
                        mapValue = (ed_br.getText().toString().toInt() + finalValue) / 3
                        ed_map.setText(mapValue.toString())

                    }
                } else {
                    liner_map.visibility = View.GONE
                    bpDiastolicValueFlag = ""
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The synthetic property is null when the layout has no such view, so setup is skipped in
        // that case.
        if (sp_proteinuria != null) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.Proteinuria))
            sp_proteinuria.setAdapter(adapter)
            // A spinner reports its initial selection once after the adapter is set, so the flag
            // already reflects entry 0 before the user touches it.
            sp_proteinuria.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // "Nil" clears the flag and shows the text green. Any other entry becomes
                    // the flag value.
                    if (getResources().getStringArray(R.array.Proteinuria)[position] == "Nil") {
                        proteinuriaValueFlag = ""
                        (parent.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                    }
                    else {
                        (parent.getChildAt(0) as TextView?)?.setTextColor(if (position < (2)) Color.parseColor("#009900") else Color.RED)
                        proteinuriaValueFlag = getResources().getStringArray(R.array.Proteinuria)[position]

                    }

                }

                override fun onNothingSelected(arg0: AdapterView<*>) {}
            })
        }

        if (sp_p_a != null) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.PA3))
            sp_p_a.setAdapter(adapter)
            sp_p_a.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                // This follows the proteinuria rule without recolouring: "Nil" clears pAValueFlag
                // and any other entry is stored as its text.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (getResources().getStringArray(R.array.PA3)[position] == "Nil") {
                        pAValueFlag = ""
                    }
                    else {
                        pAValueFlag = getResources().getStringArray(R.array.PA3)[position]
                    }

                }

                override fun onNothingSelected(arg0: AdapterView<*>) {}
            })
        }
        ed_chest_cvs.addTextChangedListener(object : TextWatcher {
            // The value is updated in onTextChanged, and afterTextChanged does nothing. An emptied
            // field resets chestCvs to "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (ed_chest_cvs.getText().toString() == "") {
                    chestCvs = ""
                }
                else {
                    chestCvs = ed_chest_cvs.getText().toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Each tappable option gets a listener built with its own index and this activity: 0 and
        // 1, plus 2 for chest/CVS. Those Java listeners can reach the @JvmField fields and
        // findCachedView through the activity.
        tv_polar_minus2.setOnClickListener(SevenVisitPallorListener(0,this))
        tv_polar_plus2.setOnClickListener(SevenVisitPallorListener(1,this))

        tv_pedal_minus.setOnClickListener(SevenVisitPedalEdemaListener(0, this))
        tv_pedal_plus.setOnClickListener(SevenVisitPedalEdemaListener(1, this))

        tv_chest_cvs_minus.setOnClickListener(SevenVisitVisitChest_CVSListener(0, this))
        tv_chest_cvs_plus.setOnClickListener(SevenVisitVisitChest_CVSListener(1, this))
        tv_chest_cvs_not.setOnClickListener(SevenVisitVisitChest_CVSListener(2, this))

    }

    // The view lookup the Java listeners call.
    fun findCachedView(id: Int): View? = findViewById(id)
}
