/*
 * Runs the seventh-visit symptom screen in the same way as the second-visit one, with its own
 * layout and listener classes. onCreate wires the back and next buttons to
 * SevenVisitNavClickListener and shows today's date. It then reads the patient list, position and
 * LMP from the intent, logs the LMP and shows gestational weeks. Twelve checkboxes get
 * SevenVisitSymptomCheckListener instances that edit historySymptoms and commonSymptoms, which the
 * next button later forwards to SevenVisit2Activity. Views come from a lazily built per-activity
 * HashMap cache.
 */
package com.priretra.ui.visits.seven;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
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

public final class SevenVisitActivity extends AppCompatActivity {
    /**
     * Maps an Integer view id to its View. It is created on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Labels managed by check-listener modes 0–4, 10 and 11, kept in the order the boxes were
     * ticked.
     */
    public ArrayList<String> historySymptoms = new ArrayList<>();
    /**
     * Patient index from the "positions" extra. It stays 0 when there are no extras.
     */
    public int position;
    /**
     * Labels managed by check-listener modes 5–9.
     */
    public ArrayList<String> commonSymptoms = new ArrayList<>();
    /**
     * Replaced by the intent's list when extras exist, otherwise an empty list that is still
     * forwarded.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_seven_visit);

        // Must follow setContentView so the toolbar can be found.
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.toolbar));
        ((ImageView) _$_findCachedViewById(ViewIds.iv_back)).setOnClickListener(new SevenVisitNavClickListener(0, this));
        ((MyButtonSemiBold) _$_findCachedViewById(ViewIds.btn_first_visit_next)).setOnClickListener(new SevenVisitNavClickListener(1, this));

        MyTextViewRegular myTextViewRegular2 = (MyTextViewRegular) _$_findCachedViewById(ViewIds.tv_date);
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        // Short month name, two-digit day and four-digit year in the default locale, taken from
        // the current time.
        String s = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(time);
        myTextViewRegular2.setText(s);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras the weeks view keeps its layout text and position stays 0.
        if (extras != null) {
            String string = extras.getString("lmp");
            ArrayList<PatientRecord> parcelableArrayList = extras.getParcelableArrayList("patientList");
            // Extras lacking "patientList" abort creation with a NullPointerException.
            if (parcelableArrayList == null) {
                throw new NullPointerException();
            }
            this.patientList = parcelableArrayList;
            this.position = extras.getInt("positions");
            // Writes at error level under tag "lmp"; a missing value prints as "-- null".
            Log.e("lmp", "-- " + string);
            MyTextViewRegular myTextViewRegular3 = (MyTextViewRegular) _$_findCachedViewById(ViewIds.tv_pog);
            // Builds " <weeks> <txt_weeks>"; a null LMP reaches calculateWeeksPregnant as the text
            // "null".
            myTextViewRegular3.setText(" " + BmiUtils.calculateWeeksPregnant(String.valueOf(string)) + " " + getString(R.string.txt_weeks));
        }

        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_nausea)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(5, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_heartburn)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(6, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_constipation)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(7, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_pedal)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(8, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_legcaramps)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(9, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_shortness)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(10, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_fatiguability)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(11, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_Headache)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(0, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_Bleeding)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(1, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_Burning)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(2, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_Adequate)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(3, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_Generalized)).setOnCheckedChangeListener(new SevenVisitSymptomCheckListener(4, this));
    }

    // Looks up a view by id, caching the result.
    public View _$_findCachedViewById(int i) {
        // Lazy creation lets lookups work from the first call in onCreate.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null entry counts as a miss, so a missing id triggers findViewById again on each call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        // May return null, and callers cast and use the result without a check.
        return view;
    }
}
