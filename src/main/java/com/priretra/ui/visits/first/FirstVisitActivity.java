/*
 * Shows the first-visit form and gathers its answers into public fields, which the listener
 * classes fill and BackNextClickListener forwards. onCreate reads lmp, patientId, patientList and
 * positions from the incoming extras and shows the pregnancy weeks computed from lmp. It then
 * wires the back and next buttons, the drug-intake text field and sixteen checkboxes. Each
 * checkbox gets a SymptomCheckedChangeListener whose index selects the label and the list it
 * changes. Views are looked up through findCachedViewById, so repeated lookups from listeners come
 * from a map.
 */
package com.priretra.ui.visits.first;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import app.ViewIds;
import app.model2.PatientRecord;
import app.prefs.BmiUtils;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyTextViewRegular;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class FirstVisitActivity extends AppCompatActivity {
   /**
    * Created on the first lookup. Its keys are view ids boxed as Integer.
    */
   public HashMap viewCache;

   /**
    * History items ticked on screen. SymptomCheckedChangeListener adds a label on check and
    * removes one occurrence on uncheck.
    */
   public ArrayList<String> historyList = new ArrayList<String>();
   /**
    * Common complaints ticked on screen. Indexes 10 to 14 of SymptomCheckedChangeListener keep
    * this list in step.
    */
   public ArrayList<String> commonList = new ArrayList<String>();
   /**
    * Starts empty. The drug-intake checkbox appends a prefix to it, and the text watcher replaces
    * the whole value with the typed text.
    */
   public String drugIntake = "";
   public String lmp = "";
   public String patientId = "";
   public ArrayList<PatientRecord> patientList = new ArrayList<PatientRecord>();

   /**
    * Read from the positions extra and sent on under the same key. It stays 0 when no extras
    * arrive.
    */
   public int position;

   /**
    * Plain assignment with no checks. Both the text watcher and the drug-intake checkbox write
    * through it.
    */
   public final void setDrugIntake(String value) {
      drugIntake = value;
   }

   // Finds a view once and keeps it cached by its id.
   public View findCachedViewById(int i) {
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }

      // A missing view is stored as null, so the next call looks it up again instead of reusing
      // the miss.
      View view = (View) viewCache.get(i);
      if (view == null) {
         view = findViewById(i);
         viewCache.put(i, view);
      }

      return view;
   }


   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.activity_first_visit);
      setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));
      Intent intent = getIntent();
      Bundle extras = intent.getExtras();
      // With no extras, lmp, patientId and patientList keep their empty defaults and the weeks
      // text is never set.
      if (extras != null) {
         // String.valueOf turns a missing key into the text "null" rather than null, so lmp and
         // patientId are never null.
         this.lmp = String.valueOf(extras.getString("lmp"));
         this.patientId = String.valueOf(extras.getString("patientId"));
         ArrayList parcelableArrayList = extras.getParcelableArrayList("patientList");
         // A missing patientList ends onCreate with this exception, before the weeks text, buttons
         // and checkboxes are set up.
         if (parcelableArrayList == null) {
            throw new NullPointerException();
         } else {
            this.patientList = parcelableArrayList;
            this.position = extras.getInt("positions");
            Log.e("lmp", new StringBuilder().append("-- ").append(this.lmp).toString());
            TextView view = (MyTextViewRegular) findCachedViewById(ViewIds.tv_pog);
            // Text is a leading space, the computed week count, a space, then the txt_weeks
            // string.
            view.setText((CharSequence) (" " + BmiUtils.calculateWeeksPregnant(this.lmp.toString()) + " " + this.getString(R.string.txt_weeks)));
         }
      }

      ((ImageView) findCachedViewById(ViewIds.iv_back)).setOnClickListener(new BackNextClickListener(0, this));
      ((MyButtonSemiBold) findCachedViewById(ViewIds.btn_first_visit_next)).setOnClickListener(new BackNextClickListener(1, this));
      TextView view = (MyTextViewRegular) findCachedViewById(ViewIds.tv_date);
      Calendar calendar = Calendar.getInstance();
      Date time = calendar.getTime();
      // Pattern MMM dd, yyyy in the device locale gives an abbreviated month, a two-digit day and
      // a four-digit year for the moment onCreate runs.
      String date = (new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())).format(time);
      view.setText((CharSequence) date);
      ((EditText) findCachedViewById(ViewIds.edt_drug_intake)).addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Runs on every keystroke. An empty field sets drugIntake to "not done", and any other
            // text replaces drugIntake outright, dropping the prefix the checkbox appended.
            EditText view = (EditText) findCachedViewById(ViewIds.edt_drug_intake);
            if (view.getText().toString().equals("")) {
               drugIntake = "not done";
            } else {
               setDrugIntake(((EditText) findCachedViewById(ViewIds.edt_drug_intake)).getText().toString());
            }
         }

         @Override
         public void afterTextChanged(Editable editable) {
         }
      });
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_c_nausea)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(10, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_c_heartburn)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(11, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_c_constipation)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(12, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_c_pedal)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(13, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_c_legcaramps)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(14, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_fever)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(15, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_rash)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(0, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_nausea_and_vomiting)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(1, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_bleeding)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(2, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_pain_abdomen)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(3, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_drug_intake)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(4, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_smoking)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(5, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_alcohol)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(6, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_tobacco_intake)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(7, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_caffeine_intake)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(8, this));
      ((AppCompatCheckBox) findCachedViewById(ViewIds.cb_intimate_partner_violence)).setOnCheckedChangeListener(new SymptomCheckedChangeListener(9, this));
   }


}
