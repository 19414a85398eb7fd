/*
 * Stateless pregnancy and BMI arithmetic: whole weeks counted from a date string, a BMI value from
 * weight and height, and a category chosen from that value.
 */
package app.prefs;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class BmiUtils {
    public static final int calculateWeeksPregnant(String edd) {
        try {
            // Empty text, the text "null" and null all give 0.
            if (Intrinsics.areEqual((Object) edd, (Object) "") || Intrinsics.areEqual((Object) edd, (Object) "null") || edd == null) {
                return 0;
            }

            String outpuFormat = "dd-MM-yyyy";
            SimpleDateFormat output = new SimpleDateFormat(outpuFormat, Locale.getDefault());
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = input.parse(edd);
            if (date == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Formatting to dd-MM-yyyy and parsing back yields the same calendar day at local
            // midnight.
            String formatted = output.format(date);
            date = output.parse(formatted);
            long now = new Date().getTime();
            if (date == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long difference = now - date.getTime();
            // Whole days since that date, divided by 7 in integer arithmetic, then plus one. A
            // date 20 days ago gives 20/7 = 2, then 3. A date 10 days ahead gives -10/7 = -1, then
            // 0.
            int weeksPregnant = (int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) / 7 + 1;
            return weeksPregnant;
        } catch (Exception e) {
            e.printStackTrace();
            // Text not in yyyy-MM-dd form raises ParseException and also gives 0.
            return 0;
        }
    }

    public static final double calculateBmi(double mWeight, double age) {
        // The second argument is read as centimetres: 160 becomes 1.6 m, so 60 gives 60 / 2.56 ≈
        // 23.44.
        double finalHeight = age * 0.01;
        double bmiCalculation = mWeight / (finalHeight * finalHeight);
        String tag = "BMI";
        String message = String.valueOf(bmiCalculation);
        Log.i(tag, message);
        return bmiCalculation;
    }

    public static final String getBmiCategory(double mWeight, double age) {
        double bmi = calculateBmi(mWeight, age);
        String category;
        if (bmi < (double) 18) {
            category = "underWeight";
        } else {
            // Bands: below 18 is underWeight, 18 up to but not including 25 is normal, and
            // anything else is overWeight. That includes NaN from a zero weight and height, since
            // every comparison with NaN is false. Each calculateBmi call logs again.
            category = calculateBmi(mWeight, age) >= (double) 18 && calculateBmi(mWeight, age) < (double) 25 ? "normal" : "overWeight";
        }

        return category;
    }
}
