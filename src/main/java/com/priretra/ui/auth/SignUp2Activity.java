/*
 * Second sign-up screen. It takes the name, husband name, age, uhid and mobile extras from the
 * launching Intent. It then wires the LMP field, the status and education spinners and the submit
 * button to listeners. A date picker is offered whose range runs from 280 days ago up to today.
 * Views are found through a lazy id-to-view cache used by every method. showMessage hides the
 * registration progress bar and then shows the given text as a toast.
 */
package com.priretra.ui.auth;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import app.ViewIds;
import app.auth.view.DueDateSetListener;
import app.auth.view.SignUp2EducationSelectListener;
import app.auth.view.SignUp2StatusSelectListener;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyTextViewRegular;

import app.util.ViewUtils;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.SignUpClickListener;

public final class SignUp2Activity extends AppCompatActivity {

    /**
     * Static and takes the activity, so listener classes can open the picker. The dialog opens on
     * today, and Calendar.MONTH is already zero-based as DatePickerDialog expects.
     */
    public static final void showDatePicker(SignUp2Activity signUp2Activity) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(
                signUp2Activity,
                new DueDateSetListener(signUp2Activity, calendar),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)
        );
        DatePicker datePicker = dialog.getDatePicker();
        // Must come before the calendar is shifted back below, because add mutates this same
        // Calendar. Swapping the order would make the maximum date 280 days ago.
        datePicker.setMaxDate(calendar.getTimeInMillis());
        // The earliest selectable date lies 280 days before today.
        calendar.add(Calendar.DAY_OF_YEAR, -280);
        DatePicker datePicker1 = dialog.getDatePicker();
        datePicker1.setMinDate(calendar.getTimeInMillis());
        dialog.show();
    }

    // Looks a view up by id once and caches it.
    public View getView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A view missing from the layout is stored as null. Since get then returns null again,
        // that id is searched with findViewById on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }



    public HashMap viewCache;
    public String name;
    public String husbandName;
    public String age;
    public String uhid;
    public String mobile;
    /**
     * Unlike the five fields above, seStatus, education, edd, lmp and weekCount are not set
     * anywhere in this class. They stay null until written through their public access.
     */
    public String seStatus;
    public String education;
    public String edd;
    public String lmp;
    public Integer weekCount;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sign_up2);
        if (getIntent() != null) {
            this.name = getIntent().getStringExtra("name");
            this.husbandName = getIntent().getStringExtra("husbandName");
            this.age = getIntent().getStringExtra("age");
            this.uhid = getIntent().getStringExtra("uhid");
            this.mobile = getIntent().getStringExtra("mobile");
        }
        ((MyTextViewRegular) getView(ViewIds.et_lmp)).setOnClickListener(new SignUpClickListener(0, this));
        Spinner spinner = (AppCompatSpinner) getView(ViewIds.sp_se_status);
        spinner.setOnItemSelectedListener(new SignUp2StatusSelectListener(this));
        Spinner spinner2 = (Spinner) getView(ViewIds.sp_education);
        spinner2.setOnItemSelectedListener(new SignUp2EducationSelectListener(this));
        ((MyButtonSemiBold) getView(ViewIds.btn_submit)).setOnClickListener(new SignUpClickListener(1, this));
    }

    public final void showMessage(String str) {
        ProgressBar progressBar = (ProgressBar) getView(ViewIds.pb_register);
        ViewUtils.hideProgress(progressBar);
        ViewUtils.showToast(this, str);
    }
}
