package app.signup.firstvisit;

import android.util.Log;

import app.form.FormUtils;

import com.google.gson.JsonElement;

import java.io.IOException;

import p2.m.c.f;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only logs the outcome of the signup call and changes no UI state.
 */
public final class FirstVisitSignupCallback implements Callback<JsonElement> {
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // A null argument ends in f.a with the parameter name, then throw null. That raises a
        // NullPointerException if f.a returns.
        if (call == null) {
            f.a("call");
            throw null;
        } else if (t != null) {
            StringBuilder builder = FormUtils.newBuilderWith(" ");
            builder.append(t.getMessage());
            Log.e("failue", builder.toString());
        } else {
            f.a("t");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String tag;
        String message;
        if (call == null) {
            f.a("call");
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
                    errorBuilder.append(e.getMessage());
                }
                message = errorBuilder.toString();
                tag = "error";
            }
            Log.e(tag, message);
        } else {
            f.a("response");
            throw null;
        }
    }
}
