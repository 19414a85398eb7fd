/*
 * Reduces the outcome of a Retrofit request expecting a JSON object to one String on the caller's
 * MutableLiveData: body text when successful, raw error body text for an HTTP error, and the
 * throwable's message when the call itself fails.
 */
package app.network.callback;

import com.google.gson.JsonObject;

import java.io.IOException;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SixthCallback implements Callback<JsonObject> {

    /**
     * Observed by the caller; setValue needs the main thread, so callback delivery must happen
     * there.
     */
    public final MutableLiveData result;

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {

        if (call != null) {
            if (t != null) {
                // Null reaches observers if the Throwable has no message.
                result.setValue(t.getMessage());
                return;
            } else {
                Intrinsics.checkNotNullParameter(t, "t");
                throw null;
            }
        }
        Intrinsics.checkNotNullParameter(call, "call");
        throw null;

    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        if (call != null) {
            if (response != null) {
                if (response.isSuccessful()) {
                    result.setValue(String.valueOf(response.body()));
                    return;
                } else {
                    try {
                        // The error body is read as text, so a JSON error reply reaches the observer as JSON.
                        result.setValue(response.errorBody().string());
                    } catch (IOException e) {
                        // If reading the error body throws, the IOException message takes its
                        // place.
                        result.setValue(e.getMessage());
                    }
                    return;
                }
            } else {
                Intrinsics.checkNotNullParameter(response, "response");
                throw null;
            }
        }
        Intrinsics.checkNotNullParameter(call, "call");
        throw null;

    }

    public SixthCallback(MutableLiveData result) {
        this.result = result;
    }

}
