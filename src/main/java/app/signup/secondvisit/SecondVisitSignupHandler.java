/*
 * Processes the signup reply string for the second visit's last screen. The register progress bar
 * is hidden first, and then the reply is parsed as JSON and its "response" field decides the path.
 * On anything but "success", the server's error text is toasted. On "success", an advice text is
 * sent by SMS to the stored patient number, the server message is toasted, navigation state is
 * cleared and MainActivity starts in a new task. Exceptions in these steps become one
 * connection-error toast.
 */
package app.signup.secondvisit;

import android.content.Intent;
import android.util.Log;
import android.widget.ProgressBar;

import app.ViewIds;
import app.patient.nav.FragmentNavigator;
import app.prefs.PrefsManager;

import com.priretra.Application;
import com.priretra.R;
import com.priretra.ui.MainActivity;
import com.priretra.ui.visits.second.SecondVisit4Activity;

import app.util.ViewUtils;

import java.util.Iterator;

import androidx.lifecycle.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SecondVisitSignupHandler implements Observer {
    /**
     * Provides the progress bar, the advice text and SMS sending, and is the context for toasts
     * and the restart.
     */
    public final SecondVisit4Activity activity;

    public SecondVisitSignupHandler(SecondVisit4Activity secondVisit4Activity) {
        this.activity = secondVisit4Activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast and toString sit before the try, so a non-String value or null is not caught
        // below.
        String response = (String) obj;
        Log.e("signup", response.toString());
        ProgressBar progressBar = (ProgressBar) this.activity.getCachedView(ViewIds.pb_register);
        Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "pb_register");
        // Hidden before parsing, so it goes away on every reply that reaches this line.
        ViewUtils.hide(progressBar);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string when "response" is missing, which sends the reply
            // down the error path.
            if (!Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success")) {
                // Show the first error text of every field the server rejected
                JSONObject errors = jsonObject.optJSONObject("message");
                if (errors == null) {
                    ViewUtils.toast(this.activity, jsonObject.optString("message"));
                    return;
                }
                Iterator<String> keys = errors.keys();
                while (keys.hasNext()) {
                    Object value = errors.get(keys.next());
                    if ((value instanceof JSONArray) && ((JSONArray) value).length() > 0) {
                        SecondVisit4Activity secondVisit4Activity = this.activity;
                        // Example: {"email":["required"],"dob":[]} toasts "required" only; empty
                        // arrays and non-array values are skipped.
                        String error = ((JSONArray) value).getString(0);
                        Intrinsics.checkExpressionValueIsNotNull((Object) error, "value.getString(0)");
                        ViewUtils.toast(secondVisit4Activity, error);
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
            // Example: with advice "Rest well" and line.separator "\n", as on Android, the SMS
            // text is "Advice:\n\nRest well\nRegards::Antenatal care app".
            sb.append("Regards::Antenatal care app");
            SecondVisit4Activity targetActivity = this.activity;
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
                // Runs only when a stored number exists; the toast and navigation below depend on
                // the same check.
                SecondVisit4Activity.sendSms(targetActivity, mobileNumber, advice);
                SecondVisit4Activity currentActivity = this.activity;
                String message = jsonObject.optString("message");
                Intrinsics.checkExpressionValueIsNotNull((Object) message, "jsonObject.optString(\"message\")");
                ViewUtils.toast(currentActivity, message);
                // A missing router skips clearBackStack; clearRouters runs in either case.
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
            // Any exception raised here lies inside the try, so the catch below turns it into the
            // connection toast.
            Intrinsics.throwNpe();
        } catch (Exception e) {
            e.printStackTrace();
            // Bad JSON, failed lookups and errors from sending or navigating all share this one
            // message.
            ViewUtils.toast(this.activity, this.activity.getString(R.string.txt_please_check_your_internet_connection));
            return;
        }
        throw null;
    }
}
