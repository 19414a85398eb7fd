/*
 * Runs the second-visit symptom screen. onCreate inflates the layout, wires the back and next
 * buttons to SecondVisitNavClickListener, copies the patient list, position and LMP string from
 * the launching intent, and shows gestational weeks and today's date. It then attaches a
 * SecondVisitSymptomCheckListener to each of eleven checkboxes. Those listeners edit
 * historySymptoms and commonSymptoms on this activity, and the next button reads the lists at
 * click time and forwards them with patientList and position to SecondVisit2Activity. Views are
 * fetched through a per-activity HashMap cache.
 */
package com.priretra.ui.visits.second;

import android.content.Intent;
import android.os.Bundle;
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

public final class SecondVisitActivity extends AppCompatActivity {
    /**
     * Maps an Integer view id to its View. It stays null until the first lookup creates it.
     */
    public HashMap _$_findViewCache;
    /**
     * Index into patientList, read from the "positions" extra. It stays 0 when the intent carries
     * no extras.
     */
    public int position;
    /**
     * Labels added and removed by check-listener modes 0–3, 9 and 10, kept in the order the boxes
     * were ticked.
     */
    public ArrayList<String> historySymptoms = new ArrayList<>();
    /**
     * Labels added and removed by check-listener modes 4–8.
     */
    public ArrayList<String> commonSymptoms = new ArrayList<>();
    /**
     * Replaced by the intent's list when extras exist, otherwise left as an empty list that is
     * still forwarded on next.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_second_visit);
        // Must come after setContentView, or the cached lookup would find no toolbar.
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.toolbar));


        ((ImageView) _$_findCachedViewById(ViewIds.iv_back)).setOnClickListener(new SecondVisitNavClickListener(0, this));
        ((MyButtonSemiBold) _$_findCachedViewById(ViewIds.btn_second_visit_next)).setOnClickListener(new SecondVisitNavClickListener(1, this));


        // With no extras the whole block is skipped, so the weeks view keeps its layout text.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing "lmp" gives null, which String.valueOf below turns into the text "null"
            // before calculateWeeksPregnant sees it.
            String string = extras.getString("lmp");
            ArrayList<PatientRecord> parcelableArrayList = extras.getParcelableArrayList("patientList");
            // Extras without a "patientList" entry stop creation with a NullPointerException.
            if (parcelableArrayList == null) {
                throw new NullPointerException();
            }
            this.patientList = parcelableArrayList;
            // getInt yields 0 when the key is absent.
            this.position = extras.getInt("positions");
            MyTextViewRegular myTextViewRegular = (MyTextViewRegular) _$_findCachedViewById(ViewIds.tv_pog_second);
            // Builds text of the form " <weeks> <txt_weeks>", with a leading space before the
            // number.
            myTextViewRegular.setText(" " + BmiUtils.calculateWeeksPregnant(String.valueOf(string)) + " " + getString(R.string.txt_weeks));
        }

        MyTextViewRegular myTextViewRegular2 = (MyTextViewRegular) _$_findCachedViewById(ViewIds.tv_date);
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        // Formats as short month name, two-digit day and four-digit year, using the device's
        // default locale and the current time.
        String s = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(time);
        myTextViewRegular2.setText(s);

        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_nausea)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(4, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_heartburn)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(5, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_constipation)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(6, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_pedal)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(7, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_c_legcaramps)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(8, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_shortness)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(9, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_easy_fatiguability)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(10, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_headache)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(0, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_bleeding)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(1, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_burning)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(2, this));
        ((AppCompatCheckBox) _$_findCachedViewById(ViewIds.cb_quickening)).setOnCheckedChangeListener(new SecondVisitSymptomCheckListener(3, this));
    }

    // Looks up a view by id, caching the result.
    public View _$_findCachedViewById(int i) {
        // The cache is built lazily, so this method works from the first call in onCreate.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null entry counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        // May return null for an id the layout lacks, and callers cast and dereference it
        // directly.
        return view;
    }
}
