/*
 * Collects scan and screening results on one step of the first visit and forwards them, with the
 * values the previous step sent, to FirstVisit5Activity. onCreate reads about thirty extras into
 * local variables once. It then wires the back arrow, the next button, six option views and six
 * text fields. Text watchers and setters keep eight public String fields current as the user
 * types, and the option views get NtNbScanOptionListener or DualScanClickListener with this
 * activity. The next button copies the fixed locals and the current field values into a new
 * intent. Started without extras, the screen throws in onCreate.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DualScanClickListener;
import unnamed.NtNbScanOptionListener;

public final class FirstVisit4Activity extends AppCompatActivity {
    /**
     * Every result starts as "Not Done" with capitals. A field the user clears becomes lowercase
     * "not done", so the next screen can receive either spelling.
     */
    public String ntNbScan = "Not Done";
    /**
     * Nothing in this class assigns ntNbScan or dualScreen; whatever value they hold when next is
     * clicked is forwarded.
     */
    public String dualScreen = "Not Done";
    public String crlValue = "Not Done";
    public String ntValue = "Not Done";
    public String centileValue = "Not Done";
    public String nbValue = "Not Done";
    public String pappaValue = "Not Done";
    public String hcgValue = "Not Done";

    /**
     * The setters store text exactly as given, with no trimming or number check; the text watchers
     * below call them for non-empty input.
     */
    public final void setCentileValue(String centileValue) {
        this.centileValue = centileValue;
    }

    public final void setCrlValue(String crlValue) {
        this.crlValue = crlValue;
    }

    public final void setHcgValue(String hcgValue) {
        this.hcgValue = hcgValue;
    }

    public final void setNbValue(String nbValue) {
        this.nbValue = nbValue;
    }

    public final void setNtValue(String ntValue) {
        this.ntValue = ntValue;
    }

    public final void setPappaValue(String pappaValue) {
        this.pappaValue = pappaValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_visit4);
        // Must follow setContentView, since the cached lookup searches the inflated layout.
        setSupportActionBar((Toolbar) findCachedView( ViewIds.toolbar));
        Intent intent = getIntent();
        // Fails at once if getIntent returned null, before any extras are read.
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // Null extras lead to throwNpe, which raises a NullPointerException, so this screen only
        // works when opened with extras; the throw null after it is never reached.
        if (extras == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The "histroyArray" key spelling matches the key put on the outgoing intent, so the
            // two must change together. A missing list comes back null and is forwarded as null.
            ArrayList<String> historyArray = extras.getStringArrayList("histroyArray");
            ArrayList<String> examinationArray = extras.getStringArrayList("examinationGenralArray");
            // Each getString gives null for an absent key. No value is checked here; each is only
            // carried to the next screen under the same key.
            String bmiValueFlag = extras.getString("bmiValueFlag");
            String prValueFlag = extras.getString("prValueFlag");
            String bpSystolicValueFlag = extras.getString("bpSystolicValueFlag");
            String bpDiastolicValueFlag = extras.getString("bpDiastolicValueFlag");
            String rrValueFlag = extras.getString("rrValueFlag");
            String tempValueFlag = extras.getString("tempValueFlag");
            String proteinuriaValueFlag = extras.getString("proteinuriaValueFlag");
            String bloodGroup = extras.getString("bloodGroup");
            String husbandBloodGroup = extras.getString("husbandBloodGroup");
            String hemogram = extras.getString("hemogram");
            String bloodSugarfasting = extras.getString("bloodSugarfasting");
            String bloodSugarpost = extras.getString("bloodSugarpost");
            // Local names differ from their keys, for example GTT_f holds "gTT_f". The outgoing
            // intent reuses the key strings, not the names.
            String GTT_f = extras.getString("gTT_f");
            String GTT_1m = extras.getString("gTT_1m");
            String GTT_2m = extras.getString("gTT_2m");
            String TSH = extras.getString("tsh");
            String HIV = extras.getString("hiv");
            String Hbsag = extras.getString("hbsag");
            String VDRL = extras.getString("vdrl");
            String Urine_r_m = extras.getString("Urine_r_m");
            String Urine_c_s = extras.getString("Urine_c_s");
            String drugIntake = extras.getString("drugIntake");
            String chestCvs = extras.getString("chestCvs");
            String pAValueFlag = extras.getString("pAValueFlag");
            String icst = extras.getString("icst");
            // lmp and patientId are only forwarded; nothing on this screen displays them.
            String lmp = extras.getString("lmp");
            String patientId = extras.getString("patientId");
            ArrayList<String> commonArray = extras.getStringArrayList("commonArray");
            ((ImageView) findCachedView(ViewIds.iv_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Closes this screen without setting a result, so no entered values go back.
                    FirstVisit4Activity.this.finish();
                }
            });

            MyButtonSemiBold first_visit_4_next = (MyButtonSemiBold) findCachedView(ViewIds.btn_first_visit4_next);
            // The listener captures the bundle locals, which are fixed once onCreate ends. It
            // reads the eight result fields through the activity when clicked, so edits made after
            // onCreate are included.
            View.OnClickListener nextClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intent intent = new Intent(FirstVisit4Activity.this, FirstVisit5Activity.class);
                    intent.putStringArrayListExtra("histroyArray", historyArray);
                    intent.putStringArrayListExtra("commonArray", commonArray);
                    intent.putStringArrayListExtra("examinationGenralArray", examinationArray);
                    intent.putExtra("bmiValueFlag", bmiValueFlag);
                    intent.putExtra("prValueFlag", prValueFlag);
                    intent.putExtra("bpSystolicValueFlag", bpSystolicValueFlag);
                    intent.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag);
                    intent.putExtra("rrValueFlag", rrValueFlag);
                    intent.putExtra("tempValueFlag", tempValueFlag);
                    intent.putExtra("proteinuriaValueFlag", proteinuriaValueFlag);
                    intent.putExtra("bloodGroup", bloodGroup);
                    intent.putExtra("husbandBloodGroup", husbandBloodGroup);
                    intent.putExtra("hemogram", hemogram);
                    intent.putExtra("bloodSugarfasting", bloodSugarfasting);
                    intent.putExtra("bloodSugarpost", bloodSugarpost);
                    intent.putExtra("gTT_f", GTT_f);
                    intent.putExtra("gTT_1m", GTT_1m);
                    intent.putExtra("gTT_2m", GTT_2m);
                    intent.putExtra("tsh", TSH);
                    intent.putExtra("hiv", HIV);
                    intent.putExtra("hbsag", Hbsag);
                    intent.putExtra("vdrl", VDRL);
                    intent.putExtra("Urine_r_m", Urine_r_m);
                    intent.putExtra("Urine_c_s", Urine_c_s);
                    intent.putExtra("drugIntake", drugIntake);
                    intent.putExtra("chestCvs", chestCvs);
                    // From here to hcgValue are the only values this screen produces; every other
                    // extra passes through unchanged.
                    intent.putExtra("ntNbScan", ntNbScan);
                    intent.putExtra("dualScreen", dualScreen);
                    intent.putExtra("crlValue", crlValue);
                    intent.putExtra("ntValue", ntValue);
                    intent.putExtra("centileValue", centileValue);
                    intent.putExtra("nbValue", nbValue);
                    intent.putExtra("pappaValue", pappaValue);
                    intent.putExtra("hcgValue", hcgValue);
                    intent.putExtra("pAValueFlag", pAValueFlag);
                    intent.putExtra("patientId", patientId);
                    // Logs icst at error level on every click before forwarding it.
                    Log.e("icst", "--" + icst);
                    intent.putExtra("icst", icst);
                    intent.putExtra("lmp", lmp);
                    FirstVisit4Activity.this.startActivity(intent);
                }
            };
            first_visit_4_next.setOnClickListener(nextClickListener);
            // Three option views share NtNbScanOptionListener, told apart by codes 0, 1 and 2, and
            // each is given this activity.
            MyTextViewSemiBold tv_nt_nb_scan_minus = (MyTextViewSemiBold) findCachedView(ViewIds.tv_nt_nb_scan_minus);
            tv_nt_nb_scan_minus.setOnClickListener(new NtNbScanOptionListener(0, this));
            MyTextViewSemiBold tv_nt_nb_scan_plus = (MyTextViewSemiBold) findCachedView(ViewIds.tv_nt_nb_scan_plus);
            tv_nt_nb_scan_plus.setOnClickListener(new NtNbScanOptionListener(1, this));
            MyTextViewSemiBold tv_nt_nb_scan_not = (MyTextViewSemiBold)findCachedView( ViewIds.tv_nt_nb_scan_not);
            tv_nt_nb_scan_not.setOnClickListener(new NtNbScanOptionListener(2, this));
            // The dual-scan views follow the same pattern with DualScanClickListener and codes 0
            // to 2.
            MyTextViewSemiBold tv_dual_scan_minus = (MyTextViewSemiBold)findCachedView( ViewIds.tv_dual_scan_minus);
            tv_dual_scan_minus.setOnClickListener(new DualScanClickListener(0, this));
            MyTextViewSemiBold tv_dual_scan_plus = (MyTextViewSemiBold)findCachedView( ViewIds.tv_dual_scan_plus);
            tv_dual_scan_plus.setOnClickListener(new DualScanClickListener(1, this));
            MyTextViewSemiBold tv_dual_scan_not = (MyTextViewSemiBold)findCachedView(ViewIds.tv_dual_scan_not);
            tv_dual_scan_not.setOnClickListener(new DualScanClickListener(2, this));
            EditText edt_crl = (EditText) findCachedView( ViewIds.edt_crl);
            // Only onTextChanged does work. It runs on every edit, so crlValue always matches the
            // field's latest text.
            edt_crl.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Looks the field up again through the cache, which returns the same view
                    // instance as edt_crl above.
                    EditText edt_crl = (EditText) findCachedView( ViewIds.edt_crl);
                    Intrinsics.checkExpressionValueIsNotNull(edt_crl, "edt_crl");
                    // Empty text stores "not done" and anything else is stored as typed. Example:
                    // typing 4 then 5 stores "4" then "45", and deleting both stores "not done".
                    if (Intrinsics.areEqual((Object) edt_crl.getText().toString(), (Object) "")) {
                        // Assigned directly rather than through setCrlValue; the effect is the
                        // same.
                        crlValue = "not done";
                    } else {
                        EditText crlInput = (EditText) findCachedView( ViewIds.edt_crl);
                        Intrinsics.checkExpressionValueIsNotNull(crlInput, "edt_crl");
                        setCrlValue(crlInput.getText().toString());
                    }
                }
            });
            // Each remaining field gets its own anonymous watcher, bound to exactly one result
            // field.
            EditText et_nt = (EditText) findCachedView( ViewIds.et_nt);
            et_nt.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same rule as the CRL field: empty text gives "not done", otherwise the raw
                    // text goes through setNtValue.
                    EditText et_nt = (EditText) findCachedView( ViewIds.et_nt);
                    Intrinsics.checkExpressionValueIsNotNull(et_nt, "et_nt");
                    if (Intrinsics.areEqual((Object) et_nt.getText().toString(), (Object) "")) {
                        ntValue = "not done";
                    } else {
                        EditText ntInput = (EditText) findCachedView( ViewIds.et_nt);
                        Intrinsics.checkExpressionValueIsNotNull(ntInput, "et_nt");
                        setNtValue(ntInput.getText().toString());
                    }
                }
            });
            EditText et_centile = (EditText) findCachedView( ViewIds.et_centile);
            et_centile.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty centile text stores "not done"; any other text, even spaces, is kept
                    // as typed.
                    EditText et_centile = (EditText) findCachedView( ViewIds.et_centile);
                    Intrinsics.checkExpressionValueIsNotNull(et_centile, "et_centile");
                    if (Intrinsics.areEqual((Object) et_centile.getText().toString(), (Object) "")) {
                        centileValue = "not done";
                    } else {
                        EditText centileInput = (EditText) findCachedView( ViewIds.et_centile);
                        Intrinsics.checkExpressionValueIsNotNull(centileInput, "et_centile");
                        setCentileValue(centileInput.getText().toString());
                    }
                }
            });
            EditText et_nb = (EditText) findCachedView( ViewIds.et_nb);
            et_nb.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same empty-or-raw rule, written to nbValue.
                    EditText et_nb = (EditText) findCachedView( ViewIds.et_nb);
                    Intrinsics.checkExpressionValueIsNotNull(et_nb, "et_nb");
                    if (Intrinsics.areEqual((Object) et_nb.getText().toString(), (Object) "")) {
                        nbValue = "not done";
                    } else {
                        EditText nbInput = (EditText) findCachedView( ViewIds.et_nb);
                        Intrinsics.checkExpressionValueIsNotNull(nbInput, "et_nb");
                        setNbValue(nbInput.getText().toString());
                    }
                }
            });
            EditText et_pappa = (EditText)findCachedView( ViewIds.et_pappa);
            et_pappa.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same empty-or-raw rule, written to pappaValue.
                    EditText et_pappa = (EditText)findCachedView( ViewIds.et_pappa);
                    Intrinsics.checkExpressionValueIsNotNull(et_pappa, "et_pappa");
                    if (Intrinsics.areEqual((Object) et_pappa.getText().toString(), (Object) "")) {
                        pappaValue = "not done";
                    } else {
                        EditText pappaInput = (EditText)findCachedView( ViewIds.et_pappa);
                        Intrinsics.checkExpressionValueIsNotNull(pappaInput, "et_pappa");
                        setPappaValue(pappaInput.getText().toString());
                    }
                }
            });
            EditText et_hcg = (EditText)findCachedView( ViewIds.et_hcg);
            et_hcg.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Last of six matching watchers. A new result field needs its own watcher,
                    // field and putExtra before its value reaches the next screen.
                    EditText et_hcg = (EditText)findCachedView( ViewIds.et_hcg);
                    Intrinsics.checkExpressionValueIsNotNull(et_hcg, "et_hcg");
                    if (Intrinsics.areEqual((Object) et_hcg.getText().toString(), (Object) "")) {
                        hcgValue = "not done";
                    } else {
                        EditText hcgInput = (EditText) findCachedView( ViewIds.et_hcg);
                        Intrinsics.checkExpressionValueIsNotNull(hcgInput, "et_hcg");
                        setHcgValue(hcgInput.getText().toString());
                    }
                }
            });
        }

    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key. A null from findViewById is stored, so that id is
        // looked up again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Stays null until the first findCachedView call creates it; declaring it after the methods
     * does not change that.
     */
    public HashMap viewCache;
}
