/*
 * Logs the result of an asynchronous Retrofit call that returns JSON, at error level under the
 * tags "failue", "success" or "error". Nothing else is done with the body, so the caller gets no
 * result back.
 */
package app.adapter;

import android.util.Log;

import com.google.gson.JsonElement;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.form.FormUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseLogCallback implements Callback<JsonElement> {
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        } else {
            Log.e("failue", FormUtils.newBuilderWith(" ").append(t.getMessage()).toString());
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else {
            String s;
            // isSuccessful means a 2xx status; String.valueOf turns a null body into "null"
            // instead of throwing.
            if (response.isSuccessful()) {
                s = FormUtils.newBuilderWith(" ").append(String.valueOf(response.body())).toString();
                Log.e("success", s);
            } else {
                try {
                    // errorBody() holds the non-2xx body; string() reads it to the end and can
                    // throw IOException, whose message is logged in its place.
                    s = FormUtils.newBuilderWith(" body ").append(response.errorBody().string()).toString();
                } catch (IOException e) {
                    s = FormUtils.newBuilderWith(" body ").append(e.getMessage()).toString();
                }
                Log.e("error", s);
            }
        }
    }
}
