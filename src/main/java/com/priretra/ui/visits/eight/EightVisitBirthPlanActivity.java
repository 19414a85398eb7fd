/*
 * Collects a birth plan on the eighth-visit screen and forwards it, together with the earlier
 * visit data, to EightVisit3Activity. onCreate reads the incoming extras, wires the minus/plus
 * pairs to external listeners and the three spinners and text field to the public String fields.
 * When Next is pressed, those fields and birthPlanItems are joined into one bulleted,
 * newline-separated string. findCachedView serves every view lookup and depends on setContentView
 * having run first.
 */
package com.priretra.ui.visits.eight;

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

import app.model2.PatientRecord;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import unnamed.BirthPlanFinancesListener;
import unnamed.BirthPlanWhoToggle;
import unnamed.EightVisitEpiduralToggleListener;
import unnamed.EightVisitTransportListener;

public final class EightVisitBirthPlanActivity extends AppCompatActivity {

    /**
     * Index of the selected patient, passed through unchanged under the "positions" key.
     */
    public int position;
    /**
     * Created on first lookup, so findCachedView can only run after setContentView has set the
     * layout.
     */
    public HashMap<Integer, View> viewCache;
    public String birthCompanion = "";
    public String allBirthPlan = "";
    public String placeOfDelivery = "";
    public String modeOfDelivery = "";
    public String labour = "";
    public String whoIsIt = "";
    // The transport, epidural and finance answers: a set, so tapping an answer again keeps one line.
    public LinkedHashSet<String> birthPlanItems = new LinkedHashSet<>();
    /**
     * Replaced in onCreate by the list received under "patientList", then sent on to the next
     * screen.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight_visit_birth_plan);
        // The toolbar is looked up only after setContentView, because findCachedView uses
        // findViewById on the current layout.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));

        // Values handed over from the previous visit screens
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The screen cannot run without extras: starting it with no extras ends onCreate with a
        // NullPointerException.
        if (bundle == null) {
            throw new NullPointerException();
        }
        // getStringArrayList and getString return null for an absent key, and those nulls are
        // forwarded as they are when Next is pressed.
        final ArrayList<String> history = bundle.getStringArrayList("histroyArray");

        final ArrayList<String> examinationGeneral = bundle.getStringArrayList("examinationGenralArray");

        final String prValue = bundle.getString("prValueFlag");

        final String bpSystolic = bundle.getString("bpSystolicValueFlag");

        final String bpDiastolic = bundle.getString("bpDiastolicValueFlag");

        final String proteinuria = bundle.getString("proteinuriaValueFlag");

        final ArrayList<String> common = bundle.getStringArrayList("commonArray");

        final String chestCvs = bundle.getString("chestCvs");

        final String paFlag = bundle.getString("pAValueFlag");

        ArrayList<PatientRecord> parcelablePatients = bundle.getParcelableArrayList("patientList");
        // Unlike the values above, the patient list is required, so a missing "patientList" stops
        // onCreate here.
        if (parcelablePatients == null) {
            throw new NullPointerException();
        }
        patientList = parcelablePatients;
        // Bundle.getInt falls back to 0 when "positions" is absent.
        position = bundle.getInt("positions");
        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ((MyButtonSemiBold) findCachedView(R.id.btn_first_visit4_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The plan is built afresh on every press from the answers above and the form
                // lines, so going Back and pressing Next again does not repeat it.
                ArrayList<String> planItems = new ArrayList<>(birthPlanItems);
                // Clearing here, before the loop appends, keeps each press from adding to the text
                // of a previous press.
                allBirthPlan = "";
                if (!placeOfDelivery.equals("")) {
                    planItems.add("\u2022 Place of delivery - " + placeOfDelivery);
                }

                // The "Who is it" line is added only while birthCompanion is still empty, and it
                // uses the spinner choice in whoIsIt.
                if (birthCompanion.equals("")) {
                    planItems.add("\u2022 Who is it - " + whoIsIt);
                }

                // Mode of delivery and labour are always added, even when their spinner has set
                // nothing and the value is "".
                planItems.add("\u2022 Mode of delivery - " + modeOfDelivery);
                planItems.add("\u2022 Labour - " + labour);

                if (planItems != null) {
                    if (planItems.size() > 0) {
                        int size = planItems.size();
                        // Each entry is followed by a newline, so the result ends in one. Example:
                        // with no toggle answers, place "A", who "B", mode "C" and labour "D",
                        // allBirthPlan becomes "• Place of delivery - A\n• Who is it - B\n• Mode
                        // of delivery - C\n• Labour - D\n".
                        for (int planItem = 0; planItem < size; planItem++) {
                            allBirthPlan = allBirthPlan + planItems.get(planItem) + "\n";
                        }
                    }

                }

                // The extras use the same keys the bundle was read with, plus "birthCompaion"
                // (spelled this way) and "allBirthPlan". The next screen can find the values only
                // under these exact strings.
                Intent intent = new Intent(
                        EightVisitBirthPlanActivity.this,
                        EightVisit3Activity.class
                );
                intent.putStringArrayListExtra("histroyArray", history);
                intent.putStringArrayListExtra("commonArray", common);
                intent.putStringArrayListExtra(
                        "examinationGenralArray",
                        examinationGeneral
                );
                intent.putExtra("prValueFlag", prValue);
                intent.putExtra("bpSystolicValueFlag", bpSystolic);
                intent.putExtra("bpDiastolicValueFlag", bpDiastolic);
                intent.putExtra("proteinuriaValueFlag", proteinuria);
                intent.putExtra("chestCvs", chestCvs);
                intent.putExtra("pAValueFlag", paFlag);
                intent.putExtra("birthCompaion", birthCompanion);
                intent.putExtra("allBirthPlan", allBirthPlan);
                intent.putExtra("positions", position);
                intent.putParcelableArrayListExtra("patientList", patientList);
                startActivity(intent);
            }
        });

        //birth
        ((MyTextViewSemiBold) findCachedView(R.id.tv_birth_minus)).setOnClickListener(new BirthPlanWhoToggle(0, this));

        //birth
        ((MyTextViewSemiBold) findCachedView(R.id.tv_birth_plus)).setOnClickListener(new BirthPlanWhoToggle(1, this));

        //tranport
        ((MyTextViewSemiBold) findCachedView(R.id.tv_transport_minus)).setOnClickListener(
                new EightVisitTransportListener(
                        0,
                        EightVisitBirthPlanActivity.this
                )
        );

        //tranport
        ((MyTextViewSemiBold) findCachedView(R.id.tv_transport_plus)).setOnClickListener(
                new EightVisitTransportListener(
                        1,
                        EightVisitBirthPlanActivity.this
                )
        );

        //relief
        ((MyTextViewSemiBold) findCachedView(R.id.tv_relief_minus)).setOnClickListener(
                new EightVisitEpiduralToggleListener(
                        0,
                        EightVisitBirthPlanActivity.this
                )
        );

        //relief
        ((MyTextViewSemiBold) findCachedView(R.id.tv_relief_plus)).setOnClickListener(
                new EightVisitEpiduralToggleListener(
                        1,
                        EightVisitBirthPlanActivity.this
                )
        );

        //financies
        ((MyTextViewSemiBold) findCachedView(R.id.tv_financiers_minus)).setOnClickListener(
                new BirthPlanFinancesListener(
                        0,
                        EightVisitBirthPlanActivity.this
                )
        );

        //financies
        ((MyTextViewSemiBold) findCachedView(R.id.tv_financiers_plus)).setOnClickListener(
                new BirthPlanFinancesListener(
                        1,
                        EightVisitBirthPlanActivity.this
                )
        );


        // Each spinner is set up only if the layout contains it, so a missing spinner leaves its
        // field at "".
        if ((Spinner) findCachedView(R.id.sippnerWho) != null) {
            // The adapter and the listener both read R.array.whoisit, so the selected position
            // indexes the same entries that are shown.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    getResources().getStringArray(R.array.whoisit)
            );
            Spinner sippnerWho = (Spinner) findCachedView(R.id.sippnerWho);
            sippnerWho.setAdapter(adapter);
            ((Spinner) findCachedView(R.id.sippnerWho)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(
                        AdapterView<?> parent,
                        View view, int position, long id
                ) {
                    // Spinner normally reports the first entry once after layout, so whoIsIt holds
                    // that entry even if the user never opens the list. The position parameter
                    // hides the position field here.
                    whoIsIt = getResources().getStringArray(R.array.whoisit)[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        }

        if ((Spinner) findCachedView(R.id.sp_vaginal) != null) {
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    getResources().getStringArray(R.array.Delivery)
            );
            Spinner spVaginal = (Spinner) findCachedView(R.id.sp_vaginal);
            spVaginal.setAdapter(adapter1);
            ((Spinner) findCachedView(R.id.sp_vaginal)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(
                        AdapterView<?> parent,
                        View view, int position, long id
                ) {
                    // Reads R.array.Delivery, the same array the adapter was built from, so each
                    // index matches the entry shown.
                    modeOfDelivery = getResources().getStringArray(R.array.Delivery)[position];

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        }


        if ((Spinner) findCachedView(R.id.labour) != null) {
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    getResources().getStringArray(R.array.Labour)
            );
            Spinner labourSpinner = (Spinner) findCachedView(R.id.labour);
            labourSpinner.setAdapter(adapter1);
            ((Spinner) findCachedView(R.id.labour)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(
                        AdapterView<?> parent,
                        View view, int position, long id
                ) {
                    // Like the other two spinners, it fills labour from R.array.Labour at the
                    // selected index.
                    labour = getResources().getStringArray(R.array.Labour)[position];

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        }


        ((MyEditTextViewRegular) findCachedView(R.id.place_of_delivery)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Looks the field up again through the cache instead of keeping a reference from
                // outside the watcher.
                MyEditTextViewRegular placeOfDeliveryInput =
                        (MyEditTextViewRegular) findCachedView(R.id.place_of_delivery);
                // The field is copied on every edit, so placeOfDelivery always mirrors the current
                // text. Clearing the field makes it "", and Next then leaves out the place line.
                placeOfDelivery = String.valueOf(placeOfDeliveryInput.getText()).equals("")
                        ? ""
                        : String.valueOf(placeOfDeliveryInput.getText());
            }

        });
    }

    /**
     * Lazily builds the map and calls findViewById only when a view id has no cached entry. A
     * lookup that finds nothing stores null, and a null entry counts as a miss, so the next call
     * for that id searches again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
