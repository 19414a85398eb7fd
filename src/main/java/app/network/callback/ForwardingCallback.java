/*
 * Adapts a Retrofit JsonObject call to LiveData, so that each outcome sets one String on the
 * consumer. A 2xx reply delivers the body's JSON text, any other status delivers the raw error
 * body, and a network failure delivers the exception message.
 */
package app.network.callback;

import com.google.gson.JsonObject;

import java.io.IOException;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards the response body, the error body or the failure message to the consumer
 */
public final class ForwardingCallback implements Callback<JsonObject> {

    public final MutableLiveData consumer;

    public ForwardingCallback(MutableLiveData consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (call == null) {
            // checkNotNullParameter throws for the null argument, so the throw null after it is
            // never reached.
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        }
        if (t != null) {
            // setValue must run on the main thread; Retrofit on Android invokes callbacks there by
            // default.
            consumer.setValue((Object) t.getMessage());
        } else {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        }
        if (response != null) {
            Object body;
            try {
                // The error body is read as text, so a JSON error reply reaches the consumer as JSON.
                body = response.isSuccessful() ? response.body() : response.errorBody().string();
            } catch (IOException e) {
                body = e.getMessage();
            }
            // String.valueOf turns a null success body into the text null.
            consumer.setValue((Object) String.valueOf(body));
        } else {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
    }

}
