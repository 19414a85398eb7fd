/*
 * Runs the first sign-up screen. onCreate binds the layout to a SignUpViewModel through data
 * binding and registers this activity as the view model's SignUpValueListener. Through that
 * listener, error messages appear as toasts, and five entered values start SignUp2Activity as
 * Intent extras. A watcher on the age field clears any age above 45.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.ViewIds;
import app.auth.view.SignUpValueListener;
import app.auth.view.SignUpViewModel;
import app.databinding.PatientRegistrationBinding;
import app.form.FormUtils;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;

import app.util.ViewUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpActivity extends AppCompatActivity implements SignUpValueListener {
    /**
     * Created on the first getView call. It maps view ids to their views.
     */
    public HashMap viewCache;

    @Override
    public void showError(String str) {
        // A null message fails the Kotlin parameter check, which throws before the throw null
        // below is reached.
        if (str != null) {
            ViewUtils.showToast(this, str);
        } else {
            Intrinsics.checkNotNullParameter(str, "message");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Data binding inflates the layout and returns its binding, which is cast to the generated
        // PatientRegistrationBinding.
        ViewDataBinding dataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        Intrinsics.checkExpressionValueIsNotNull(dataBindingUtil, "DataBindingUtil.setConte\u2026.layout.activity_sign_up)");
        PatientRegistrationBinding patientRegistrationBinding = (PatientRegistrationBinding) dataBindingUtil;
        ViewModel viewModel = ViewUtils.getViewModelProvider(this).get(SignUpViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026nUpViewModel::class.java)");
        SignUpViewModel signUpViewModel = (SignUpViewModel) viewModel;
        // The binding receives the view model as its patient variable. The activity sets itself as
        // listener so showError and saveSignUpDetails can be called on it.
        patientRegistrationBinding.setPatient(signUpViewModel);
        signUpViewModel.listener = this;
        ((MyEditTextViewRegular) getView(ViewIds.et_patient_age)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i3, int i5) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i3, int i5) {
                // The text is compared with "" before parsing, so an empty field is never parsed.
                // Clearing an age above 45 runs this watcher again with empty text, and it stops
                // there. Typing 4 then 6 keeps 4 and clears 46. Only the upper bound is checked.
                if (!FormUtils.textEquals((MyEditTextViewRegular) SignUpActivity.this.getView(ViewIds.et_patient_age), "et_patient_age", "") &&
                        FormUtils.parseText((MyEditTextViewRegular) SignUpActivity.this.getView(ViewIds.et_patient_age), "et_patient_age") > 45) {
                    ((MyEditTextViewRegular) SignUpActivity.this.getView(ViewIds.et_patient_age)).setText("");
                    ViewUtils.showToast(SignUpActivity.this, "Please enter valid age");
                }
            }
        });
    }

    @Override
    public void saveSignUpDetails(String str, String str2, String str3, String str4, String str5) {
        // The arguments are checked in order. The first null one throws through the Kotlin
        // parameter check, which names it, so no Intent is built.
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "name");
            throw null;
        } else if (str2 == null) {
            Intrinsics.checkNotNullParameter(str2, "husbandName");
            throw null;
        } else if (str3 == null) {
            Intrinsics.checkNotNullParameter(str3, "age");
            throw null;
        } else if (str4 == null) {
            Intrinsics.checkNotNullParameter(str4, "uhid");
            throw null;
        } else if (str5 != null) {
            // The values go out under the keys name, husbandName, age, uhid and mobile, the same
            // keys SignUp4Activity reads from its Intent. This activity stays open beneath
            // SignUp2Activity.
            Intent intent = new Intent(this, SignUp2Activity.class);
            intent.putExtra("name", str);
            intent.putExtra("husbandName", str2);
            intent.putExtra("age", str3);
            intent.putExtra("uhid", str4);
            intent.putExtra("mobile", str5);
            startActivity(intent);
        } else {
            Intrinsics.checkNotNullParameter(str5, "mobile");
            throw null;
        }
    }

    // Looks up a view by id once and caches it.
    public View getView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null reads as a miss, so that id is searched again on the next call.
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = findViewById(i);
        this.viewCache.put(i, view2);
        return view2;
    }
}
