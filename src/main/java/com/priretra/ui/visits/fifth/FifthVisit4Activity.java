/*
 * Collects the birth-plan answers of the fifth visit and joins them into one text before moving on
 * to FifthVisit5Activity. Like FifthVisit3Activity, it reads the patient list, the position and
 * the earlier clinical values from the Intent and forwards them unchanged. Plus/minus toggles are
 * handed to separate listener classes that receive this activity. Three spinners and a text field
 * keep the string fields current as the user edits. The Next click turns birthPlanLines and those
 * fields into allBirthPlan. Missing extras or a missing patient list throw NullPointerException in
 * onCreate.
 */
package com.priretra.ui.visits.fifth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ViewIds;
import app.model2.PatientRecord;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Ref;

import unnamed.BirthToggleListener;
import unnamed.FifthVisitEpiduralToggleListener;
import unnamed.FinancesYesNoClickListener;
import unnamed.TransportListener;

/**
 * Fifth visit screen
 */ 

public final class FifthVisit4Activity extends AppCompatActivity {
    /**
     * Read on Next and forwarded under the key "birthCompaion"; this class itself never assigns it
     * beyond the initial empty value.
     */
    public String birthCompanion = "";
    /**
     * Built on the Next click by appending each plan line followed by "\n".
     */
    public String allBirthPlan = "";
    /**
     * Mirrors the place-of-delivery text field; while it is empty the place line is left out of
     * the plan.
     */
    public String placeOfDelivery = "";
    /**
     * Holds the entry last selected in the sippnerWho spinner, or the empty string if none was
     * reported.
     */
    public String companion = "";
    /**
     * Holds the entry last selected in the sp_vaginal spinner.
     */
    public String deliveryMode = "";
    /**
     * Holds the entry last selected in the labour spinner.
     */
    public String labour = "";
    /**
     * Comes from the "positions" extra (0 when absent) and is forwarded unchanged on Next.
     */
    public int position;
    public HashMap viewCache;
    // The transport, epidural and finance answers: a set, so tapping an answer again keeps one line.
    public LinkedHashSet<String> birthPlanLines = new LinkedHashSet<>();
    /**
     * Replaced by the received "patientList" in onCreate and sent on to the next screen.
     */
    public ArrayList<PatientRecord> patients = new ArrayList<>();


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_fifth_visit4);
        Toolbar toolbar = (Toolbar)this.findCachedViewById(ViewIds.toolbar);
        this.setSupportActionBar(toolbar);
        Intent iffhifth4 = this.getIntent();
        Bundle extras = iffhifth4.getExtras();
        if (extras == null) {
            throw new NullPointerException();
        } else {
            // These holders let the Next listener, created later in this method, read the values
            // passed in from FifthVisit3Activity; any absent key leaves null, which is forwarded
            // as-is.
            final Ref.ObjectRef<ArrayList<String>> historyRef = new Ref.ObjectRef<>();
            historyRef.element = extras.getStringArrayList("histroyArray");
            final Ref.ObjectRef<ArrayList<String>> examinationGeneralRef = new Ref.ObjectRef<>();
            examinationGeneralRef.element = extras.getStringArrayList("examinationGenralArray");

            final Ref.ObjectRef<String> prValueRef = new Ref.ObjectRef<>();
            prValueRef.element = extras.getString("prValueFlag");

            final Ref.ObjectRef<String> bpSystolicRef = new Ref.ObjectRef<>();
            bpSystolicRef.element = extras.getString("bpSystolicValueFlag");

            final Ref.ObjectRef<String> bpDiastolicRef = new Ref.ObjectRef<>();
            bpDiastolicRef.element = extras.getString("bpDiastolicValueFlag");

            final Ref.ObjectRef<String> proteinuriaRef = new Ref.ObjectRef<>();
            proteinuriaRef.element = extras.getString("proteinuriaValueFlag");

            final Ref.ObjectRef<ArrayList<String>> commonRef = new Ref.ObjectRef<>();
            commonRef.element = extras.getStringArrayList("commonArray");

            final Ref.ObjectRef<String> chestCvsRef = new Ref.ObjectRef<>();
            chestCvsRef.element = extras.getString("chestCvs");
            final Ref.ObjectRef<String> pAValueRef = new Ref.ObjectRef<>();
            pAValueRef.element = extras.getString("pAValueFlag");

            ArrayList parcelableArrayList = extras.getParcelableArrayList("patientList");
            // A missing patient list aborts the screen, because every following screen is started
            // with it.
            if (parcelableArrayList == null) {
                throw new NullPointerException();
            } else {
                this.patients = parcelableArrayList;
                this.position = extras.getInt("positions");
                ((ImageView)this.findCachedViewById(ViewIds.iv_back)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        FifthVisit4Activity.this.finish();
                    }
                }));
                ((MyButtonSemiBold)this.findCachedViewById(ViewIds.btn_first_visit4_next)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        // The plan is built afresh on every press from the answers above and the
                        // form lines, so going Back and pressing Next again does not repeat it.
                        ArrayList<String> planLines = new ArrayList<>(birthPlanLines);
                        // Cleared before the loop, because the loop appends to the current value
                        // and would otherwise stack a second copy after the first.
                        allBirthPlan = "";
                        // The place line is added only when the text field holds something; for
                        // example "Ward 3" gives "• Place of delivery - Ward 3".
                        if (!placeOfDelivery.equals("")) {
                            planLines.add(new StringBuilder("\u2022 Place of delivery - ")
                                    .append(placeOfDelivery).toString());
                        }

                        if (birthCompanion.equals("")) {
                            planLines.add(new StringBuilder("\u2022 Birth Companion - ")
                                    .append(companion).toString());
                        }

                        // The mode and labour lines are always added, even with no selection,
                        // which yields for example "• Labour - " with nothing after the dash.
                        planLines.add(new StringBuilder("\u2022 Mode of delivery - ")
                                .append(deliveryMode).toString());
                        planLines.add(new StringBuilder("\u2022 Labour - ")
                                .append(labour).toString());
                        ArrayList lines = planLines;
                        // planLines is never null here, and it holds at least the two lines above,
                        // so this test always passes.
                        if (lines != null && lines.size() > 0) {
                            int i = 0;

                            for(int size = planLines.size(); i < size; ++i) {
                                // Each pass builds a new string from the previous one plus one
                                // line and a newline; for lines "A" and "B" the result goes "" →
                                // "A\n" → "A\nB\n", so the text always ends with "\n".
                                allBirthPlan = new StringBuilder(FifthVisit4Activity.this.allBirthPlan)
                                        .append(planLines.get(i)).append("\n").toString();
                            }
                        }

                        // Uses the same keys FifthVisit3Activity sends, plus "birthCompaion" and
                        // "allBirthPlan", which carry this screen's results.
                        Intent metricActivity = new Intent(FifthVisit4Activity.this, FifthVisit5Activity.class);
                        metricActivity.putStringArrayListExtra("histroyArray", (ArrayList)historyRef.element);
                        metricActivity.putStringArrayListExtra("commonArray", (ArrayList)commonRef.element);
                        metricActivity.putStringArrayListExtra("examinationGenralArray", (ArrayList)examinationGeneralRef.element);
                        metricActivity.putExtra("prValueFlag", (String)prValueRef.element);
                        metricActivity.putExtra("bpSystolicValueFlag", (String)bpSystolicRef.element);
                        metricActivity.putExtra("bpDiastolicValueFlag", (String)bpDiastolicRef.element);
                        metricActivity.putExtra("proteinuriaValueFlag", (String)proteinuriaRef.element);
                        metricActivity.putExtra("chestCvs", (String)chestCvsRef.element);
                        metricActivity.putExtra("pAValueFlag", (String)pAValueRef.element);
                        metricActivity.putExtra("birthCompaion", birthCompanion);
                        metricActivity.putExtra("allBirthPlan", allBirthPlan);
                        // Here position means the activity field, not a spinner index.
                        metricActivity.putExtra("positions", position);
                        metricActivity.putParcelableArrayListExtra("patientList", (ArrayList)patients);
                        FifthVisit4Activity.this.startActivity(metricActivity);
                    }
                }));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_birth_minus)).setOnClickListener((View.OnClickListener)(new BirthToggleListener(0, this)));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_birth_plus)).setOnClickListener((View.OnClickListener)(new BirthToggleListener(1, this)));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_transport_minus)).setOnClickListener((View.OnClickListener)(new TransportListener(0, this)));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_transport_plus)).setOnClickListener((View.OnClickListener)(new TransportListener(1, this)));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_relief_minus)).setOnClickListener((View.OnClickListener)(new FifthVisitEpiduralToggleListener(0, this)));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_relief_plus)).setOnClickListener((View.OnClickListener)(new FifthVisitEpiduralToggleListener(1, this)));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_financiers_minus)).setOnClickListener((View.OnClickListener)(new FinancesYesNoClickListener(0, this)));
                ((MyTextViewSemiBold)this.findCachedViewById(ViewIds.tv_financiers_plus)).setOnClickListener((View.OnClickListener)(new FinancesYesNoClickListener(1, this)));
                // Each spinner is set up only when the layout contains it; otherwise its field
                // stays "" and the matching plan line shows an empty value.
                if ((Spinner)this.findCachedViewById(ViewIds.sippnerWho) != null) {
                    // The adapter and the selection listener both read R.array.whoisit, so the
                    // reported index picks the same entry the user saw.
                    ArrayAdapter sippnerWhoAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, this.getResources().getStringArray(R.array.whoisit));
                    Spinner spinner = (Spinner)this.findCachedViewById(ViewIds.sippnerWho);
                    spinner.setAdapter(sippnerWhoAdapter);
                    spinner = (Spinner)this.findCachedViewById(ViewIds.sippnerWho);
                    spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new AdapterView.OnItemSelectedListener() {
                        public void onNothingSelected(AdapterView parent) {
                        }

                        // Inside this method, position is the selected row index and hides the
                        // activity's position field of the same name.
                        public void onItemSelected(AdapterView parent, View view, int position, long id) {
                            String selected = FifthVisit4Activity.this.getResources().getStringArray(R.array.whoisit)[position];
                            companion = selected;
                        }
                    }));
                }

                // Delivery spinner, wired like sippnerWho but backed by R.array.Delivery, and it
                // stores its choice in deliveryMode.
                if ((Spinner)this.findCachedViewById(ViewIds.sp_vaginal) != null) {
                    ArrayAdapter deliveryAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, this.getResources().getStringArray(R.array.Delivery));
                    Spinner spinner = (Spinner)this.findCachedViewById(ViewIds.sp_vaginal);
                    spinner.setAdapter(deliveryAdapter);
                    spinner = (Spinner)this.findCachedViewById(ViewIds.sp_vaginal);
                    spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new AdapterView.OnItemSelectedListener() {
                        public void onNothingSelected(AdapterView parent) {
                        }

                        public void onItemSelected(AdapterView parent, View view, int position, long id) {
                            String selected = FifthVisit4Activity.this.getResources().getStringArray(R.array.Delivery)[position];
                            deliveryMode = selected;
                        }
                    }));
                }

                // Labour spinner, backed by R.array.Labour, and it stores its choice in labour.
                if ((Spinner)this.findCachedViewById(ViewIds.labour) != null) {
                    ArrayAdapter labourAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, this.getResources().getStringArray(R.array.Labour));
                    Spinner it = (Spinner)this.findCachedViewById(ViewIds.labour);
                    it.setAdapter(labourAdapter);
                    it = (Spinner)this.findCachedViewById(ViewIds.labour);
                    it.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new AdapterView.OnItemSelectedListener() {
                        public void onNothingSelected(AdapterView parent) {
                        }

                        // Indexes the same resource array the adapter was built from, so the
                        // stored text matches the shown row.
                        public void onItemSelected(AdapterView parent, View view, int position, long id) {
                            String selected = FifthVisit4Activity.this.getResources().getStringArray(R.array.Labour)[position];
                            labour = selected;
                        }
                    }));
                }
                ((MyEditTextViewRegular)findCachedViewById(ViewIds.place_of_delivery)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Reads the field's current text rather than the charSequence argument;
                        // both branches end with placeOfDelivery equal to that text, "" when the
                        // field is cleared.
                        if (((MyEditTextViewRegular)findCachedViewById(ViewIds.place_of_delivery)).getText().toString().equals("")) {
                            placeOfDelivery = "";
                        } else {
                            placeOfDelivery = ((MyEditTextViewRegular)findCachedViewById(ViewIds.place_of_delivery)).getText().toString();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            }
        }
    }

    /** Finds a view by id, caching the result for later lookups. */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Null is stored for an id with no view, and that null is treated as a miss, so such ids
        // are searched again on each call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
