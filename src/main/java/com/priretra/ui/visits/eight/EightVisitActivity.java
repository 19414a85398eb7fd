/*
 * Collects one visit's symptom checklist and passes it on to EightVisit2Activity. onCreate shows
 * today's date and reads the patient list, position and an "lmp" value from the launching intent,
 * then shows the weeks pregnant computed by BmiUtils. It wires every checkbox to add or remove a
 * fixed label in either commonSymptoms or historySymptoms. The next button sends both lists, the
 * position and the patient list as extras, and findCachedViewById memoises the view lookups used
 * throughout.
 */
package com.priretra.ui.visits.eight;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyTextViewRegular;

import app.ViewIds;
import app.model2.PatientRecord;
import app.prefs.BmiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EightVisitActivity extends AppCompatActivity {
    /**
     * Holds the labels of the checked history boxes in the order they were checked, and is sent
     * under the key "histroyArray".
     */
    public ArrayList<String> historySymptoms = new ArrayList<>();

    /**
     * Holds the labels of the checked common-symptom boxes and is sent under the key
     * "commonArray".
     */
    public ArrayList<String> commonSymptoms = new ArrayList<>();

    /**
     * Replaced by the intent's "patientList" when extras exist; otherwise it is forwarded empty.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList<>();
    /**
     * Read from the "positions" extra and forwarded unchanged; it stays 0 when the intent has no
     * extras.
     */
    public int position;
    /**
     * A map from view id to View, created on the first lookup.
     */
    public HashMap viewCache;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight_visit);
        // Every findCachedViewById call must come after setContentView; called earlier,
        // findViewById would find nothing and return null.
        setSupportActionBar((Toolbar)findCachedViewById(ViewIds.toolbar));
        ((ImageView)findCachedViewById(ViewIds.iv_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {finish();}
        });
        ((MyButtonSemiBold)findCachedViewById(ViewIds.btn_first_visit_next)).setOnClickListener(new View.OnClickListener() {
            // The lists are read when the button is clicked, so the extras hold exactly the boxes
            // checked at that moment, not at creation.
            public final void onClick(View it) {
                Intent intentAdditional = new Intent(EightVisitActivity.this,
                        EightVisit2Activity.class);
                // This key spelling is the one the next screen receives, so renaming it here
                // changes what that screen must read.
                intentAdditional.putStringArrayListExtra("histroyArray", historySymptoms);
                intentAdditional.putStringArrayListExtra("commonArray", commonSymptoms);
                intentAdditional.putExtra("positions", position);
                // patientList goes on as a Parcelable list with the "positions" index, so the
                // index keeps pointing at the same record there.
                intentAdditional.putParcelableArrayListExtra("patientList", patientList);
                startActivity(intentAdditional);
            }
        });
        MyTextViewRegular currentDate = (MyTextViewRegular)findCachedViewById(ViewIds.tv_date);
        Intrinsics.checkExpressionValueIsNotNull(currentDate, "tv_date");
        Calendar c = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(c, "Calendar.getInstance()");
        java.util.Date date = c.getTime();
        // The pattern gives an abbreviated month, a zero-padded day and a four-digit year, using
        // month names from the device locale.
        String strDate = (new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())).format(date);
        Intrinsics.checkExpressionValueIsNotNull(strDate, "df.format(c)");
        currentDate.setText((CharSequence)strDate);
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // With no extras, the patient list, position and weeks label all keep their defaults.
        if (extras != null) {
            String lmp = extras.getString("lmp");

            ArrayList parcelableArrayList = extras.getParcelableArrayList("patientList");
            // If extras exist but "patientList" is missing, Intrinsics.throwNpe fails onCreate
            // with a NullPointerException.
            if (parcelableArrayList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            patientList = parcelableArrayList;

            // getInt returns 0 when "positions" is missing.
            position = extras.getInt("positions");
            Log.e("lmp", "-- " + lmp);
            MyTextViewRegular pog = (MyTextViewRegular)findCachedViewById(ViewIds.tv_pog);
            Intrinsics.checkExpressionValueIsNotNull(pog, "tv_pog");
            // A missing "lmp" reaches String.valueOf as null and is passed on as the text "null".
            // The label reads a space, the week count, another space and the txt_weeks string, for
            // example " 12 " followed by that string.
            pog.setText((CharSequence)(" "+ BmiUtils.calculateWeeksPregnant(String.valueOf(lmp))+" "+getString(R.string.txt_weeks)));
        }
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_c_nausea)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Checking adds the label and unchecking removes its first equal entry. Each box
                // adds only when it becomes checked, so a label appears at most once.
                if (isChecked) {
                    commonSymptoms.add("Nausea and Vomiting");
                } else {
                    commonSymptoms.remove("Nausea and Vomiting");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_c_heartburn)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Heart Burn");
                } else {
                    commonSymptoms.remove("Heart Burn");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_c_constipation)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Constipation");
                } else {
                    commonSymptoms.remove("Constipation");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_c_pedal)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Pedal Edema");
                } else {
                    commonSymptoms.remove("Pedal Edema");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_c_legcaramps)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    commonSymptoms.add("Leg Cramps");
                } else {
                    commonSymptoms.remove("Leg Cramps");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_shortness)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // History boxes feed historySymptoms in the same way, and each multi-part label with
            // slashes is stored as one whole string.
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Shortness of breath");
                } else {
                    historySymptoms.remove("Shortness of breath");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_fatiguability)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Easy fatiguability");
                } else {
                    historySymptoms.remove("Easy fatiguability");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_Headache)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Headache/ epigastric pain/ blurring of vision/ nausea");
                } else {
                    historySymptoms.remove("Headache/ epigastric pain/ blurring of vision/ nausea");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_Bleeding)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Bleeding/ spotting per vaginum");
                } else {
                    historySymptoms.remove("Bleeding/ spotting per vaginum");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_Burning)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Burning micturition/ increased frequency of micturition");
                } else {
                    historySymptoms.remove("Burning micturition/ increased frequency of micturition");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_Adequate)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Adequate fetal movements");
                } else {
                    historySymptoms.remove("Adequate fetal movements");
                }
            }
        });
        ((AppCompatCheckBox)findCachedViewById(ViewIds.cb_Generalized)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    historySymptoms.add("Generalized itching");
                } else {
                    historySymptoms.remove("Generalized itching");
                }
            }
        });
    }

    /**
     * Looks up view i once and returns the cached object on later calls. A lookup that returned
     * null leaves a null entry, so the next call for that id searches again.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key, which matches the boxed keys stored by put.
        View myCache = (View)this.viewCache.get(i);
        if (myCache == null) {
            myCache = this.findViewById(i);
            this.viewCache.put(i, myCache);
        }
        return myCache;
    }
}
