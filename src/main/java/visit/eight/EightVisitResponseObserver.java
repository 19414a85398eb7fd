/*
 * Handles the server's reply string for the submission made from EightVisit3Activity. It logs the
 * raw reply, hides the pb_register bar and parses the reply as JSON. If "response" is not
 * "success", it shows the error text. Otherwise it texts the activity's adviceText to the stored
 * patient number, shows the server message and restarts at MainActivity as a fresh task. Any
 * exception inside the try is caught and shown as a connection problem.
 */
package visit.eight;

import android.content.Intent;
import android.util.Log;
import android.widget.ProgressBar;

import app.ViewIds;
import app.patient.nav.FragmentNavigator;
import app.prefs.PrefsManager;

import com.priretra.Application;
import com.priretra.R;
import com.priretra.ui.MainActivity;
import com.priretra.ui.visits.eight.EightVisit3Activity;

import java.util.Iterator;

import app.util.ViewUtils;

import androidx.lifecycle.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class EightVisitResponseObserver implements Observer {
    public final EightVisit3Activity activity;

    public EightVisitResponseObserver(EightVisit3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object response) {
        JSONObject jsonObject;
        // The observed value must be a non-null String. The cast and toString() run before the try
        // block, so a failure here is not caught below.
        String message = (String) response;
        Log.e("signup", message.toString());
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ViewIds.pb_register);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_register");
        // The bar is hidden before parsing so that it clears on every outcome.
        ViewUtils.hide(progressBar);
        try {
            jsonObject=new JSONObject(message);
            // optString gives an empty string when "response" is missing, so a reply without that
            // field is handled as an error.
            if (!Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success")) {
                // The error "message" may be an object of per-field errors or a plain string.
                // optJSONObject returns null for the plain case, which is then shown as it is.
                JSONObject msgObject=jsonObject.optJSONObject("message");
                if (msgObject == null) {
                    ViewUtils.showMessage(this.activity, jsonObject.optString("message"));
                    return;
                }
                Iterator<String> keys = msgObject.keys();
                while (true){
                    if (keys.hasNext()){
                        Object key=msgObject.get(keys.next());
                        // Each field maps to an array of messages, and only the first entry of a
                        // non-empty array is shown. For example,
                        // {"mobile":["taken","short"],"name":[]} shows only "taken".
                        if (key instanceof JSONArray &&((JSONArray) key).length() > 0) {
                            EightVisit3Activity eightVisitActivity = this.activity;
                            String msg=((JSONArray) key).getString(0);
                            Intrinsics.checkExpressionValueIsNotNull(msg, "value.getString(0)");
                            ViewUtils.showMessage(eightVisitActivity, msg);
                        }
                    }else {
                        break;
                    }
                }
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            // The SMS text is an advice heading, a line break, adviceText, another line break and
            // a closing signature line.
            stringBuilder.append("Advice:\n");
            stringBuilder.append(System.getProperty("line.separator"));
            stringBuilder.append(this.activity.adviceText);
            stringBuilder.append(System.getProperty("line.separator"));
            stringBuilder.append("Regards::Antenatal care app");

            EightVisit3Activity eightVisitActivity = this.activity;
            PrefsManager prefsManger = PrefsManager.instance;
            String patientMobileNumber=null;
            if (prefsManger != null) {
                patientMobileNumber = prefsManger.getPatientMobileNumber();
            }
            // If there is no PrefsManager instance or no stored number, throwNpe throws inside the
            // try, and the user sees the connection-problem message instead.
            if (patientMobileNumber != null) {
                String stringBuilderString=stringBuilder.toString();
                Intrinsics.checkExpressionValueIsNotNull(stringBuilderString, "stringBuilder.toString()");
                EightVisit3Activity.sendMessage(eightVisitActivity, patientMobileNumber, stringBuilderString);
                eightVisitActivity = this.activity;
                String msg=jsonObject.optString("message");
                Intrinsics.checkExpressionValueIsNotNull(msg, "jsonObject.optString(\"message\")");
                ViewUtils.showMessage(eightVisitActivity, msg);
                FragmentNavigator fragmentNavigator = Application.Companion.getInstance().getRouter();
                if (fragmentNavigator != null) {
                    fragmentNavigator.clearBackStack();
                }
                Application.Companion.getInstance().clearRouters();
                Intent intent = new Intent(this.activity, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so going
                // back from MainActivity does not return to the visit screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return;
            }
            Intrinsics.throwNpe();
        }catch (Exception e) {
            // Errors, such as a non-JSON reply, are printed and shown as a network problem.
            e.printStackTrace();
            ViewUtils.showMessage(this.activity, this.activity.getString(R.string.txt_please_check_your_internet_connection));
            return;
        }
        throw null;
    }
}
