/*
 * Handles the date picked in the dialog as the last menstrual period. The picked day is written
 * into the caller's calendar and shown as dd-MM-yyyy in et_lmp, and a day 280 days later is shown
 * in et_edd. The yyyy-MM-dd form of the same day goes to BmiUtils.calculateWeeksPregnant, whose
 * result fills tv_pog and activity.weekCount. The liner_edd_pog row is then revealed.
 */
package app.auth.view;

import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.ui.auth.SignUp2Activity;

import app.ViewIds;
import app.prefs.BmiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DueDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    public final SignUp2Activity activity;

    /**
     * This is the caller's Calendar, changed in place on each pick, so the caller sees the chosen
     * day after the dialog closes.
     */
    public final Calendar calendar;

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int dueYear = year;
        int dueMonth = monthOfYear;
        int dueDay = dayOfMonth;
        // Only year, month and day are set, so the time fields keep whatever the calendar held;
        // monthOfYear is zero-based like Calendar.MONTH and needs no shift.
        calendar.set(Calendar.YEAR, dueYear);
        calendar.set(Calendar.MONTH, dueMonth);
        calendar.set(Calendar.DAY_OF_MONTH, dueDay);
        // sdf feeds the on-screen fields, and sdf1 makes the yyyy-MM-dd text that BmiUtils
        // receives.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        MyTextViewRegular et_lmp = (MyTextViewRegular) activity.getView(ViewIds.et_lmp);
        et_lmp.setText(sdf.format(calendar.getTime()));
        MyTextViewRegular et_edd = (MyTextViewRegular) activity.getView(ViewIds.et_edd);
        // Formatting and then parsing back through dd-MM-yyyy drops the time of day, so the step
        // below starts from midnight of the picked day.
        String c = sdf.format(calendar.getTime());
        String edddate = "";
        try {
            SimpleDateFormat atdformat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date date1 = atdformat.parse(c);

            // expected delivery date: 280 days after the last menstrual period
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            // Adding to DAY_OF_MONTH rolls over months and years; 280 days is exactly 40 weeks.
            c1.add(Calendar.DAY_OF_MONTH, 280);

            edddate = atdformat.format(new Date(c1.getTime().getTime()));
        } catch (ParseException e) {
            e.getErrorOffset();
        }
        // If parsing failed, edddate is still empty and et_edd is cleared.
        et_edd.setText(edddate);
        MyTextViewRegular tv_pog = (MyTextViewRegular) activity.getView(ViewIds.tv_pog);
        String lmp = sdf1.format(calendar.getTime());
        int noofdays = 0;
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = sdf3.parse(lmp);
            if (date == null) {
                throw new NullPointerException();
            }
            Date date1 = sdf2.parse(sdf2.format(date));
            Date dateB = new Date();
            // This is the milliseconds from the picked day's midnight to now. TimeUnit.convert
            // truncates, so 36 hours gives 1 day and a future pick gives a negative count.
            long difference = dateB.getTime() - date1.getTime();

            long daysInMilli = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
            noofdays = (int) daysInMilli;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_pog.setText(new StringBuilder("(").append(BmiUtils.calculateWeeksPregnant(sdf1.format(calendar.getTime()))).append(" ").append(activity.getString(R.string.txt_weeks)).append(")").toString());
        LinearLayout liner_edd_pog = (LinearLayout) activity.getView(ViewIds.liner_edd_pog);
        liner_edd_pog.setVisibility(View.VISIBLE);
        activity.weekCount = BmiUtils.calculateWeeksPregnant(sdf1.format(calendar.getTime()));
        Log.e("weeeks", new StringBuilder("").append(activity.weekCount).toString());

    }

    public DueDateSetListener(SignUp2Activity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }
}
