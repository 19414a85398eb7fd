/*
 * Collects the third-visit lab results (three GTT readings, Hb, urine C/S and ICT), colours each
 * entry red or green against a fixed cut-off, and passes them on to ThirdVisit4Activity. onCreate
 * reads the incoming extras and then wires the watchers, spinner and toggle buttons. Those
 * handlers write the result into six string fields on the activity. The Next button reads those
 * fields only when it is tapped, so the latest edits are what get sent. The fields are also
 * reachable by the toggle listener objects, because each listener is given this activity.
 */
package com.priretra.ui.visits.third

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.model2.PatientRecord
import app.prefs.PrefsManager
import com.priretra.R
import kotlinx.android.synthetic.main.activity_third_visit3.*
import unnamed.IctToggleListener
import unnamed.ThirdVisit3GttToggleListener
import unnamed.ThirdVisitHbListener
import unnamed.UrineCsToggleListener

class ThirdVisit3Activity : AppCompatActivity() {

    /**
     * Read from the "positions" extra, which getInt turns into 0 when the key is absent, and
     * forwarded unchanged.
     */
    var position: Int = 0
    @JvmField
    var gttFirstValue = "Not Done"
    @JvmField
    var gttOneHourValue = "Not Done"
    @JvmField
    var gttTwoHourValue = "Not Done"
    @JvmField
    var hbValue = "Not Done"
    /**
     * Unlike the other results, this starts as "" rather than "Not Done", and the spinner only
     * ever sets it to the "Positive" entry or back to "".
     */
    @JvmField
    var ictValue = ""
    @JvmField
    var urineCsValue = "Not Done"

    var patientList: ArrayList<PatientRecord> = ArrayList<PatientRecord>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_third_visit3)
        setSupportActionBar(toolbar)

        val intent = intent
        // The !! throws if the activity is started without extras, and the !! on patientList below
        // throws if that list is missing.
        val extras = intent.extras!!
        val histroyArray = extras.getStringArrayList("histroyArray")
        val examinationGenralArray = extras.getStringArrayList("examinationGenralArray")
        val prValueFlag = extras.getString("prValueFlag")
        val bpSystolicValueFlag = extras.getString("bpSystolicValueFlag")
        val bpDiastolicValueFlag = extras.getString("bpDiastolicValueFlag")
        val proteinuriaValueFlag = extras.getString("proteinuriaValueFlag")
        val commonArray = extras.getStringArrayList("commonArray")
        val chestCvs = extras.getString("chestCvs")
        val pAValueFlag = extras.getString("pAValueFlag")

        patientList = extras.getParcelableArrayList<PatientRecord>("patientList")!!
        position = extras.getInt("positions")


        iv_back.setOnClickListener { v ->

            finish()

        }
        // The incoming extras are passed on under the keys they were received with, and the new
        // results go out under gTT_f, gTT_1m, gTT_2m, hb, Urine_c_s and icst. Renaming any of
        // these keys changes what the next screen is given.
        btn_first_visit3_next.setOnClickListener {
            val intent = Intent(this@ThirdVisit3Activity, ThirdVisit4Activity::class.java)

            intent.putStringArrayListExtra("histroyArray", histroyArray)
            intent.putStringArrayListExtra("commonArray", commonArray)
            intent.putStringArrayListExtra("examinationGenralArray", examinationGenralArray)
            intent.putExtra("prValueFlag", prValueFlag)
            intent.putExtra("bpSystolicValueFlag", bpSystolicValueFlag)
            intent.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag)
            intent.putExtra("proteinuriaValueFlag", proteinuriaValueFlag)
            intent.putExtra("gTT_f", gttFirstValue)
            intent.putExtra("gTT_1m", gttOneHourValue)
            intent.putExtra("gTT_2m", gttTwoHourValue)
            intent.putExtra("hb", hbValue)
            intent.putExtra("Urine_c_s", urineCsValue)
            intent.putExtra("icst", ictValue)
            intent.putExtra("chestCvs", chestCvs)
            intent.putExtra("pAValueFlag",pAValueFlag)

            intent.putExtra("positions",position)
            intent.putParcelableArrayListExtra("patientList",patientList)

            startActivity(intent)
        }
        // PrefsManager.instance!! throws if the instance is null. An empty diabetes preference
        // hides the GTT block, and any other value shows it. When the block is hidden, the GTT
        // fields keep "Not Done" and are still forwarded.
        if(PrefsManager.instance!!.diabetes=="")
        {
            all_gtt.visibility=View.GONE

        }
        else{
            all_gtt.visibility=View.VISIBLE
        }
        // The null check skips the whole ICT spinner setup if the layout has no view with that id.
        if (sp_ict != null) {
            val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.ICT)
            )

            sp_ict.adapter = adapter
            sp_ict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                ) {
                    // The match is exact and case-sensitive against "Positive", and the string
                    // array is looked up again on each selection.
                    if (resources.getStringArray(R.array.ICT)[position].equals("Positive")) {
                        ictValue = resources.getStringArray(R.array.ICT)[position]
                        // Child 0 of the spinner is the view showing the current choice. The safe
                        // cast leaves the colour unchanged if that view is missing or is not a
                        // TextView.
                        val textView = parent.getChildAt(0) as? TextView
                        textView?.setTextColor(Color.RED)

                    } else {
                        val textView = parent.getChildAt(0) as? TextView
                        textView?.setTextColor(Color.parseColor("#009900"))
                        ictValue=""

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
        // The text is read from the EditText instead of from s, which holds the same new text. Any
        // non-empty text is stored as typed, with no number check.
        edt_urine_c_s.addTextChangedListener(object : TextWatcher {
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
                // Clearing the field stores "Not Done", as the not-done button does.
                urineCsValue = if (edt_urine_c_s.text.toString() == "") {
                    "Not Done"
                } else {
                    edt_urine_c_s.text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Anaemic readings (11 or below, as on registration) are kept and shown in red; higher ones are cleared and shown in green
        ed_hb.addTextChangedListener(object : TextWatcher {

            // This watcher runs after every edit, so hbValue and the colour always match the
            // current text.
            override fun afterTextChanged(s: Editable?) {

                // An emptied field returns hbValue to "Not Done".
                if (!ed_hb.text.isNullOrEmpty()) {

                    // Example: "9" is stored as typed, in red; "12" stores "" and turns green.
                    // toInt throws on text such as "-" or a number beyond Int range.
                    if (ed_hb.text.toString().toInt() <= 11) {
                        hbValue = ed_hb.text.toString()
                        ed_hb.setTextColor(Color.RED)
                    } else {
                        hbValue =
                                if (ed_hb.text.toString() == "") "Not done" else ""
                        ed_hb.setTextColor(ContextCompat.getColor(this@ThirdVisit3Activity, R.color.colorGreen));
                    }
                } else {
                    hbValue = "Not Done"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        ed_f.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // An emptied field returns gttFirstValue to "Not Done".
                if (!ed_f.text.isNullOrEmpty()) {

                    // For example, "95" is stored and shown in red, while "90" stores "" and turns
                    // green. As with Hb, toInt throws on text that is not a whole number within
                    // Int range.
                    if (ed_f.text.toString().toInt() >= 92) {
                        gttFirstValue = ed_f.text.toString()
                        ed_f.setTextColor(Color.RED);
                    } else {
                        gttFirstValue =
                                if (ed_f.text.toString() == "") "Not done" else ""
                        ed_f.setTextColor(ContextCompat.getColor(this@ThirdVisit3Activity, R.color.colorGreen));
                    }
                } else {
                    gttFirstValue = "Not Done"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        ed_1_hour.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // An emptied field returns gttOneHourValue to "Not Done".
                if (!ed_1_hour.text.isNullOrEmpty()) {

                    // For example, "200" is stored and shown in red, while "150" stores "" and
                    // turns green.
                    if (ed_1_hour.text.toString().toInt() >= 180) {
                        gttOneHourValue = ed_1_hour.text.toString()
                        ed_1_hour.setTextColor(Color.RED)
                    } else {

                        gttOneHourValue =
                                if (ed_1_hour.text.toString() == "") "Not done" else ""
                        ed_1_hour.setTextColor(ContextCompat.getColor(this@ThirdVisit3Activity, R.color.colorGreen));
                    }
                } else {
                    gttOneHourValue = "Not Done"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        ed_2_hour.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // An emptied field returns gttTwoHourValue to "Not Done".
                if (!ed_2_hour.text.isNullOrEmpty()) {

                    // For example, "153" is stored and shown in red, while "152" stores "" and
                    // turns green.
                    if (ed_2_hour.text.toString().toInt() >= 153) {
                        gttTwoHourValue = ed_2_hour.text.toString()
                        ed_2_hour.setTextColor(Color.RED)
                    } else {

                        gttTwoHourValue =
                                if (ed_2_hour.text.toString() == "") "Not done" else ""
                        ed_2_hour.setTextColor(ContextCompat.getColor(this@ThirdVisit3Activity, R.color.colorGreen));
                    }
                } else {
                    gttTwoHourValue = "Not Done"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Each pair of buttons shares one listener class, told apart by the index 0 or 1 (and 2
        // for the urine not-done button). Each listener also receives this activity, whose
        // @JvmField results are plain public fields with no accessors.
        tv_gtt_minus.setOnClickListener(ThirdVisit3GttToggleListener(0, this))
        tv_gtt_plus.setOnClickListener(ThirdVisit3GttToggleListener(1, this))
        tv_hb_minus.setOnClickListener(ThirdVisitHbListener(0, this))
        tv_hb_plus.setOnClickListener(ThirdVisitHbListener(1, this))
        tv_txtcs_minus.setOnClickListener(UrineCsToggleListener(0, this))
        tv_txtcs_plus.setOnClickListener(UrineCsToggleListener(1, this))
        tv_txtcs_not.setOnClickListener(UrineCsToggleListener(2, this))
        tv_ict_minus.setOnClickListener(IctToggleListener(0, this))
        tv_ict_plus.setOnClickListener(IctToggleListener(1, this))

    }

    // The view lookup the listeners in unnamed call.
    fun getCachedView(id: Int): View? = findViewById(id)
}
