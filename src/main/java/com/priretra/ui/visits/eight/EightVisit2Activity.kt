/*
 * Collects examination readings for one patient, marks abnormal ones and forwards them, with the
 * lists it received, to EightVisitBirthPlanActivity. Text watchers on pulse, systolic and
 * diastolic fields and item listeners on two spinners keep string flag fields current, empty when
 * a reading is normal and holding the reading when it is not. Both pressure watchers recompute
 * mean arterial pressure. Pallor, pedal edema and chest/CVS buttons pass this activity to outside
 * listeners with a choice index. The next button bundles the incoming lists, the flags, chestCvs
 * and the patient position into one Intent.
 */
package com.priretra.ui.visits.eight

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

import app.model2.PatientRecord

import com.priretra.R
import com.priretra.customfonts.MyButtonSemiBold
import com.priretra.customfonts.MyEditTextViewRegular
import com.priretra.customfonts.MyTextViewSemiBold

import unnamed.EightVisitChestCvsListener
import unnamed.PallorToggleListener
import unnamed.PedalEdemaToggleListener

import java.util.ArrayList

class EightVisit2Activity : AppCompatActivity() {
    @JvmField
    var examinationGeneralList: ArrayList<String> = ArrayList()

    /**
     * Each flag is empty when its reading is normal or missing and holds the abnormal value or
     * choice otherwise; the next screen receives them as the ValueFlag extras.
     */
    var prFlag = ""
    var bpSystolicFlag = ""
    var bpDiastolicFlag = ""
    var proteinuriaFlag = ""
    var pAFlag = ""
    @JvmField
    var chestCvs = ""
    var position: Int = 0
    /**
     * Last mean arterial pressure computed by either blood pressure watcher, using integer
     * division.
     */
    var mapValue: Int = 0
    /**
     * Passed through unchanged from the Intent, together with position, to the next screen.
     */
    var patients: ArrayList<PatientRecord> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eight_visit2)

        setSupportActionBar(findViewById<Toolbar>(app.ViewIds.toolbar))
        val intent = intent
        // Throws if started without extras; patientList must also be present for the non-null
        // assertion below.
        var bundle = intent.extras!!

        // Either list may be null; a null list is forwarded as it is.
        val historyArrayist: ArrayList<String>? = bundle.getStringArrayList("histroyArray")
        val commonArrayist: ArrayList<String>? = bundle.getStringArrayList("commonArray")
        patients = bundle.getParcelableArrayList("patientList")!!
        position = bundle.getInt("positions")
        findViewById<ImageView>(app.ViewIds.iv_back).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            }
        )
        findViewById<MyButtonSemiBold>(app.ViewIds.btn_first_visit2_next).setOnClickListener(
            object : View.OnClickListener {
                // The Intent is built at click time, so flags and chestCvs carry whatever the
                // watchers and listeners last set; the receiving screen must read these exact key
                // strings.
                override fun onClick(v: View?) {
                    var intent = Intent(
                        this@EightVisit2Activity,
                        EightVisitBirthPlanActivity::class.java
                    )
                    intent.putStringArrayListExtra("histroyArray", historyArrayist)
                    intent.putStringArrayListExtra("commonArray", commonArrayist)
                    intent.putStringArrayListExtra("examinationGenralArray",examinationGeneralList)
                    intent.putExtra("prValueFlag", prFlag)
                    intent.putExtra("bpSystolicValueFlag", bpSystolicFlag)
                    intent.putExtra("bpDiastolicValueFlag", bpDiastolicFlag)
                    intent.putExtra("proteinuriaValueFlag", proteinuriaFlag)
                    intent.putExtra("pAValueFlag", pAFlag)
                    intent.putExtra("chestCvs", chestCvs)
                    intent.putExtra("positions", position)
                    intent.putParcelableArrayListExtra("patientList", patients)
                    Log.e("chestCvs", "-" + chestCvs)
                    startActivity(intent)

                }
            }
        )
        findViewById<MyEditTextViewRegular>(app.ViewIds.ed_pr)
            .addTextChangedListener(object : TextWatcher {
                // Pulse rule: above 100 turns the text red and stores the value in prFlag, and 100
                // or less turns it green and clears the flag, so 101 is flagged and 100 is not. An
                // empty field also clears the flag. The text must be digits or toInt throws.
                override fun afterTextChanged(s: Editable?) {
                    val text = findViewById<MyEditTextViewRegular>(app.ViewIds.ed_pr).text
                    if (text != null && text.isNotEmpty()) {
                        if (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_pr).text.toString().toInt() > 100) {
                            prFlag = findViewById<MyEditTextViewRegular>(app.ViewIds.ed_pr).text.toString()
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_pr)
                                .setTextColor(Color.RED)
                        } else {
                            prFlag = if (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_pr).text.toString() === "") {
                                ""
                            } else {
                                ""
                            }
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_pr)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@EightVisit2Activity,
                                        R.color.colorGreen
                                    )
                                )
                        }
                    } else {
                        prFlag = ""
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br)
            .addTextChangedListener(object : TextWatcher {
                // Systolic rule: 140 or more turns the text red and stores it in bpSystolicFlag,
                // and anything below 140 is shown black and clears the flag.
                override fun afterTextChanged(s: Editable?) {
                    val text = findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br).text
                    if (text != null && text.isNotEmpty()) {
                        if (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br).text.toString().toInt() >= 140) {
                            bpSystolicFlag = findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br).text.toString()
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@EightVisit2Activity,
                                        R.color.colorRed
                                    )
                                )
                        } else {
                            bpSystolicFlag = ""
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@EightVisit2Activity,
                                        R.color.colorBlack
                                    )
                                )
                        }
                        // When the diastolic field already has text, MAP is recomputed from this
                        // edit, e.g. 120 over 80 gives (120 + 160) / 3 = 93, with the fraction
                        // dropped.
                        val diastolicText = findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2).text.toString()
                        if (diastolicText.length > 0) {
                            mapValue = (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br).text.toString().toInt() + diastolicText.toInt() * 2) / 3
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_map).setText(mapValue.toString())
                        }
                    } else {
                        // Emptying the systolic field clears its flag but leaves the last MAP
                        // shown.
                        bpSystolicFlag = if (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br).text.toString().length > 0) {
                            ""
                        } else {
                            ""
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

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2)
            .addTextChangedListener(object : TextWatcher {
                // Diastolic rule mirrors systolic with a threshold of 90: 90 or more is red and
                // stored in bpDiastolicFlag, and lower values are black and clear it.
                override fun afterTextChanged(s: Editable?) {
                    val text = findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2).text
                    if (text != null && text.isNotEmpty()) {
                        // The MAP row is visible only while the diastolic field has text; emptying
                        // that field hides the row again.
                        findViewById<LinearLayout>(app.ViewIds.liner_map).setVisibility(View.VISIBLE)
                        if (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2).text.toString().toInt() >= 90) {
                            bpDiastolicFlag = findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2).text.toString()
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@EightVisit2Activity,
                                        R.color.colorRed
                                    )
                                )
                        } else {
                            bpDiastolicFlag = ""
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@EightVisit2Activity,
                                        R.color.colorBlack
                                    )
                                )
                        }
                        // MAP needs both fields, and this recompute lets the value follow
                        // whichever pressure was edited last, e.g. 150 over 95 gives (150 + 190) /
                        // 3 = 113.
                        if (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2).text.toString().length > 0 &&
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br).text.toString().length > 0
                        ) {
                            // Mean arterial pressure: (systolic + 2 * diastolic) / 3
                            val doubledDiastolic =
                                findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2).text.toString().toInt() * 2
                            mapValue =
                                (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br).text.toString().toInt() + doubledDiastolic) / 3
                            findViewById<MyEditTextViewRegular>(app.ViewIds.ed_map)
                                .setText(mapValue.toString())
                        }
                    } else {
                        // Hiding the row leaves ed_map and mapValue holding their last values.
                        findViewById<LinearLayout>(app.ViewIds.liner_map).setVisibility(View.GONE)
                        bpDiastolicFlag = if (findViewById<MyEditTextViewRegular>(app.ViewIds.ed_br2).text.toString().length > 0) {
                            ""
                        } else {
                            ""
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

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        // Guarded so that a layout without this spinner skips the setup instead of failing.
        if (findViewById<Spinner>(app.ViewIds.sp_proteinuria) != null) {
            val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.Proteinuria)
            )
            findViewById<Spinner>(app.ViewIds.sp_proteinuria).setAdapter(spinnerAdapter)
            findViewById<Spinner>(app.ViewIds.sp_proteinuria).setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                // Inside this listener, position is the spinner index and shadows the activity's
                // patient position field.
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Nil is matched by its text, so its place in the Proteinuria array does not
                    // matter.
                    if (resources.getStringArray(R.array.Proteinuria)[position] == "Nil") {
                        // "Nil" clears the flag and shows the text green.
                        proteinuriaFlag = ""
                        (parent.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                    } else {
                        // Any other entry is stored as the flag. Its color depends only on the
                        // index, so a non-Nil entry at 0 or 1 stays green, and index 2 or later
                        // shows red.
                        proteinuriaFlag = resources.getStringArray(R.array.Proteinuria)[position]
                        // getChildAt(0) is the spinner's displayed item view; when it is null the
                        // color step is skipped.
                        if (position >= 2) {
                            (parent.getChildAt(0) as TextView?)?.setTextColor(Color.RED)
                        } else {
                            (parent.getChildAt(0) as TextView?)?.setTextColor(Color.parseColor("#009900"))
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            })
        }
        // Same setup for P/A from the PA3 array: Nil clears pAFlag and any other entry is stored
        // as it is, with no color change.
        if (findViewById<Spinner>(app.ViewIds.sp_p_a) != null) {
            val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.PA3)
            )
            findViewById<Spinner>(app.ViewIds.sp_p_a).setAdapter(spinnerAdapter)
            findViewById<Spinner>(app.ViewIds.sp_p_a).setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (resources.getStringArray(R.array.PA3)[position] == "Nil") {
                        pAFlag = ""
                    } else {
                        pAFlag = resources.getStringArray(R.array.PA3)[position]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            })
        }

        findViewById<EditText>(app.ViewIds.ed_chest_cvs)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(
                            s: CharSequence?, start: Int,
                            count: Int, after: Int
                    ) {
                    }

                    // Set on every edit from the field's current text, so after each keystroke
                    // chestCvs matches the field, including when it is empty.
                    override fun onTextChanged(
                            s: CharSequence?, start: Int,
                            before: Int, count: Int
                    ) {
                        chestCvs =
                                if (findViewById<EditText>(app.ViewIds.ed_chest_cvs).text.toString() == "") {
                                    ""
                                } else {
                                    findViewById<EditText>(app.ViewIds.ed_chest_cvs).text.toString()
                                }
                    }
                })


        // Each pair of buttons shares one listener class, with different choice values telling the
        // buttons apart; the listeners receive this activity itself.
        findViewById<MyTextViewSemiBold>(app.ViewIds.tv_polar_minus2)
                .setOnClickListener(PallorToggleListener(0, this@EightVisit2Activity))
        findViewById<MyTextViewSemiBold>(app.ViewIds.tv_polar_plus2)
                .setOnClickListener(PallorToggleListener(1, this@EightVisit2Activity))

        findViewById<MyTextViewSemiBold>(app.ViewIds.tv_pedal_minus)
                .setOnClickListener(PedalEdemaToggleListener(0, this@EightVisit2Activity))
        findViewById<MyTextViewSemiBold>(app.ViewIds.tv_pedal_plus)
                .setOnClickListener(PedalEdemaToggleListener(1, this@EightVisit2Activity))
        // Chest/CVS uses three choices, 0, 1 and 2, one for each button.
        findViewById<MyTextViewSemiBold>(app.ViewIds.tv_chest_cvs_minus)
                .setOnClickListener(EightVisitChestCvsListener(0, this@EightVisit2Activity))
        findViewById<MyTextViewSemiBold>(app.ViewIds.tv_chest_cvs_plus)
                .setOnClickListener(EightVisitChestCvsListener(1, this@EightVisit2Activity))
        findViewById<MyTextViewSemiBold>(app.ViewIds.tv_chest_cvs_not)
                .setOnClickListener(EightVisitChestCvsListener(2, this@EightVisit2Activity))
    }


}
