/*
 * Reacts to the String result posted to LiveData after a ThirdVisit4Activity submission. It hides
 * the progress bar first, parses the result as JSON and checks its response field for success. A
 * failure shows the server's message or the first error of each field as toasts. Success texts the
 * activity's adviceText to the stored patient number, toasts the server message, resets the
 * routers and restarts MainActivity in a new task. Parsing and other exceptions fall through to
 * the connection-problem toast.
 */
package app.visit.third;

import android.content.Intent;
import android.util.Log;
import android.widget.ProgressBar;

import com.priretra.Application;
import com.priretra.R;
import com.priretra.ui.MainActivity;
import com.priretra.ui.visits.third.ThirdVisit4Activity;

import app.ViewIds;
import app.patient.nav.FragmentNavigator;
import app.prefs.PrefsManager;

import app.util.ViewUtils;

import java.util.Iterator;

import androidx.lifecycle.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdVisitCallback implements Observer {

    public final ThirdVisit4Activity activity;

    public ThirdVisitCallback(ThirdVisit4Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(Object o) {
        String response = (String) o;

        Log.e("signup", response.toString());
        ProgressBar pbRegister = (ProgressBar) activity.getCachedView(ViewIds.pb_register);
        Intrinsics.checkExpressionValueIsNotNull((Object) pbRegister, "pb_register");
        // Done before the try, so the spinner is cleared even when the result is not JSON.
        ViewUtils.hide(pbRegister);
        try {
            JSONObject jsonObject = new JSONObject(response);

            // Only the exact string success counts; a missing response field reads as an empty
            // string and takes the failure branch.
            if (!Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success")) {
                // Show the first message of every field error
                JSONObject errorObj = jsonObject.optJSONObject("message");
                // When message is a string or absent, it is toasted directly; an absent one gives
                // an empty toast.
                if (errorObj == null) {
                    ViewUtils.showToast(this.activity, jsonObject.optString("message"));
                    return;
                }
                // For {"message":{"phone":["taken"],"age":["required","numeric"]}} two toasts
                // appear, taken and required; entries that are not arrays, or are empty arrays,
                // show nothing.
                Iterator iterator = errorObj.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    Object value = errorObj.get(key);
                    if (value instanceof JSONArray) {
                        if (((JSONArray) value).length() > 0) {
                            ThirdVisit4Activity fourthVisitActivity = this.activity;
                            String string = ((JSONArray) value).getString(0);
                            Intrinsics.checkExpressionValueIsNotNull((Object) string, "value.getString(0)");
                            ViewUtils.showToast(fourthVisitActivity, string);
                        }
                    }
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Advice:\n");
                // Together with the \n above, this puts a blank line under the Advice heading, and
                // the signature follows the advice on its own line.
                stringBuilder.append(System.getProperty("line.separator"));
                stringBuilder.append(activity.adviceText);
                stringBuilder.append(System.getProperty("line.separator"));
                stringBuilder.append("Regards::Antenatal care app");
                String advice = stringBuilder.toString();
                ThirdVisit4Activity activity = ThirdVisitCallback.this.activity;
                PrefsManager instance = PrefsManager.instance;
                // Null when PrefsManager has no instance or returns no number; in that case
                // sendSms is skipped and the rest still runs.
                String phoneNo = null;
                if (instance != null) {
                    phoneNo = instance.getPatientMobileNumber();
                }
                if (phoneNo != null) {
                    // Send the advice to the stored number, then reset navigation and restart at the main screen
                    String msg = advice;
                    Intrinsics.checkExpressionValueIsNotNull((Object) msg, "stringBuilder.toString()");
                    ThirdVisit4Activity.sendSms(activity, phoneNo, msg);
                }
                String string = jsonObject.optString("message");
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "jsonObject.optString(\"message\")");
                ViewUtils.showToast(activity, string);
                // The router's back stack is cleared before clearRouters, and only then is
                // MainActivity started with flags that finish the whole task, so no visit screen
                // remains behind it.
                FragmentNavigator router = Application.Companion.getInstance().getRouter();
                if (router != null) {
                    router.clearBackStack();
                }

                Application.Companion.getInstance().clearRouters();
                Intent i = new Intent(activity, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);
            }

        } catch (Exception e) {

            e.printStackTrace();
            ViewUtils.showToast(this.activity, this.activity.getString(R.string.txt_please_check_your_internet_connection));
        }
    }
}
