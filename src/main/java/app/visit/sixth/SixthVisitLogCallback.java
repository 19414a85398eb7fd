/*
 * Logs the outcome of a Retrofit JsonElement call and passes nothing on. Successful replies log
 * the body under tag success, other statuses log the error body under tag error, and failures log
 * the exception message under tag failue. Each message is the text from FormUtils.newBuilderWith
 * with its prefix and the appended part.
 */
package app.visit.sixth;

import android.util.Log;

import app.form.FormUtils;

import com.google.gson.JsonElement;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SixthVisitLogCallback implements Callback<JsonElement> {

    public SixthVisitLogCallback() {
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        if (call == null) {
            // The intrinsic throws on the null argument, so throw null is never reached.
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        }
        if (t != null) {
            Log.e("failue", FormUtils.newBuilderWith(" ").append(t.getMessage()).toString());
        } else {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        }
        if (response != null) {
            try {
                // isSuccessful means a 2xx status. Reading errorBody can throw an IOException,
                // which is caught below and logged under error.
                Log.e(response.isSuccessful() ? "success" : "error", response.isSuccessful() ? FormUtils.newBuilderWith(" ").append(String.valueOf(response.body())).toString() : FormUtils.newBuilderWith(" body ").append(response.errorBody().string()).toString());
            } catch (IOException e) {
                Log.e("error", FormUtils.newBuilderWith(" body ").append(e.getMessage()).toString());
            }
        } else {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
    }
}
