/*
 * Shows today's date and a weeks-pregnant figure for one patient, lets the user tick symptom
 * checkboxes, and passes the ticked symptoms to FifthVisit2Activity. onCreate gets every view
 * through findCachedView. It gives the back arrow and the next button a NavigationClickListener,
 * and gives each checkbox a SymptomCheckListener with its own code. The listeners share state with
 * the activity through its public fields. Checkbox listeners add and remove texts in historyList
 * and commonList. The next button reads those lists, patientList and position at the moment it is
 * clicked.
 */
package com.priretra.ui.visits.fifth;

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

import kotlin.jvm.internal.Intrinsics;

public final class FifthVisitActivity extends AppCompatActivity {
    /**
     * Keyed by the boxed view id; stays null until the first findCachedView call creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth_visit);
        // Must follow setContentView, because the lookup searches the inflated layout.
        setSupportActionBar((Toolbar) findCachedView( ViewIds.toolbar));
        ((ImageView) findCachedView( ViewIds.iv_back)).setOnClickListener(new NavigationClickListener(0, this));
        ((MyButtonSemiBold) findCachedView( ViewIds.btn_first_visit_next)).setOnClickListener(new NavigationClickListener(1, this));
        MyTextViewRegular tv_date = (MyTextViewRegular) findCachedView( ViewIds.tv_date);
        Intrinsics.checkExpressionValueIsNotNull(tv_date, "tv_date");
        // The shown date is the device's current date, written as abbreviated month, two-digit day
        // and four-digit year, with month names in the default locale.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        Intrinsics.checkExpressionValueIsNotNull(formattedDate, "df.format(c)");
        tv_date.setText(formattedDate);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle bundle = intent.getExtras();
        // Without extras, patientList stays empty, position stays 0 and tv_pog keeps its layout
        // text.
        if (bundle != null) {
            String lmp = bundle.getString("lmp");
            // Extras that lack "patientList" reach the else branch, which throws a
            // NullPointerException and stops the screen.
            ArrayList<PatientRecord> arrayList = bundle.getParcelableArrayList("patientList");
            if (arrayList != null) {
                this.patientList = arrayList;
                // getInt returns 0 when "positions" is missing; the next button passes the value
                // on unchanged.
                this.position = bundle.getInt("positions");
                Log.e("lmp", "-- " + lmp);
                MyTextViewRegular tv_pog = (MyTextViewRegular) findCachedView(ViewIds.tv_pog);
                Intrinsics.checkExpressionValueIsNotNull(tv_pog, "tv_pog");
                // String.valueOf turns a missing "lmp" into the text "null" before it reaches
                // calculateWeeksPregnant.
                tv_pog.setText(" " + BmiUtils.calculateWeeksPregnant(String.valueOf(lmp)) + " " + getString(R.string.txt_weeks));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        ((AppCompatCheckBox) findCachedView(ViewIds.cb_c_nausea)).setOnCheckedChangeListener(new SymptomCheckListener(6, this));
        AppCompatCheckBox cb_c_heartburn = (AppCompatCheckBox) findCachedView( ViewIds.cb_c_heartburn);
        cb_c_heartburn.setOnCheckedChangeListener(new SymptomCheckListener(7, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_c_constipation)).setOnCheckedChangeListener(new SymptomCheckListener(8, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_c_pedal)).setOnCheckedChangeListener(new SymptomCheckListener(9, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_c_legcaramps)).setOnCheckedChangeListener(new SymptomCheckListener(10, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_shortness)).setOnCheckedChangeListener(new SymptomCheckListener(11, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_fatiguability)).setOnCheckedChangeListener(new SymptomCheckListener(12, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_Headache)).setOnCheckedChangeListener(new SymptomCheckListener(0, this));
        ((AppCompatCheckBox) findCachedView(ViewIds.cb_Bleeding)).setOnCheckedChangeListener(new SymptomCheckListener(1, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_Leaking)).setOnCheckedChangeListener(new SymptomCheckListener(2, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_Burning)).setOnCheckedChangeListener(new SymptomCheckListener(3, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_Adequate)).setOnCheckedChangeListener(new SymptomCheckListener(4, this));
        ((AppCompatCheckBox) findCachedView( ViewIds.cb_Generalized)).setOnCheckedChangeListener(new SymptomCheckListener(5, this));
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key, so get and put use the same key. A null from
        // findViewById is stored too, so a missing view is looked up again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Holds texts in the order the boxes were ticked; the next button sends it as "histroyArray".
     */
    public ArrayList<String> historyList = new ArrayList<>();
    /**
     * Filled by codes 6 to 10 and sent as "commonArray".
     */
    public ArrayList<String> commonList = new ArrayList<>();
    /**
     * Replaced by the list from the extras; an empty list is sent if no extras arrived.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList<>();
    public int position;
}
