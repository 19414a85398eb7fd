/*
 * Runs one screen of a multi-step second-visit form: it takes the data gathered by earlier screens
 * from the launching Intent, lets the user enter six test readings, and hands everything to
 * SecondVisit4Activity when Next is pressed. onCreate needs a non-null extras bundle and a
 * non-null "patientList" extra, or it throws a NullPointerException before any watcher is
 * attached. Each reading box has a TextWatcher that keeps one public String field in step with the
 * box, comparing its number against a fixed threshold and recoloring the text. Rows of tappable
 * choices are handed to listener classes that receive the activity and an index from 0 to 3, or 0
 * and 1 for GTT. The Next handler reads the six fields only when clicked and sends them along with
 * the earlier screens' values, which pass through unchanged.
 */
package com.priretra.ui.visits.second;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.ViewIds;
import app.model2.PatientRecord;
import app.prefs.PrefsManager;
import app.form.FormUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.SecondVisit3GttToggleListener;
import unnamed.QuadrupleToggleListener;
import unnamed.SecondVisitFetalClickListener;
import unnamed.SecondVisitLevel2ToggleListener;

public final class SecondVisit3Activity extends AppCompatActivity {
    /**
     * Created on the first call to _$_findCachedViewById. Keys are boxed view ids and values are
     * the Views found for them; nothing in this class clears it while the activity lives.
     */
    public HashMap _$_findViewCache;

    /**
     * All six result fields start as "Not Done". Each watcher below overwrites only its own field,
     * and the Next handler sends them under the keys gTT_f, gTT_1m, gTT_2m, level2, quadruple and
     * fetal.
     */
    public String gttFValue = "Not Done";
    public String gttOneHourValue = "Not Done";
    public String gttTwoHourValue = "Not Done";
    public String level2Value = "Not Done";
    public String quadrupleValue = "Not Done";
    public String fetalValue = "Not Done";
    /**
     * onCreate replaces this with the "patientList" extra, so the empty list is only seen before
     * onCreate runs; the list is passed to the next screen as received.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList();
    /**
     * Read from the "positions" extra. Bundle.getInt returns 0 when that key is absent, so a
     * missing extra quietly becomes position 0.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any _$_findCachedViewById call, because findViewById
        // searches the content view and returns null until it exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_visit3);
        setSupportActionBar((Toolbar) this._$_findCachedViewById(ViewIds.toolbar));
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();

        // getExtras returns null when the Intent carried no extras; throwNpe then stops onCreate
        // with a NullPointerException instead of failing later on a get call.
        if (extras == null) {
            Intrinsics.throwNpe();
        }

        // Each received value goes into a final Ref.ObjectRef so the anonymous Next listener can
        // read it later. The values are read once here and sent on unchanged, null included,
        // because getString and getStringArrayList return null for a missing key.
        final Ref.ObjectRef histroyArray = new Ref.ObjectRef();
        histroyArray.element = extras.getStringArrayList("histroyArray");
        final Ref.ObjectRef examinationArray = new Ref.ObjectRef();
        examinationArray.element = extras.getStringArrayList("examinationGenralArray");
        final Ref.ObjectRef prValueFlag = new Ref.ObjectRef();
        prValueFlag.element = extras.getString("prValueFlag");
        final Ref.ObjectRef bpSystolicFlag = new Ref.ObjectRef();
        bpSystolicFlag.element = extras.getString("bpSystolicValueFlag");
        final Ref.ObjectRef bpDiastolicFlag = new Ref.ObjectRef();
        bpDiastolicFlag.element = extras.getString("bpDiastolicValueFlag");
        final Ref.ObjectRef proteinuriaFlag = new Ref.ObjectRef();
        proteinuriaFlag.element = extras.getString("proteinuriaValueFlag");
        final Ref.ObjectRef commonArray = new Ref.ObjectRef();
        commonArray.element = extras.getStringArrayList("commonArray");
        final Ref.ObjectRef chestCvsFlag = new Ref.ObjectRef();
        chestCvsFlag.element = extras.getString("chestCvs");
        final Ref.ObjectRef pAFlag = new Ref.ObjectRef();
        pAFlag.element = extras.getString("pAValueFlag");
        // Unlike the values above, the patient list is required: a missing list throws here,
        // before any listener is attached.
        ArrayList parcelableList = extras.getParcelableArrayList("patientList");
        if (parcelableList == null) {
            Intrinsics.throwNpe();
        }

        this.patientList = parcelableList;
        this.position = extras.getInt("positions");
        ((ImageView) this._$_findCachedViewById(ViewIds.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The screen closes without calling setResult, so nothing entered here is returned
                // to the activity below it.
                SecondVisit3Activity.this.finish();
            }
        });
        ((MyButtonSemiBold) this._$_findCachedViewById(ViewIds.btn_second_visit3_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The extras are rebuilt from the current field values on every click, so if Next
                // is pressed again after more edits, the later values are sent.
                Intent intent = new Intent(SecondVisit3Activity.this, SecondVisit4Activity.class);
                // These keys match the ones read in onCreate, including the spellings
                // "histroyArray" and "examinationGenralArray". The receiving screen must read the
                // same strings, so renaming a key means renaming it on both sides.
                intent.putStringArrayListExtra("histroyArray", (ArrayList) histroyArray.element);
                intent.putStringArrayListExtra("commonArray", (ArrayList) commonArray.element);
                intent.putStringArrayListExtra("examinationGenralArray", (ArrayList) examinationArray.element);
                intent.putExtra("prValueFlag", (String) prValueFlag.element);
                intent.putExtra("bpSystolicValueFlag", (String) bpSystolicFlag.element);
                intent.putExtra("bpDiastolicValueFlag", (String) bpDiastolicFlag.element);
                intent.putExtra("proteinuriaValueFlag", (String) proteinuriaFlag.element);
                // The six watcher-driven values go out under their own keys. Any of them can be ""
                // after a reading below its threshold, or still "Not Done" if its box was never
                // edited.
                intent.putExtra("gTT_f", gttFValue);
                intent.putExtra("gTT_1m", gttOneHourValue);
                intent.putExtra("gTT_2m", gttTwoHourValue);
                intent.putExtra("level2", level2Value);
                intent.putExtra("quadruple", quadrupleValue);
                intent.putExtra("fetal", fetalValue);
                intent.putExtra("chestCvs", (String) chestCvsFlag.element);
                intent.putExtra("pAValueFlag", (String) pAFlag.element);
                intent.putExtra("positions", position);
                intent.putParcelableArrayListExtra("patientList", patientList);
                // This screen is not finished here, so Back from the next screen returns to it
                // with its boxes and fields as they were left.
                startActivity(intent);
            }
        });
        // PrefsManager.instance is a static field read directly. If it was never set, throwNpe
        // ends onCreate here, after the back and Next listeners are attached but before any
        // watcher is.
        PrefsManager prefs = PrefsManager.instance;
        if (prefs == null) {
            Intrinsics.throwNpe();
        }

        // The GTT section is hidden when the stored value is empty
        if (Intrinsics.areEqual(prefs.getDiabetes(), "")) {
            // Intrinsics.areEqual is null-safe, so a null from getDiabetes keeps the section
            // visible and only an exact empty string hides it. The watchers for the hidden boxes
            // are still attached below.
            LinearLayout gttLayout = (LinearLayout) this._$_findCachedViewById(ViewIds.all_gtt);
            Intrinsics.checkNotNullExpressionValue(gttLayout, "all_gtt");
            gttLayout.setVisibility(View.GONE);
        }

        // Values at or above a field's threshold are kept and shown in red, others are shown in green
        TextView edLevel2 = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_level2);
        Intrinsics.checkNotNullExpressionValue(edLevel2, "ed_level2");
        edLevel2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The box is looked up again instead of using the captured edLevel2; both come
                // from the same cache entry, so they are the same View.
                MyEditTextViewRegular field = (MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2);
                Intrinsics.checkNotNullExpressionValue(field, "ed_level2");
                CharSequence text = field.getText();
                // Clearing the box returns the value to "Abnormal", as set by the toggle that shows
                // it. Before any edit the value stays at its initial "Not Done".
                if (!(text == null || text.length() == 0)) {
                    // Whatever number FormUtils.parseText returns for the box is compared with 92.
                    // For example, a reading of 95 passes (95 >= 92), so level2Value takes the
                    // box's text and the text turns red; a reading of 90 takes the else branch and
                    // turns green.
                    if (FormUtils.parseText((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2), "ed_level2") >= 92) {
                        String value = FormUtils.getText((MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2), "ed_level2");
                        // The stored value is the box's text as FormUtils.getText returns it, not
                        // the parsed number.
                        SecondVisit3Activity.this.level2Value = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2);
                        target.setTextColor(Color.RED);
                    } else {
                        String value;
                        // This branch only runs for non-empty text, so reaching "Not done"
                        // (lowercase d, unlike the initial "Not Done") depends on how
                        // FormUtils.textEquals compares the box with "". Otherwise level2Value
                        // becomes "", which Next then sends for a reading under 92.
                        if (FormUtils.textEquals((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2), "ed_level2", "")) {
                            value = "Not done";
                        } else {
                            value = "";
                        }

                        level2Value = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2);
                        // Green comes from the app's colorGreen resource through ContextCompat,
                        // while the high branch uses the fixed Color.RED.
                        target.setTextColor(ContextCompat.getColor(SecondVisit3Activity.this, R.color.colorGreen));
                    }
                } else {
                    level2Value = "Abnormal";
                }

            }

            // Only afterTextChanged does any work. TextWatcher requires these two callbacks, and
            // they are left empty in every watcher here.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // Follows the same rules and threshold of 92 as the level 2 box, but writes
        // quadrupleValue.
        TextView edQuadruple = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_quadruple);
        Intrinsics.checkNotNullExpressionValue(edQuadruple, "ed_quadruple");
        edQuadruple.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular field = (MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_quadruple);
                Intrinsics.checkNotNullExpressionValue(field, "ed_quadruple");
                CharSequence text = field.getText();
                if (!(text == null || text.length() == 0)) {
                    if (FormUtils.parseText((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_quadruple), "ed_quadruple") >= 92) {
                        String value = FormUtils.getText((MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_quadruple), "ed_quadruple");
                        SecondVisit3Activity.this.quadrupleValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_quadruple);
                        target.setTextColor(Color.RED);
                    } else {
                        String value;
                        if (FormUtils.textEquals((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_quadruple), "ed_quadruple", "")) {
                            value = "Not done";
                        } else {
                            value = "";
                        }

                        quadrupleValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_quadruple);
                        target.setTextColor(ContextCompat.getColor(SecondVisit3Activity.this, R.color.colorGreen));
                    }
                } else {
                    // An emptied box sets "Abnormal" rather than restoring the initial "Not Done",
                    // the same as the first level 2 watcher.
                    quadrupleValue = "Abnormal";
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // Also uses 92. It differs from the two watchers above only in its empty-box value,
        // lowercase "abnormal", which is what Next sends for a cleared fetal box.
        TextView edFetal = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_fetal);
        Intrinsics.checkNotNullExpressionValue(edFetal, "ed_fetal");
        edFetal.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular field = (MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_fetal);
                Intrinsics.checkNotNullExpressionValue(field, "ed_fetal");
                CharSequence text = field.getText();
                if (!(text == null || text.length() == 0)) {
                    if (FormUtils.parseText((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_fetal), "ed_fetal") >= 92) {
                        String value = FormUtils.getText((MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_fetal), "ed_fetal");
                        SecondVisit3Activity.this.fetalValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_fetal);
                        target.setTextColor(Color.RED);
                    } else {
                        String value;
                        if (FormUtils.textEquals((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_fetal), "ed_fetal", "")) {
                            value = "Not done";
                        } else {
                            value = "";
                        }

                        fetalValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_fetal);
                        target.setTextColor(ContextCompat.getColor(SecondVisit3Activity.this, R.color.colorGreen));
                    }
                } else {
                    fetalValue = "abnormal";
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // This is a second watcher on ed_level2, added after the first. For non-empty text both
        // watchers reach the same level2Value and color, so running both changes nothing. For
        // empty text this one has no else branch, so level2Value keeps the "Abnormal" set by the
        // first.
        TextView edLevel = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_level2);
        Intrinsics.checkNotNullExpressionValue(edLevel, "ed_level2");
        edLevel.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular field = (MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2);
                Intrinsics.checkNotNullExpressionValue(field, "ed_level2");
                CharSequence text = field.getText();
                if (!(text == null || text.length() == 0)) {
                    if (FormUtils.parseText((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2), "ed_level2") >= 92) {
                        String value = FormUtils.getText((MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2), "ed_level2");
                        SecondVisit3Activity.this.level2Value = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2);
                        target.setTextColor(Color.RED);
                    } else {
                        String value;
                        if (FormUtils.textEquals((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2), "ed_level2", "")) {
                            value = "Not done";
                        } else {
                            value = "";
                        }

                        level2Value = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_level2);
                        target.setTextColor(ContextCompat.getColor(SecondVisit3Activity.this, R.color.colorGreen));
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // ed_f feeds gttFValue and uses the threshold 92. Unlike the watchers above, emptying it
        // restores "Not Done", the field's initial value, so a cleared GTT box reads the same as
        // one never touched.
        TextView edF = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_f);
        Intrinsics.checkNotNullExpressionValue(edF, "ed_f");
        edF.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular field = (MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_f);
                Intrinsics.checkNotNullExpressionValue(field, "ed_f");
                CharSequence text = field.getText();
                if (!(text == null || text.length() == 0)) {
                    // A reading of exactly 92 counts as high, because the test is >= rather than
                    // >.
                    if (FormUtils.parseText((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_f), "ed_f") >= 92) {
                        String value = FormUtils.getText((MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_f), "ed_f");
                        SecondVisit3Activity.this.gttFValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_f);
                        target.setTextColor(Color.RED);
                    } else {
                        String value;
                        if (FormUtils.textEquals((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_f), "ed_f", "")) {
                            value = "Not done";
                        } else {
                            value = "";
                        }

                        gttFValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_f);
                        target.setTextColor(ContextCompat.getColor(SecondVisit3Activity.this, R.color.colorGreen));
                    }
                } else {
                    gttFValue = "Not Done";
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // The one-hour box uses a higher threshold of 180. A reading of 170 stays green and gives
        // "", while 185 is kept as typed and shown in red.
        TextView ed1Hour = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_1_hour);
        Intrinsics.checkNotNullExpressionValue(ed1Hour, "ed_1_hour");
        ed1Hour.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular field = (MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_1_hour);
                Intrinsics.checkNotNullExpressionValue(field, "ed_1_hour");
                CharSequence text = field.getText();
                if (!(text == null || text.length() == 0)) {
                    if (FormUtils.parseText((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_1_hour), "ed_1_hour") >= 180) {
                        String value = FormUtils.getText((MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_1_hour), "ed_1_hour");
                        SecondVisit3Activity.this.gttOneHourValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_1_hour);
                        target.setTextColor(Color.RED);
                    } else {
                        String value;
                        if (FormUtils.textEquals((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_1_hour), "ed_1_hour", "")) {
                            value = "Not done";
                        } else {
                            value = "";
                        }

                        gttOneHourValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_1_hour);
                        target.setTextColor(ContextCompat.getColor(SecondVisit3Activity.this, R.color.colorGreen));
                    }
                } else {
                    // As with ed_f, clearing the box resets gttOneHourValue to its initial "Not
                    // Done".
                    gttOneHourValue = "Not Done";
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // The two-hour box uses 153. A reading of 153 itself is kept and turns red under the >=
        // test, while 152 falls to the green branch.
        TextView ed2Hour = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_2_hour);
        Intrinsics.checkNotNullExpressionValue(ed2Hour, "ed_2_hour");
        ed2Hour.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MyEditTextViewRegular field = (MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_2_hour);
                Intrinsics.checkNotNullExpressionValue(field, "ed_2_hour");
                CharSequence text = field.getText();
                if (!(text == null || text.length() == 0)) {
                    if (FormUtils.parseText((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_2_hour), "ed_2_hour") >= 153) {
                        String value = FormUtils.getText((MyEditTextViewRegular) SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_2_hour), "ed_2_hour");
                        SecondVisit3Activity.this.gttTwoHourValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_2_hour);
                        target.setTextColor(Color.RED);
                    } else {
                        String value;
                        if (FormUtils.textEquals((MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_2_hour), "ed_2_hour", "")) {
                            value = "Not done";
                        } else {
                            value = "";
                        }

                        gttTwoHourValue = value;
                        MyEditTextViewRegular target = (MyEditTextViewRegular)SecondVisit3Activity.this._$_findCachedViewById(ViewIds.ed_2_hour);
                        target.setTextColor(ContextCompat.getColor(SecondVisit3Activity.this, R.color.colorGreen));
                    }
                } else {
                    // Clearing the box resets gttTwoHourValue to "Not Done", so all three GTT
                    // fields behave alike when emptied.
                    gttTwoHourValue = "Not Done";
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_level_2_minus)).setOnClickListener(new SecondVisitLevel2ToggleListener(0, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_level_2_plus)).setOnClickListener(new SecondVisitLevel2ToggleListener(1, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_level_2_normal)).setOnClickListener(new SecondVisitLevel2ToggleListener(2, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_level_2_abnormal)).setOnClickListener(new SecondVisitLevel2ToggleListener(3, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_gtt_minus)).setOnClickListener(new SecondVisit3GttToggleListener(0, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_gtt_plus)).setOnClickListener(new SecondVisit3GttToggleListener(1, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_quadruple_minus)).setOnClickListener(new QuadrupleToggleListener(0, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_quadruple_plus)).setOnClickListener(new QuadrupleToggleListener(1, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_quadruple_normal)).setOnClickListener(new QuadrupleToggleListener(2, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_quadruple_abnormal)).setOnClickListener(new QuadrupleToggleListener(3, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_fetal_minus)).setOnClickListener(new SecondVisitFetalClickListener(0, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_fetal_plus)).setOnClickListener(new SecondVisitFetalClickListener(1, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_fetal_normal)).setOnClickListener(new SecondVisitFetalClickListener(2, this));
        ((MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.tv_fetal_abnormal)).setOnClickListener(new SecondVisitFetalClickListener(3, this));
    }

    /**
     * Returns the View for a layout id and calls findViewById only on a cache miss. The map is
     * created on the first call, so it costs nothing until a view is needed.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // Keys are autoboxed Integers. Once a view is found it stays cached, so later calls return
        // the same View object without searching the layout.
        View view = (View) this._$_findViewCache.get(id);
        // A null from findViewById is stored as well, but get then returns null again, so an id
        // missing from the layout is searched afresh on every call; only non-null views are
        // effectively cached.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        // Can be null when the id is not in the current layout. The callers above cast the result
        // and call methods on it at once, so a missing view would throw a NullPointerException at
        // that call.
        return view;
    }
}
