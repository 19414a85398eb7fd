/*
 * Logs the outcome of a Retrofit call with a Gson JsonElement body and nothing more. Retrofit
 * calls onResponse for any HTTP response, whatever its status, and onFailure when the request ends
 * without one. Both methods check their arguments for null before logging. Every case is written
 * at error level, after a prefix made by FormUtils.newBuilderWith.
 */
package app.signup.seventhvisit;

import android.util.Log;

import app.form.FormUtils;

import com.google.gson.JsonElement;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeventhVisitSignupCallback implements Callback<JsonElement> {
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // A null argument ends in checkNotNullParameter, which throws NullPointerException naming
        // the parameter.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            // Reached only if checkNotNullParameter returns; throwing null then raises a
            // NullPointerException.
            throw null;
        } else if (t != null) {
            StringBuilder builder = FormUtils.newBuilderWith(" ");
            builder.append(t.getMessage());
            // StringBuilder turns a null exception message into the text "null".
            Log.e("failue", builder.toString());
        } else {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String tag;
        String message;
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response != null) {
            // When response.isSuccessful() is true, response.body() is logged under "success". Otherwise
            // the error body's text is logged under "error". String.valueOf writes a null body as "null".
            if (response.isSuccessful()) {
                StringBuilder builder = FormUtils.newBuilderWith(" ");
                builder.append(String.valueOf(response.body()));
                message = builder.toString();
                tag = "success";
            } else {
                StringBuilder errorBuilder = FormUtils.newBuilderWith(" body ");
                try {
                    errorBuilder.append(response.errorBody().string());
                } catch (IOException e) {
                    // If the error body cannot be read, the IOException's message is logged
                    // instead.
                    errorBuilder.append(e.getMessage());
                }
                message = errorBuilder.toString();
                tag = "error";
            }
            // Success and error lines both go to Log.e, told apart only by tag.
            Log.e(tag, message);
        } else {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
    }
}
