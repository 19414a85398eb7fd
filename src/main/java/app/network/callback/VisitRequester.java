/*
 * Sends a JSON request for one named visit step and returns a LiveData that a matching callback
 * fills later. fetchVisitData serialises the params into a request body, picks the ApiService
 * endpoint and callback class from the visit key, enqueues the call and returns the LiveData at
 * once. The miscarriage step instead updates the user record using the patient id held in
 * PrefsManager.
 */
package app.network.callback;

import androidx.lifecycle.LiveData;

import app.network.api.ApiService;

import app.prefs.PrefsManager;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class VisitRequester {

    /**
     * Returns immediately; observers see nothing until the enqueued call completes, and nothing at
     * all for an unknown key.
     */
    public final LiveData<String> fetchVisitData(JSONObject params, String visit) {

        // Null params or visit make the Kotlin check throw before any request is built.
        if (params == null) {
            Intrinsics.checkNotNullParameter(params, "params");
            throw null;
        }
        if (visit == null) {
            Intrinsics.checkNotNullParameter(visit, "visit");
            throw null;
        }

        MutableLiveData<String> result = new MutableLiveData<>();

        // params.toString() gives the JSON text of the object, sent with content type
        // application/json.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        Call<JsonObject> call;

        // Raw type so one variable can hold any of the per-step callbacks, each of which is a
        // Callback<JsonObject>.
        Callback callback;
        // The Object casts pick the equality overload instead of the null check
        if (Intrinsics.areEqual((Object) visit, (Object) "first")) {
            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createFvisit(requestBody);
            callback = new FirstCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "second")) {

            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createSecondVisit(requestBody);
            callback = new SecondCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "third")) {

            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createThirdVisit(requestBody);
            callback = new ThirdCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "fourth")) {

            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createFourthVisit(requestBody);
            callback = new FourthCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "fifth")) {

            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createFifthVisit(requestBody);
            callback = new FifthCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "six")) {

            // Keys must match exactly: the sixth step uses "six", seventh "seven" and eighth
            // "eight", so for example "sixth" falls through to the final else.
            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createSixthVisit(requestBody);
            callback = new SixthCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "seven")) {

            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createSeventhVisit(requestBody);
            callback = new SeventhCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "eight")) {

            ApiService api = ApiService.factory.create();
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.createEighthVisit(requestBody);
            callback = new EighthCallback(result);

        } else if (Intrinsics.areEqual((Object) visit, (Object) "miscarriage")) {
            ApiService api = ApiService.factory.create();
            Integer patientId;
            PrefsManager prefs = PrefsManager.instance;
            // With no PrefsManager instance or no stored patient id, patientId stays null and
            // throwNpe raises a NullPointerException before any request is sent.
            if (prefs != null) {
                patientId = prefs.getPatientId();
            } else {
                patientId = null;
            }
            if (patientId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int id = patientId;
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            call = api.updateUser(id, requestBody);
            callback = new MiscarriageCallback(result);

        } else {
            // An unrecognised key returns a LiveData that never receives a value, since no call is
            // enqueued.
            return result;

        }

        // enqueue runs the request asynchronously and later invokes the chosen callback, which
        // sets the resulting String on result.
        call.enqueue(callback);
        return result;

    }

}
