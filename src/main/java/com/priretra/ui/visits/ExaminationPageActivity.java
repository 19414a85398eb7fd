/*
 * Builds the shared examination page. It reads the patient list, position and the two string lists
 * the earlier page put, then watches the pulse, blood pressure and chest/CVS fields and the
 * proteinuria and P/A spinners, keeping each result in a field instead of reading the views again
 * at the end. Each watcher or spinner listener rewrites its field on every change, so the values
 * sent are the ones on screen when Next is tapped. Subclasses supply the next page and the
 * general-finding toggles, and onCreate calls attachToggles last, once the shared views are wired.
 * Views are looked up through findCachedView, which needs setContentView to have run first.
 */
package com.priretra.ui.visits;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.model2.PatientRecord;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Examination page of the second and third visits. Each flag holds the entered value when it is
 * out of range and "" otherwise, so the next screen sees a value only for abnormal findings. The
 * flags and the extras received here are passed on to the visit's next page.
 */
public abstract class ExaminationPageActivity extends AppCompatActivity {
    /**
     * Created on the first findCachedView call and keyed by the boxed view id.
     */
    public HashMap viewCache;

    /**
     * The last mean arterial pressure written into ed_map. It stays 0 until both pressure fields
     * have held text, and it is not put into the intent for the next page.
     */
    public int mapValue;
    /**
     * Index of this patient in patientList, received as "positions" and sent on under the same
     * key.
     */
    public int position;
    public ArrayList<PatientRecord> patientList = new ArrayList<>();
    /**
     * Filled by the pallor and pedal edema toggles.
     */
    public ArrayList<String> examinationGeneralList = new ArrayList<>();
    /**
     * Each of these five flags goes back to "" whenever its input is cleared, back in range or set
     * to "Nil", so an abnormal value never outlives a correction.
     */
    public String prValueFlag = "";
    public String bpSystolicValueFlag = "";
    public String bpDiastolicValueFlag = "";
    public String proteinuriaValueFlag = "";
    public String pAValueFlag = "";
    /**
     * Unlike the flags, the chest/CVS text is kept whatever it says, empty included, and is always
     * sent on.
     */
    public String chestCvs = "";

    /**
     * The visit's lab page, which reads the extras put here.
     */
    protected abstract Class<?> nextPage();

    /**
     * Sets the visit's own pallor, pedal edema and chest/CVS toggles on their options.
     */
    protected abstract void attachToggles();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_examination);
        // setContentView must come before the first findCachedView call, because a lookup made
        // earlier returns null.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // A start without extras fails here, before any view is wired.
            throw new NullPointerException();
        }
        // getStringArrayList returns null for a missing key. These two lists are not read here,
        // only handed on unchanged at Next, null included.
        final ArrayList<String> histroyArray = extras.getStringArrayList("histroyArray");
        final ArrayList<String> commonArray = extras.getStringArrayList("commonArray");
        ArrayList<PatientRecord> parcelableList = extras.getParcelableArrayList("patientList");
        if (parcelableList == null) {
            throw new NullPointerException();
        }
        patientList = parcelableList;
        // getInt gives 0 when "positions" is missing.
        position = extras.getInt("positions");

        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                finish();
            }
        });
        ((MyButtonSemiBold) findCachedView(R.id.btn_first_visit2_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Keys must match what the next page reads, "histroyArray" and
                // "examinationGenralArray" spellings included.
                Intent intent = new Intent(ExaminationPageActivity.this, nextPage());
                intent.putStringArrayListExtra("histroyArray", histroyArray);
                intent.putStringArrayListExtra("commonArray", commonArray);
                intent.putStringArrayListExtra("examinationGenralArray", examinationGeneralList);
                intent.putExtra("prValueFlag", prValueFlag);
                intent.putExtra("bpSystolicValueFlag", bpSystolicValueFlag);
                intent.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag);
                intent.putExtra("proteinuriaValueFlag", proteinuriaValueFlag);
                intent.putExtra("chestCvs", chestCvs);
                intent.putExtra("pAValueFlag", pAValueFlag);
                intent.putExtra("positions", position);
                intent.putParcelableArrayListExtra("patientList", patientList);
                Log.e("chestCvs", "-" + chestCvs);
                // The fields are read at tap time, so the flags reflect the inputs as they stand
                // then, and nextPage is only called here.
                startActivity(intent);
            }
        });

        ((MyEditTextViewRegular) findCachedView(R.id.ed_pr)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular edPr = (MyEditTextViewRegular) findCachedView(R.id.ed_pr);
                // Clearing the field clears the flag and leaves the colour in place.
                if (edPr.getText().length() > 0) {
                    // A pulse above 100 is flagged and shown red; exactly 100 stays green.
                    if (Integer.parseInt(edPr.getText().toString()) > 100) {
                        prValueFlag = edPr.getText().toString();
                        edPr.setTextColor(Color.RED);
                    } else {
                        prValueFlag = "";
                        edPr.setTextColor(ContextCompat.getColor(ExaminationPageActivity.this, R.color.colorGreen));
                    }
                } else {
                    prValueFlag = "";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((MyEditTextViewRegular) findCachedView(R.id.ed_br)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular edBr = (MyEditTextViewRegular) findCachedView(R.id.ed_br);
                if (edBr.getText().length() > 0) {
                    // A systolic value of 140 or more is flagged and shown red, while 139 stays
                    // black. Unlike the pulse, both colours come from the app's colour resources.
                    if (Integer.parseInt(edBr.getText().toString()) >= 140) {
                        bpSystolicValueFlag = edBr.getText().toString();
                        edBr.setTextColor(ContextCompat.getColor(ExaminationPageActivity.this, R.color.colorRed));
                    } else {
                        bpSystolicValueFlag = "";
                        edBr.setTextColor(ContextCompat.getColor(ExaminationPageActivity.this, R.color.colorBlack));
                    }
                    // The mean arterial pressure is recomputed here too, but only when the
                    // diastolic field already holds text. The row that shows it is shown or hidden
                    // by the diastolic watcher alone.
                    MyEditTextViewRegular edBr2 = (MyEditTextViewRegular) findCachedView(R.id.ed_br2);
                    if (edBr2.getText().length() > 0) {
                        int bp2Value = Integer.parseInt(edBr2.getText().toString()) * 2;
                        mapValue = (Integer.parseInt(edBr.getText().toString()) + bp2Value) / 3;
                        ((MyEditTextViewRegular) findCachedView(R.id.ed_map)).setText(String.valueOf(mapValue));
                    }
                } else {
                    // Emptying the systolic field clears its flag but leaves the last mean
                    // arterial pressure and its row as they were.
                    bpSystolicValueFlag = "";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((MyEditTextViewRegular) findCachedView(R.id.ed_br2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular edBr = (MyEditTextViewRegular) findCachedView(R.id.ed_br);
                MyEditTextViewRegular edBr2 = (MyEditTextViewRegular) findCachedView(R.id.ed_br2);
                LinearLayout linerMap = (LinearLayout) findCachedView(R.id.liner_map);
                if (edBr2.getText().length() > 0) {
                    // The row appears as soon as the diastolic field has text, even before a
                    // systolic value gives it a number.
                    linerMap.setVisibility(View.VISIBLE);
                    // A diastolic value of 90 or more is flagged red, while 89 stays black.
                    if (Integer.parseInt(edBr2.getText().toString()) >= 90) {
                        bpDiastolicValueFlag = edBr2.getText().toString();
                        edBr2.setTextColor(ContextCompat.getColor(ExaminationPageActivity.this, R.color.colorRed));
                    } else {
                        bpDiastolicValueFlag = "";
                        edBr2.setTextColor(ContextCompat.getColor(ExaminationPageActivity.this, R.color.colorBlack));
                    }
                    // Mean arterial pressure: (systolic + 2 * diastolic) / 3, recomputed when
                    // either field changes and both fields hold text. Integer division
                    // truncates: 120/80 gives 93.
                    if (edBr.getText().length() > 0) {
                        int bp2Value = Integer.parseInt(edBr2.getText().toString()) * 2;
                        // At the two flag limits, 140/90, the sum is 320 and the result is 106.
                        // mapValue itself is never flagged.
                        mapValue = (Integer.parseInt(edBr.getText().toString()) + bp2Value) / 3;
                        ((MyEditTextViewRegular) findCachedView(R.id.ed_map)).setText(String.valueOf(mapValue));
                    }
                } else {
                    // Emptying the diastolic field hides the mean arterial pressure row and
                    // clears the diastolic flag.
                    linerMap.setVisibility(View.GONE);
                    bpDiastolicValueFlag = "";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The adapter and the listener both use this one array, so the selected position always
        // indexes the text that is shown.
        final String[] proteinuria = getResources().getStringArray(R.array.Proteinuria);
        Spinner spProteinuria = (Spinner) findCachedView(R.id.sp_proteinuria);
        spProteinuria.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, proteinuria));
        spProteinuria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the exact text "Nil" counts as normal; it is shown green with an empty
                // flag.
                if (proteinuria[i].equals("Nil")) {
                    proteinuriaValueFlag = "";
                    // Child 0 is the view showing the selected item. It can be null before the
                    // spinner is laid out, so the colour is set only when it exists.
                    TextView tView = (TextView) adapterView.getChildAt(0);
                    if (tView != null) {
                        tView.setTextColor(Color.parseColor("#009900"));
                    }
                } else {
                    TextView tView = (TextView) adapterView.getChildAt(0);
                    if (tView != null) {
                        // Any other choice is flagged, but only positions 2 and up turn red. A
                        // non-Nil item at position 0 or 1 is still sent on as a flag yet shown
                        // green.
                        tView.setTextColor(i >= 2 ? Color.RED : Color.parseColor("#009900"));
                    }
                    proteinuriaValueFlag = proteinuria[i];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        final String[] pa = getResources().getStringArray(R.array.PA3);
        Spinner spPa = (Spinner) findCachedView(R.id.sp_p_a);
        spPa.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, pa));
        spPa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // P/A works the same way without any colour: every item except "Nil" is sent on as
                // the flag.
                pAValueFlag = pa[i].equals("Nil") ? "" : pa[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ((EditText) findCachedView(R.id.ed_chest_cvs)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is copied on every change, so chestCvs always matches the field.
                // Reading it from the view gives the same text as the callback's argument.
                chestCvs = ((EditText) findCachedView(R.id.ed_chest_cvs)).getText().toString();
            }
        });

        // The subclass toggles run last, after the shared views and listeners are set. They fill
        // examinationGeneralList, which Next sends as "examinationGenralArray".
        attachToggles();
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        // The map is made on first use, so any caller can look up a view without onCreate having
        // set the map up.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null result is stored too, but get then returns null again, so an id with no view is
        // looked up anew on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
