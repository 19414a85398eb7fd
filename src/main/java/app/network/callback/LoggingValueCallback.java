/*
 * Sets one String on the caller's MutableLiveData for each outcome of a Retrofit JSON-object call,
 * and on a response also writes that text to the Android error log first: the body text on
 * success, the error body text on an HTTP error. A transport failure sets the exception message
 * without logging.
 */
package app.network.callback;

import android.util.Log;

import app.form.FormUtils;

import com.google.gson.JsonObject;

import java.io.IOException;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoggingValueCallback implements Callback<JsonObject> {

    /**
     * Observed by the caller; setValue needs the main thread.
     */
    public final MutableLiveData result;

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {

        if (call != null) {
            if (t != null) {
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
                    // Logged under tag "vfv" with a message built by FormUtils.newBuilderWith; the
                    // body is converted to text again for the LiveData below.
                    Log.e("vfv", FormUtils.newBuilderWith("vf")
                            .append(String.valueOf(response.body()))
                            .toString()
                    );
                    result.setValue(String.valueOf(response.body()));
                    return;
                } else {
                    // Read once into a local so the log line and the LiveData carry the same text,
                    // since string() consumes the error body's stream.
                    String errorText;
                    try {
                        // The error body is read as text, so a JSON error reply reaches the observer as JSON.
                        errorText = response.errorBody().string();
                    } catch (IOException e) {
                        errorText = e.getMessage();
                    }
                    Log.e("error", FormUtils.newBuilderWith("eoor")
                            .append(errorText)
                            .toString()
                    );
                    result.setValue(errorText);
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

    public LoggingValueCallback(MutableLiveData result) {
        this.result = result;
    }

}
