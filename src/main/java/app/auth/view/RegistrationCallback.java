/*
 * Receives the JsonElement reply through Retrofit's callback. onResponse only writes a log line,
 * and onFailure depends on activity.mobile and activity.uhid having been set.
 */
package app.auth.view;

import android.util.Log;

import com.priretra.ui.auth.SignUp5Activity;

import com.google.gson.JsonElement;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the registration response; on failure sends the login details by SMS.
 */
public final class RegistrationCallback implements Callback<JsonElement> {
    public final SignUp5Activity activity;

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String value = "";
        String value_ = "";
        if (response.isSuccessful()) {
            value = " ";
            value_ = new StringBuilder(value).append(response.body()).toString();
            // value first serves as the leading space of the message and then becomes the log tag,
            // so the log has tag "success" and the body after a space.
            value = "success";
        } else {
            try {
                value_ = new StringBuilder(" body ")
                        .append(response.errorBody().string()).toString();
            } catch (IOException e) {
                // An IOException while reading the error body is logged in place of the body text.
                value_ = new StringBuilder(" body ").append(e.getMessage()).toString();
            }
            value = "error";
        }
        // Both outcomes are logged at error level and are told apart only by the tag.
        Log.e(value,value_) ;
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        String mobile = activity.mobile;
        // mobile and uhid must be set before a failure arrives; if either is null, an exception is
        // thrown before any SMS is sent.
        if (mobile == null) {
            throw new NullPointerException();
        }
        StringBuilder builder = new StringBuilder("You have been registered with the Antenatal care app. To login username:")
                .append(mobile)
                .append(" and password:");
        String uhid = activity.uhid;
        if (uhid == null) {
            throw new NullPointerException();
        }
        // The text carries mobile as the username and uhid as the password.
        builder.append(uhid).append(" Download link:- https://play.google.com/store/apps/details?id=com.priretra");
        SignUp5Activity signUpActivity = activity;
        // mobile is read a second time as the destination number.
        String phone = activity.mobile;
        if (phone == null) {
            throw new NullPointerException();
        }
        String message = builder.toString();
        SignUp5Activity.sendSms(signUpActivity, phone, message);
    }


    public RegistrationCallback(SignUp5Activity activity) {
        this.activity = activity;
    }
}
