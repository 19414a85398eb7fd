/*
 * Third sign-up screen, which collects past medical history on top of the answers carried from the
 * earlier screens. onCreate copies those answers from the Intent into public fields, then attaches
 * listeners that keep the history fields current. Five text watchers store each free-text box's
 * text or "Not Done". Eighteen check boxes go through CheckedChangeListener, and the diabetes
 * spinner writes diabetesKnow. The submit listener reads these fields at click time, so the
 * fields, not the views, are the state that leaves this screen.
 */
package com.priretra.ui.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import app.ViewIds;
import app.form.FormUtils;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;

import java.util.HashMap;

public final class SignUp3Activity extends AppCompatActivity {
    /**
     * Carried over from the previous screen and forwarded unchanged when the form is submitted.
     */
    public String edd;
    public String lmp;
    public Integer weekCount;
    public HashMap viewCache;
    public String name;
    public String husbandName;
    public String age;
    public String uhid;
    public String mobile;
    public String seStatus;
    public String education;
    /**
     * "Not Done" is the value for an unchecked box or an empty text box, so any history field the
     * user never touches is submitted as "Not Done". diabetesKnow alone starts empty.
     */
    public String hypertension = "Not Done";
    public String diabetesKnow = "";
    public String hypothyroidism = "Not Done";
    public String rheumaticHd = "Not Done";
    public String acyanoticHd = "Not Done";
    public String cyanoticHd = "Not Done";
    public String bronchial = "Not Done";
    public String tuberculosis = "Not Done";
    public String epilepsy = "Not Done";
    public String chronic = "Not Done";
    public String itp = "Not Done";
    public String sle = "Not Done";
    public String kidneyDisease = "Not Done";
    public String heartDisease = "Not Done";
    public String surgeries = "Not Done";
    public String hospitalization = "Not Done";
    public String transfusions = "Not Done";
    public String pastHistoryOthers = "Not Done";

    // Looks a view up by id once and caches it.
    public View getView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Ids are autoboxed to Integer keys. A null from findViewById is cached as null, which get
        // cannot tell apart from absent, so a missing id is searched again on each call.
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
        setContentView(R.layout.activity_sign_up3);
        // This is the first getView call, so it creates the cache. It must follow setContentView,
        // otherwise findViewById finds nothing.
        setSupportActionBar((Toolbar) getView(ViewIds.toolbar));
        if (getIntent() != null) {
            this.name = getIntent().getStringExtra("name");
            this.husbandName = getIntent().getStringExtra("husbandName");
            this.age = getIntent().getStringExtra("age");
            this.uhid = getIntent().getStringExtra("uhid");
            this.mobile = getIntent().getStringExtra("mobile");
            this.seStatus = getIntent().getStringExtra("seStatus");
            this.education = getIntent().getStringExtra("education");
            this.edd = getIntent().getStringExtra("edd");
            this.lmp = getIntent().getStringExtra("lmp");
            this.lmp = getIntent().getStringExtra("lmp");
            // getIntExtra returns 0 when the key is missing, so weekCount is non-null whenever an
            // Intent is present.
            this.weekCount = getIntent().getIntExtra("weekCount", 0);
        }
        ((ImageView) getView(ViewIds.iv_back)).setOnClickListener(new ButtonClickListener(0, this));
        ((MyButtonSemiBold) getView(ViewIds.btn_submit)).setOnClickListener(new ButtonClickListener(1, this));
        ((MyEditTextViewRegular) getView(ViewIds.edt_heart_disease_other)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Ignores the charSequence argument and rereads its edit text through getView. When
            // FormUtils.textEquals matches the empty string the field becomes "Not Done",
            // otherwise it becomes the text from FormUtils.getText. Because onTextChanged runs on
            // every edit, the field always follows the latest text.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String textEquals;
                if (FormUtils.textEquals((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_heart_disease_other), "edt_heart_disease_other", "")) {
                    textEquals = "Not Done";
                } else {
                    textEquals = FormUtils.getText((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_heart_disease_other), "edt_heart_disease_other");
                }
                SignUp3Activity.this.heartDisease = textEquals;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ((MyEditTextViewRegular) getView(ViewIds.edt_surgeries)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Same rule, storing into surgeries. The kind 13 check box only hides this box, so the
            // stored text survives an uncheck.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String textEquals;
                if (FormUtils.textEquals((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_surgeries), "edt_surgeries", "")) {
                    textEquals = "Not Done";
                } else {
                    textEquals = FormUtils.getText((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_surgeries), "edt_surgeries");
                }
                SignUp3Activity.this.surgeries = textEquals;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ((MyEditTextViewRegular) getView(ViewIds.edt_hospitalization)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Same rule, storing into hospitalization, with its visibility controlled by the kind
            // 14 box.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String textEquals;
                if (FormUtils.textEquals((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_hospitalization), "edt_hospitalization", "")) {
                    textEquals = "Not Done";
                } else {
                    textEquals = FormUtils.getText((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_hospitalization), "edt_hospitalization");
                }
                SignUp3Activity.this.hospitalization = textEquals;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ((MyEditTextViewRegular) getView(ViewIds.edt_transfusions)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Same rule, storing into transfusions, with its visibility controlled by the kind 15
            // box.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String textEquals;
                if (FormUtils.textEquals((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_transfusions), "edt_transfusions", "")) {
                    textEquals = "Not Done";
                } else {
                    textEquals = FormUtils.getText((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_transfusions), "edt_transfusions");
                }
                SignUp3Activity.this.transfusions = textEquals;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ((MyEditTextViewRegular) getView(ViewIds.edt_others)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // No check box is tied to edt_others, so pastHistoryOthers depends only on this
            // watcher.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String textEquals;
                if (FormUtils.textEquals((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_others), "edt_others", "")) {
                    textEquals = "Not Done";
                } else {
                    textEquals = FormUtils.getText((MyEditTextViewRegular) SignUp3Activity.this.getView(ViewIds.edt_others), "edt_others");
                }
                SignUp3Activity.this.pastHistoryOthers = textEquals;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ((AppCompatCheckBox) getView(ViewIds.cb_hypertension)).setOnCheckedChangeListener(new CheckedChangeListener(16, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_diabetes)).setOnCheckedChangeListener(new CheckedChangeListener(17, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_hypothyroidism)).setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_herat_disease)).setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_rheumatic_hd)).setOnCheckedChangeListener(new CheckedChangeListener(2, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_acyanotic_hd)).setOnCheckedChangeListener(new CheckedChangeListener(3, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_cyanotic_hd)).setOnCheckedChangeListener(new CheckedChangeListener(4, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_other_heart)).setOnCheckedChangeListener(new CheckedChangeListener(5, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_bronchial)).setOnCheckedChangeListener(new CheckedChangeListener(6, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_tuberculosis)).setOnCheckedChangeListener(new CheckedChangeListener(7, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_epilepsy)).setOnCheckedChangeListener(new CheckedChangeListener(8, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_chronic)).setOnCheckedChangeListener(new CheckedChangeListener(9, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_itp)).setOnCheckedChangeListener(new CheckedChangeListener(10, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_sle)).setOnCheckedChangeListener(new CheckedChangeListener(11, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_chronic_kidney_disease)).setOnCheckedChangeListener(new CheckedChangeListener(12, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_surgeries)).setOnCheckedChangeListener(new CheckedChangeListener(13, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_hospitalization)).setOnCheckedChangeListener(new CheckedChangeListener(14, this));
        ((AppCompatCheckBox) getView(ViewIds.cb_transfusions)).setOnCheckedChangeListener(new CheckedChangeListener(15, this));
        // Attaching the check box listeners above does not invoke them, so each field keeps its
        // initial value until its box is toggled. The spinner setup here is skipped when the
        // layout has no sp_diaties_know view, which leaves diabetesKnow to the kind 17 check box
        // alone.
        if (((Spinner) getView(ViewIds.sp_diaties_know)) != null) {
            // The adapter and the selection listener both use the KnowDiabetes array, so positions
            // line up: position 0 maps to the array's first entry.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.KnowDiabetes));
            Spinner spinner = (Spinner) getView(ViewIds.sp_diaties_know);
            spinner.setAdapter(arrayAdapter);
            Spinner spinner2 = (Spinner) getView(ViewIds.sp_diaties_know);
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Fetches the string array again on each selection instead of reading from the
                    // adapter. The result overwrites the "Type I" set when the diabetes box is
                    // checked, and checking the box again overwrites the selection in turn.
                    SignUp3Activity.this.diabetesKnow = SignUp3Activity.this.getResources().getStringArray(R.array.KnowDiabetes)[position];
                }
            });
        }
    }
}
