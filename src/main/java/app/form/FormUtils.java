/*
 * Stateless static helpers for screens and fragments. Several use Kotlin's Intrinsics to assert
 * that a view or intent extra is non-null before reading it. Others read or parse EditText text,
 * join values with StringBuilder or string concatenation, write one SharedPreferences entry,
 * assemble a request path for SmsApiService, or attach a success listener to a Play Services Task.
 * No fields are shared, so calls are independent and need no particular order.
 */
package app.form;

import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.ui.auth.LoginActivity;
import com.priretra.ui.auth.SignUp6Activity;

import app.download.PatientDashboardFragment;
import app.download.PatientDashboardFragment.TextUpdateListener;
import app.network.api.SmsApiService;
import app.prefs.PrefsManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.JsonElement;
import e0.e.a.a.f.e.w6;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public class FormUtils {

    /**
     * The listener runs on the main thread once the task succeeds.
     */
    public static void registerCallback(int id, PatientDashboardFragment fragment, Task callback) {
        // A new listener is built on every call, so registering the same task twice delivers its
        // result twice.
        TextUpdateListener listener = new TextUpdateListener<>(id, fragment);
        Task registry = callback;
        registry.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public static int setVisibilityAndCount(LinearLayout layout, String name, int visibility, ArrayList list) {
        // A null layout fails here with an IllegalStateException naming the expression, before
        // setVisibility is reached; a null list still throws a NullPointerException at size().
        Intrinsics.checkExpressionValueIsNotNull(layout, name);
        layout.setVisibility(visibility);
        return list.size();
    }

    public static int getTextLength(MyEditTextViewRegular field, String name) {
        Intrinsics.checkExpressionValueIsNotNull(field, name);
        // String.valueOf turns a null text into the string "null", so the length would be 4 rather
        // than an exception.
        return String.valueOf(field.getText()).length();
    }

    public static int parseTextTimes(MyEditTextViewRegular field, String name, int multiplier) {
        Intrinsics.checkExpressionValueIsNotNull(field, name);
        // Empty or non-numeric text throws NumberFormatException; e.g. text "12" with multiplier 3
        // gives 36, and large products wrap silently on int overflow.
        return Integer.parseInt(String.valueOf(field.getText())) * multiplier;
    }

    public static int parseTextAverage(MyEditTextViewRegular field, String name, int offset, int divisor) {
        Intrinsics.checkExpressionValueIsNotNull(field, name);
        // Integer division truncates: offset 4, text "10" and divisor 3 give 14 / 3 = 4; a divisor
        // of 0 throws ArithmeticException.
        return (offset + Integer.parseInt(String.valueOf(field.getText()))) / divisor;
    }

    public static PrefsManager saveAndCreate(SharedPreferences preferences, String key, String value, LoginActivity context) {
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting failure.
        preferences.edit().putString(key, value).apply();
        return PrefsManager.getInstance(context);
    }

    public static w6 createSession() {
        w6 task = new w6();
        task.a();
        return task;
    }

    public static String concatMixed(int scale, String prefix, int number) {
        // The int only sets the initial capacity, and a negative one throws; e.g. (16, "id=", 5)
        // returns "id=5".
        StringBuilder sb = new StringBuilder(scale);
        sb.append(prefix);
        sb.append(number);
        return sb.toString();
    }

    public static String concatMixedFour(int capacity, String first, int number, String second) {
        return new StringBuilder(capacity).append(first).append(number).append(second).toString();
    }

    public static String concatMixedFive(int capacity, String first, int number, String second, int last) {
        return new StringBuilder(capacity).append(first).append(number).append(second).append(last).toString();
    }

    public static String concatIntStrings(int capacity, String first, String second) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        // Appends to the caller's builder, so the result includes whatever it already held, and
        // the builder stays changed after return.
        builder.append(view.toString());
        return builder.toString();
    }

    public static String getExtraChecked(SignUp6Activity ctx, String key, String name) {
        String value = ctx.getIntent().getStringExtra(key);
        // Throws when the intent lacks the extra, so callers never receive null.
        Intrinsics.checkExpressionValueIsNotNull(value, name);
        return value;
    }

    public static String appendClassNames(Class cls, StringBuilder sb, String middle, String suffix) {
        // The simple name is written on both sides of middle; e.g. String.class, "(" and ")"
        // appended to an empty builder yield "String(String)".
        sb.append(cls.getSimpleName());
        sb.append(middle);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatFragment(String text, Fragment f, String suffix) {
        // String concatenation renders a null fragment as "null" instead of throwing.
        return text + f + suffix;
    }

    public static String concatObject(String text, Object obj) {
        return text + obj;
    }

    public static String concatString(String text, String other) {
        return text + other;
    }

    public static String concatThree(String tag, String middle, String suffix) {
        return tag + middle + suffix;
    }

    public static String appendConcat(String first, String second, StringBuilder builder) {
        builder.append(first + second);
        return builder.toString();
    }

    public static String appendBoth(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderChecked(MyTextViewRegular view, String name) {
        // The view is only checked, and the returned builder starts empty.
        Intrinsics.checkExpressionValueIsNotNull(view, name);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderWith(String initial) {
        return new StringBuilder().append(initial);
    }

    public static Call<JsonElement> requestFor(String prefix, String id, String mid, String trackings, SmsApiService service) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(id);
        sb.append(mid);
        sb.append(trackings);
        // The four parts are joined in order with no separators, so any slashes or query markers
        // must already be in prefix, mid or trackings.
        return service.fetchUrl(sb.toString());
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static boolean textEquals(EditText input, String name, String value) {
        Intrinsics.checkExpressionValueIsNotNull(input, name);
        // areEqual is null-safe, and a null value returns false because the text read through
        // valueOf is never null.
        return Intrinsics.areEqual((Object) String.valueOf(input.getText()), (Object) value);
    }

    public static int lengthPlus(String string, int total) {
        // valueOf maps null to "null", so lengthPlus(null, 2) returns 6 and lengthPlus("abc", 2)
        // returns 5.
        return String.valueOf(string).length() + total;
    }

    public static String getText(EditText field, String name) {
        Intrinsics.checkExpressionValueIsNotNull(field, name);
        return String.valueOf(field.getText());
    }

    public static StringBuilder concatToBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static int parseText(EditText field, String name) {
        Intrinsics.checkExpressionValueIsNotNull(field, name);
        // Throws NumberFormatException for empty, spaced or out-of-int-range text.
        return Integer.parseInt(String.valueOf(field.getText()));
    }
}
