/*
 * Builds the symptom checklist page. Each checkbox listener adds its fixed text to one of two
 * lists when checked and removes it when unchecked, and the next button forwards both lists with
 * the received position and patient list to the page a subclass returns from nextPage. onCreate
 * also shows today's date and, when the intent has extras, the weeks of pregnancy computed from
 * the lmp extra. All view lookups go through findCachedViewById, which fills viewCache on demand.
 */
package com.priretra.ui.visits;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyTextViewRegular;

import app.model2.PatientRecord;
import app.prefs.BmiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Symptom page of the third and fourth visits. Collects which symptom boxes are checked and
 * forwards both lists, the position and the patient list to the visit's next page. The history
 * texts are the ones the visits' summaries test for their referrals.
 */
public abstract class SymptomPageActivity extends AppCompatActivity {
    /**
     * The visit's examination page, which reads the extras put here.
     */
    protected abstract Class<?> nextPage();

    /**
     * Exact display strings of checked history boxes, in the order they were checked.
     */
    public ArrayList<String> historySymptoms = new ArrayList<>();

    /**
     * Texts of the checked common-symptom boxes (nausea, heartburn, constipation, pedal edema, leg
     * cramps), kept in the order they were checked.
     */
    public ArrayList<String> commonSymptoms = new ArrayList<>();

    /**
     * Received from the previous page and passed on unchanged; position stays 0 when the intent
     * has no extras.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList<>();
    public int position;
    /**
     * Raw map from boxed view id to View, created on first lookup.
     */
    public HashMap viewCache;

    /**
     * setContentView has to come before the first lookup, since findViewById returns null until
     * the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_symptoms);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ((ImageView) findCachedViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
        ((MyButtonSemiBold) findCachedViewById(R.id.btn_first_visit_next)).setOnClickListener(new View.OnClickListener() {
            // The lists are read when the button is clicked, so the intent carries the boxes
            // checked at that moment; boxes changed after coming back to this page change what the
            // next click sends.
            public final void onClick(View it) {
                // Extras keys, including "histroyArray" and "positions", are matched by exact
                // string, so the next screen must read the same spellings.
                Intent intent = new Intent(SymptomPageActivity.this, nextPage());
                intent.putStringArrayListExtra("histroyArray", historySymptoms);
                intent.putStringArrayListExtra("commonArray", commonSymptoms);
                intent.putExtra("positions", position);
                intent.putParcelableArrayListExtra("patientList", patientList);
                // This activity is not finished here, so going back from the next page returns to
                // it with the boxes and both lists as they were, unless the system has destroyed
                // it.
                startActivity(intent);
            }
        });
        MyTextViewRegular currentDate = (MyTextViewRegular) findCachedViewById(R.id.tv_date);
        // A three-letter month in the device locale, a two-digit day and a four-digit year.
        currentDate.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()));
        Bundle extras = getIntent().getExtras();
        // Without extras, patientList stays empty, position stays 0 and tv_pog stays empty.
        if (extras != null) {
            // A missing lmp extra is null; String.valueOf below turns it into the text "null"
            // before it reaches calculateWeeksPregnant.
            String lmp = extras.getString("lmp");
            ArrayList<PatientRecord> parcelableArrayList = extras.getParcelableArrayList("patientList");
            // When extras exist, patientList is required: a missing list throws.
            if (parcelableArrayList == null) {
                throw new NullPointerException();
            }
            patientList = parcelableArrayList;
            // Missing "positions" reads as 0.
            position = extras.getInt("positions");
            // Logs the raw lmp at error level under the tag "lmp", a null included.
            Log.e("lmp", "-- " + lmp);
            MyTextViewRegular pog = (MyTextViewRegular) findCachedViewById(R.id.tv_pog);
            // The shown text is a leading space, the week count from calculateWeeksPregnant, a
            // space and the txt_weeks string.
            pog.setText(" " + BmiUtils.calculateWeeksPregnant(String.valueOf(lmp)) + " " + getString(R.string.txt_weeks));
        }
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_c_nausea)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    // add and remove pair up because the listener fires only when the box's
                    // checked state changes, so each text is in the list at most once.
                    commonSymptoms.add("Nausea and Vomiting");
                } else {
                    // ArrayList.remove(Object) deletes the first equal string and does nothing
                    // when it is absent, so unchecking never throws.
                    commonSymptoms.remove("Nausea and Vomiting");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_c_heartburn)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Heart Burn");
                } else {
                    commonSymptoms.remove("Heart Burn");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_c_constipation)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Constipation");
                } else {
                    commonSymptoms.remove("Constipation");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_c_pedal)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Pedal Edema");
                } else {
                    commonSymptoms.remove("Pedal Edema");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_c_legcaramps)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Leg Cramps");
                } else {
                    commonSymptoms.remove("Leg Cramps");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_shortness)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // From here the boxes fill historySymptoms instead.
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Each history text is stored exactly as displayed, slashes and spacing included,
                // so the string added and the one removed must stay identical.
                if (isChecked) {
                    historySymptoms.add("Shortness of breath");
                } else {
                    historySymptoms.remove("Shortness of breath");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_fatiguability)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Easy fatiguability");
                } else {
                    historySymptoms.remove("Easy fatiguability");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_Headache)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // One box stands for four signs at once; the next page receives them as this
                // single text.
                if (isChecked) {
                    historySymptoms.add("Headache/ epigastric pain/ blurring of vision/ nausea");
                } else {
                    historySymptoms.remove("Headache/ epigastric pain/ blurring of vision/ nausea");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_Bleeding)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Bleeding/ spotting per vaginum");
                } else {
                    historySymptoms.remove("Bleeding/ spotting per vaginum");
                }
            }
        });
        ((AppCompatCheckBox) findCachedViewById(R.id.cb_Burning)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Burning micturition/ increased frequency of micturition");
                } else {
                    historySymptoms.remove("Burning micturition/ increased frequency of micturition");
                }
            }
        });
    }

    /**
     * Looks a view up once and reuses it on later calls.
     */
    public View findCachedViewById(int i) {
        // The map is created lazily, so the first lookup in onCreate creates it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key; Integer equality lets later lookups of the same
        // id find the stored view.
        View myCache = (View) this.viewCache.get(i);
        // A null result also covers an id absent from the layout: the stored null still counts as
        // a miss, so that id is looked up again on every call.
        if (myCache == null) {
            myCache = this.findViewById(i);
            this.viewCache.put(i, myCache);
        }
        // Callers cast the result straight away, so an id missing from activity_visit_symptoms
        // fails with a NullPointerException at its first method call.
        return myCache;
    }
}
