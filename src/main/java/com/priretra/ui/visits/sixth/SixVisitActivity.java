/*
 * Shows the first page of the sixth visit: today's date, the weeks of pregnancy worked out from
 * the "lmp" extra, and a set of symptom checkboxes. Each checkbox gets a SymptomCheckListener
 * whose index decides which text it adds to or removes from historyItems or commonItems. The
 * NavClickListener on the next button later reads those lists, with position and patients, to
 * start SixVisit2Activity. Views are looked up once through getCachedView.
 */
package com.priretra.ui.visits.sixth;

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

import app.model2.PatientRecord;
import app.prefs.BmiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public final class SixVisitActivity extends AppCompatActivity {
    /**
     * Comes from the "positions" extra and stays 0 when the activity starts without extras.
     */
    public int position;
    public HashMap viewCache;
    /**
     * Filled and emptied by SymptomCheckListener as boxes change, so items appear in the order
     * they were ticked.
     */
    public ArrayList<String> historyItems = new ArrayList<>();
    public ArrayList<String> commonItems = new ArrayList<>();
    public ArrayList<PatientRecord> patients = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_visit);
        setSupportActionBar(((Toolbar) this.getCachedView(R.id.toolbar)));
        ((ImageView) this.getCachedView(R.id.iv_back)).setOnClickListener(new NavClickListener(0, this));
        ((MyButtonSemiBold) this.getCachedView(R.id.btn_first_visit_next)).setOnClickListener(new NavClickListener(1, this));
        MyTextViewRegular dateView = (MyTextViewRegular) this.getCachedView(R.id.tv_date);
        // Today's date in the device's default locale, as abbreviated month, two-digit day and
        // four-digit year.
        dateView.setText((CharSequence) (new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())).format(Calendar.getInstance().getTime()));
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, the weeks label keeps its layout text, and patients and position keep
        // their defaults.
        if (extras != null) {
            String lmp = extras.getString("lmp");
            Log.e("lmp", "-- " + lmp);
            ArrayList patientList = extras.getParcelableArrayList("patientList");
            if (patientList == null) {
                // A bundle that lacks "patientList" stops the screen with a NullPointerException
                // instead of running with no patients.
                throw new NullPointerException();
            }

            //set patients
            this.patients = patientList;
            //set position
            this.position = extras.getInt("positions");

            MyTextViewRegular pogView = (MyTextViewRegular) this.getCachedView(R.id.tv_pog);
            // String.valueOf turns a missing "lmp" into the text "null" before it reaches
            // BmiUtils; the label is a space, the weeks value, a space and the weeks word.
            pogView.setText((CharSequence) (" " + BmiUtils.calculateWeeksPregnant(String.valueOf(lmp)) + " " + this.getString(R.string.txt_weeks)));
        }

        //initialize the checkbox
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_c_nausea)).setOnCheckedChangeListener(new SymptomCheckListener(5, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_c_heartburn)).setOnCheckedChangeListener(new SymptomCheckListener(6, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_c_constipation)).setOnCheckedChangeListener(new SymptomCheckListener(7, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_c_pedal)).setOnCheckedChangeListener(new SymptomCheckListener(8, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_c_legcaramps)).setOnCheckedChangeListener(new SymptomCheckListener(9, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_shortness)).setOnCheckedChangeListener(new SymptomCheckListener(10, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_fatiguability)).setOnCheckedChangeListener(new SymptomCheckListener(11, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_Headache)).setOnCheckedChangeListener(new SymptomCheckListener(0, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_Bleeding)).setOnCheckedChangeListener(new SymptomCheckListener(1, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_Burning)).setOnCheckedChangeListener(new SymptomCheckListener(2, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_Adequate)).setOnCheckedChangeListener(new SymptomCheckListener(3, this));
        ((AppCompatCheckBox) this.getCachedView(R.id.cb_Generalized)).setOnCheckedChangeListener(new SymptomCheckListener(4, this));
    }

    /**
     * Returns the view with this id, calling findViewById only on the first request; the int id is
     * boxed as the map key. A lookup that finds nothing stores null, so it is retried on each
     * call. It must run after setContentView.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
