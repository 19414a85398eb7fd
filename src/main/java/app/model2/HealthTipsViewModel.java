/*
 * Fetches the health tips for one visit and republishes them as a list of row models.
 * loadHealthTips sends the "health-tips/" request and observes the raw reply for as long as the
 * given activity's lifecycle allows. It then parses the JSON, refills tips and sets tipsLiveData,
 * the same object it already returned to the caller. Each tip row is another instance of this
 * class built from a PatientLink, so every row also holds its own empty list and live data.
 */
package app.model2;

import android.util.Log;

import com.priretra.ui.auth.PatientVideosListActivity;

import app.model.PatientLink;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import app.form.FormUtils;
import app.network.api.ApiService;
import app.network.callback.ValueCallbackPlain;

import kotlin.jvm.internal.Intrinsics;

public final class HealthTipsViewModel extends ViewModel {
    public String title;
    public String note;
    public String value;
    /**
     * Set from the main-thread observer in loadHealthTips. Each time it receives the same tips
     * list object, not a copy.
     */
    public final MutableLiveData<ArrayList<HealthTipsViewModel>> tipsLiveData;
    public final ArrayList<HealthTipsViewModel> tips;

    public HealthTipsViewModel() {
        this.title = "";
        this.note = "";
        this.value = "";
        this.tipsLiveData = new MutableLiveData();
        this.tips = new ArrayList();
    }

    /**
     * Maps one tip row: title from title, note from description and value from links. A null
     * argument fails before any field is read.
     */
    public HealthTipsViewModel(PatientLink patientModel) {
        this();
        if (patientModel == null) {
            Intrinsics.checkNotNullParameter(patientModel, "patientModel");
            throw null;
        }
        this.title = patientModel.title;
        this.note = patientModel.description;
        this.value = patientModel.links;
    }

    public final MutableLiveData<ArrayList<HealthTipsViewModel>> loadHealthTips(PatientVideosListActivity context, String visitName) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (visitName == null) {
            Intrinsics.checkNotNullParameter(visitName, "visitName");
            throw null;
        }
        // A new holder is made on each call, so each call adds its own observer. Two calls on one
        // model each clear and refill the shared tips list when their replies arrive.
        MutableLiveData resultLiveData = new MutableLiveData();
        // visitName is appended as is, so "first" gives the path "health-tips/first".
        String url = "health-tips/" + visitName;
        ApiService.factory.create().fetchUrl(url).enqueue(new ValueCallbackPlain(resultLiveData));
        resultLiveData.observe(context, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    // A value that is not a String throws ClassCastException, and a body that is
                    // not a JSON object throws JSONException. The catch below rethrows both.
                    String s = (String) o;
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("jsonObject", FormUtils.newBuilderWith("").append(jsonObject.toString()).toString());
                    // Tips are added only for response "success" with a data array; any other
                    // reply publishes an empty list.
                    HealthTipsViewModel.this.tips.clear();
                    // optString returns "" when "response" is absent, so such a reply publishes
                    // the emptied list.
                    if (Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success") && jsonObject.has("data")) {
                        JSONArray userArray = jsonObject.getJSONArray("data");
                        Intrinsics.checkExpressionValueIsNotNull(userArray, "jsonObject.getJSONArray(\"data\")");
                        int length = userArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = userArray.getJSONObject(i);
                            Intrinsics.checkExpressionValueIsNotNull(item, "userArray.getJSONObject(i)");
                            PatientLink tips = new PatientLink(item);
                            HealthTipsViewModel viewModel = new HealthTipsViewModel(tips);
                            // Appends to the shared list, which is cleared above for each response.
                            HealthTipsViewModel.this.tips.add(viewModel);
                        }
                    }

                    HealthTipsViewModel.this.tipsLiveData.setValue(HealthTipsViewModel.this.tips);
                } catch (Throwable throwable) {
                    // JSONException is checked, and sneakyThrow lets it escape onChanged. A bad
                    // element in "data" therefore stops the loop after the clear and before
                    // setValue. Observers are not notified, although the list they already hold
                    // has been cleared and partly refilled.
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions without wrapping them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Returned before any reply arrives. On a first call its value is still null, so callers
        // must observe it rather than read it at once.
        return this.tipsLiveData;
    }
}
