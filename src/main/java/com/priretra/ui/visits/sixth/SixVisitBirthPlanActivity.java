/*
 * Collects a birth plan on the sixth visit and passes it to SixVisit3Activity along with the
 * earlier visit data. onCreate reads the incoming extras. It then wires three spinners and a text
 * field that keep their current answer in fields, and four pairs of minus/plus views that each
 * share one listener class, told apart by index 0 or 1. When Next is pressed, the click handler
 * joins planLines with lines for place, companion, mode and labour into allBirthPlan and forwards
 * it with the untouched extras.
 */
package com.priretra.ui.visits.sixth;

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

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.model2.PatientRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import unnamed.SixVisitBirthPlanClickListener;
import unnamed.SixVisitEpiduralToggleListener;
import unnamed.SixVisitFinancesClickListener;
import unnamed.SixVisitTransportToggleListener;

public final class SixVisitBirthPlanActivity extends AppCompatActivity {
    /**
     * Read from the "positions" extra and sent on unchanged.
     */
    public int position;
    public HashMap viewCache;
    /**
     * Starts empty and is sent on as "birthCompaion"; while it stays empty, the plan gets a "Who
     * is it" line.
     */
    public String birthCompanion = "";
    /**
     * Holds one bullet line per entry, each ending in a newline, and is emptied at the start of
     * every Next press.
     */
    public String allBirthPlan = "";
    /**
     * Mirrors the place of delivery field; while it is empty, the place line is left out of the
     * plan.
     */
    public String placeOfDelivery = "";
    /**
     * Set from the delivery spinner; until a selection is reported it stays empty, and the mode
     * line then ends right after the dash.
     */
    public String modeOfDelivery = "";
    /**
     * Set from the labour spinner; empty until a selection is reported.
     */
    public String labour = "";
    /**
     * Set from the who spinner and used as the value of the "Who is it" line.
     */
    public String whoIsIt = "";
    // The transport, epidural and finance answers: a set, so tapping an answer again keeps one line.
    public LinkedHashSet<String> planLines = new LinkedHashSet<>();
    public ArrayList<PatientRecord> patients = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_six_visit_birth_plan);
        this.setSupportActionBar(((Toolbar) this.getCachedView(R.id.toolbar)));
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // Both the bundle and its "patientList" are required; either missing throws a
        // NullPointerException before any view is wired.
        if (bundle == null) {
            throw new NullPointerException();
        }

        // These values are only carried through to SixVisit3Activity; an absent key gives null,
        // and null is forwarded.
        final ArrayList<String> historyArray = bundle.getStringArrayList("histroyArray");
        final ArrayList<String> examinationGenralArray = bundle.getStringArrayList("examinationGenralArray");
        final String prValueFlag = bundle.getString("prValueFlag");
        final String bpSystolicValueFlag = bundle.getString("bpSystolicValueFlag");
        final String bpDiastolicValueFlag = bundle.getString("bpDiastolicValueFlag");
        final String proteinuriaValueFlag = bundle.getString("proteinuriaValueFlag");
        final ArrayList<String> commonArray = bundle.getStringArrayList("commonArray");
        final String chestCvs = bundle.getString("chestCvs");
        final String pAValueFlag = bundle.getString("pAValueFlag");
        ArrayList patientList = bundle.getParcelableArrayList("patientList");
        if (patientList == null) {
            throw new NullPointerException();
        }

        this.patients = patientList;
        // getInt yields 0 when "positions" is absent.
        this.position = bundle.getInt("positions");

        //implementing close ui
        ((ImageView) this.getCachedView(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes this screen without building or sending the plan.
                finish();
            }
        });

        //implementing next ui
        ((MyButtonSemiBold) this.getCachedView(R.id.btn_first_visit4_next)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // The plan is built afresh on every press from the answers above and the form
                // lines, so going Back and pressing Next again does not repeat it.
                ArrayList<String> lines = new ArrayList<>(planLines);
                allBirthPlan = "";
                // The place line is added only when the field holds text.
                if (!placeOfDelivery.equals("")) {
                    ArrayList<String> placeLines = lines;
                    StringBuilder placeLine = new StringBuilder("\u2022 Place of delivery - ");
                    placeLine.append(placeOfDelivery);
                    placeLines.add(placeLine.toString());
                }

                // This line is added only while birthCompanion is empty, but its value comes from
                // whoIsIt.
                if (birthCompanion.equals("")) {
                    ArrayList<String> whoLines = lines;
                    StringBuilder whoLine = new StringBuilder("\u2022 Who is it - ");
                    whoLine.append(whoIsIt);
                    whoLines.add(whoLine.toString());
                }

                // The mode and labour lines are always added, even when their value is still
                // empty.
                ArrayList<String> modeLines = lines;
                StringBuilder modeLine = new StringBuilder("\u2022 Mode of delivery - ");
                modeLine.append(modeOfDelivery);
                modeLines.add(modeLine.toString());

                ArrayList<String> labourLines = lines;
                StringBuilder labourLine = new StringBuilder("\u2022 Labour - ");
                labourLine.append(labour);
                labourLines.add(labourLine.toString());

                // Worked example: with planLines holding one line T, place P, whoIsIt W, mode M
                // and labour L, the loop yields T, then the place, who, mode and labour bullets,
                // each line followed by a newline, in that order.
                if (lines != null && lines.size() > 0) {
                    int lineCount = lines.size();

                    for (int i = 0; i < lineCount; ++i) {
                        // Each pass appends one line plus a newline, so the finished text also
                        // ends with a newline.
                        allBirthPlan = new StringBuilder(allBirthPlan).append(lines.get(i)).append("\n").toString();
                    }
                }

                // The keys sent here must be spelled exactly as written, including "histroyArray"
                // and "birthCompaion"; the first matches the key read at the top of onCreate.
                Intent sixActivity = new Intent(SixVisitBirthPlanActivity.this, SixVisit3Activity.class);
                sixActivity.putStringArrayListExtra("histroyArray", historyArray);
                sixActivity.putStringArrayListExtra("commonArray", commonArray);
                sixActivity.putStringArrayListExtra("examinationGenralArray", examinationGenralArray);
                sixActivity.putExtra("prValueFlag", prValueFlag);
                sixActivity.putExtra("bpSystolicValueFlag", bpSystolicValueFlag);
                sixActivity.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag);
                sixActivity.putExtra("proteinuriaValueFlag", proteinuriaValueFlag);
                sixActivity.putExtra("chestCvs", chestCvs);
                sixActivity.putExtra("pAValueFlag", pAValueFlag);
                sixActivity.putExtra("birthCompaion", birthCompanion);
                sixActivity.putExtra("allBirthPlan", allBirthPlan);
                sixActivity.putExtra("positions", position);
                sixActivity.putParcelableArrayListExtra("patientList", patients);
                startActivity(sixActivity);
            }
        });
        //implementing birth plus/minus
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_birth_minus)).setOnClickListener(new SixVisitBirthPlanClickListener(0, this));
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_birth_plus)).setOnClickListener(new SixVisitBirthPlanClickListener(1, this));

        //implementing transport
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_transport_minus)).setOnClickListener(new SixVisitTransportToggleListener(0, this));
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_transport_plus)).setOnClickListener(new SixVisitTransportToggleListener(1, this));

        //implementing relief
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_relief_minus)).setOnClickListener(new SixVisitEpiduralToggleListener(0, this));
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_relief_plus)).setOnClickListener(new SixVisitEpiduralToggleListener(1, this));

        //implementing financier
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_financiers_minus)).setOnClickListener(new SixVisitFinancesClickListener(0, this));
        ((MyTextViewSemiBold) this.getCachedView(R.id.tv_financiers_plus)).setOnClickListener(new SixVisitFinancesClickListener(1, this));

        //implementing who spinner
        Spinner spinner = (Spinner) this.getCachedView(R.id.sippnerWho);
        // getCachedView returns null when the layout lacks this id; the spinner setup is then
        // skipped and whoIsIt keeps its value.
        if (spinner != null) {
            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, this.getResources().getStringArray(R.array.whoisit));
            Spinner adapterSpinner = (Spinner) this.getCachedView(R.id.sippnerWho);
            adapterSpinner.setAdapter(spinnerArrayAdapter);
            Spinner listenerSpinner = (Spinner) this.getCachedView(R.id.sippnerWho);
            listenerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the same string array the adapter was built from, so
                    // the stored text equals the item shown.
                    String selected = getResources().getStringArray(R.array.whoisit)[position];
                    whoIsIt = selected;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        //implementing spinner delivery
        Spinner spinner_vaginal = (Spinner) this.getCachedView(R.id.sp_vaginal);
        if (spinner_vaginal != null) {
            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, this.getResources().getStringArray(R.array.Delivery));
            Spinner adapterSpinner = (Spinner) this.getCachedView(R.id.sp_vaginal);
            adapterSpinner.setAdapter(spinnerArrayAdapter);
            Spinner listenerSpinner = (Spinner) this.getCachedView(R.id.sp_vaginal);
            listenerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same lookup as the who spinner, against the Delivery array.
                    String selected = getResources().getStringArray(R.array.Delivery)[position];
                    modeOfDelivery = selected;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        //implementing labour spinner
        Spinner labourSpinner = (Spinner) this.getCachedView(R.id.labour);
        if (labourSpinner != null) {
            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, this.getResources().getStringArray(R.array.Labour));
            Spinner adapterSpinner = (Spinner) this.getCachedView(R.id.labour);
            adapterSpinner.setAdapter(spinnerArrayAdapter);
            Spinner listenerSpinner = (Spinner) this.getCachedView(R.id.labour);
            listenerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same lookup against the Labour array.
                    String selected = getResources().getStringArray(R.array.Labour)[position];
                    labour = selected;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        //implementing place delivery input change
        ((MyEditTextViewRegular) this.getCachedView(R.id.place_of_delivery)).addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full text rather than the s argument; clearing the field sets
                // placeOfDelivery back to an empty string, so the place line drops out on the next
                // press.
                if (((MyEditTextViewRegular) getCachedView(R.id.place_of_delivery)).getText().toString().equals("")) {
                    placeOfDelivery = "";
                } else {
                    placeOfDelivery = ((MyEditTextViewRegular) getCachedView(R.id.place_of_delivery)).getText().toString();
                }
            }
        });
    }

    /**
     * Works like the cache in SixVisitActivity: the first request calls findViewById and stores
     * the result, and later requests return the stored view. A null result is stored and looked up
     * again on the next call.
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
