/*
 * Handles the signup reply string for the fourth visit's last screen. The reply is parsed as JSON
 * and its "response" field picks the path. On anything but "success", the server's error text is
 * toasted. On "success", an advice text from the activity is sent to the stored patient mobile
 * number, the server message is toasted, navigation is cleared and MainActivity starts as a fresh
 * task. Exceptions in these steps end in one connection-error toast.
 */
package app.signup.fourthvisit;

import android.content.Intent;
import android.util.Log;

import app.patient.nav.FragmentNavigator;
import app.prefs.PrefsManager;

import com.priretra.Application;
import com.priretra.R;
import com.priretra.ui.MainActivity;
import com.priretra.ui.visits.fourth.FourthVisit3Activity;

import app.util.ViewUtils;

import java.util.Iterator;

import androidx.lifecycle.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FourthVisitSignupHandler implements Observer {
    /**
     * Supplies the advice text and message sending, and serves as the context for toasts and the
     * restart.
     */
    public final FourthVisit3Activity activity;

    public FourthVisitSignupHandler(FourthVisit3Activity fourthVisit3Activity) {
        this.activity = fourthVisit3Activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast and toString run outside the try, so a non-String value or null escapes the
        // catch below.
        String response = (String) obj;
        Log.e("signup", response.toString());
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "response" key reads as an empty string and counts as failure.
            if (!Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success")) {
                // Show the first error text of every field the server rejected
                JSONObject errors = jsonObject.optJSONObject("message");
                if (errors == null) {
                    // An absent "message" gives an empty toast, since optString returns an empty
                    // string.
                    ViewUtils.toast(this.activity, jsonObject.optString("message"));
                    return;
                }
                Iterator<String> keys = errors.keys();
                while (keys.hasNext()) {
                    Object value = errors.get(keys.next());
                    if ((value instanceof JSONArray) && ((JSONArray) value).length() > 0) {
                        FourthVisit3Activity fourthVisit3Activity = this.activity;
                        // Example: {"phone":["invalid"],"age":[]} toasts "invalid"; empty arrays
                        // and non-array values are skipped.
                        String error = ((JSONArray) value).getString(0);
                        Intrinsics.checkExpressionValueIsNotNull((Object) error, "value.getString(0)");
                        ViewUtils.toast(fourthVisit3Activity, error);
                    }
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Advice:");
            sb.append('\n');
            sb.append(System.getProperty("line.separator"));
            sb.append(this.activity.advice);
            sb.append(System.getProperty("line.separator"));
            // Example: with advice "Rest well" and line.separator "\n", as on Android, the text is
            // "Advice:\n\nRest well\nRegards::Antenatal care app", with a blank line after the
            // heading.
            sb.append("Regards::Antenatal care app");
            FourthVisit3Activity targetActivity = this.activity;
            PrefsManager instance = PrefsManager.instance;
            String mobileNumber = null;
            if (instance != null) {
                mobileNumber = instance.getPatientMobileNumber();
            }
            // With no stored number, or with PrefsManager.instance null, nothing is sent or shown.
            // Intrinsics.throwNpe() runs, and if it returns, the throw null below raises a NullPointerException
            // outside the catch.
            if (mobileNumber != null) {
                String advice = sb.toString();
                Intrinsics.checkExpressionValueIsNotNull((Object) advice, "stringBuilder.toString()");
                FourthVisit3Activity.sendMessage(targetActivity, mobileNumber, advice);
                FourthVisit3Activity currentActivity = this.activity;
                String message = jsonObject.optString("message");
                Intrinsics.checkExpressionValueIsNotNull((Object) message, "jsonObject.optString(\"message\")");
                ViewUtils.toast(currentActivity, message);
                // The back stack is cleared only when a router exists, and before clearRouters
                // runs.
                FragmentNavigator router = Application.companion.getInstance().getRouter();
                if (router != null) {
                    router.clearBackStack();
                }
                Application.companion.getInstance().clearRouters();
                // Go back to the main screen in a fresh task
                Intent intent = new Intent(this.activity, MainActivity.class);
                // setFlags replaces all flags, so it must come before addFlags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return;
            }
            // Any exception raised here lies inside the try, so the catch below shows the
            // connection toast.
            Intrinsics.throwNpe();
        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors, failed lookups and errors from sending or navigating all lead to this
            // same message.
            ViewUtils.toast(this.activity, this.activity.getString(R.string.txt_please_check_your_internet_connection));
            return;
        }
        throw null;
    }
}
