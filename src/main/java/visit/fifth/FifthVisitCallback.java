/*
 * Retrofit callback that only logs the outcome of a request whose body is a JsonElement. A
 * transport failure logs the throwable's message under "failue", and a received response is logged
 * by onResponse. No result reaches callers or the screen. Both methods throw when the call or
 * their second argument is null.
 */
package visit.fifth;

import android.util.Log;

import com.google.gson.JsonElement;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FifthVisitCallback implements Callback<JsonElement> {

    public FifthVisitCallback() {
    }

    @Override
    public final void onFailure(Call<JsonElement> call, Throwable throwable) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (throwable != null) {
            // The leading space keeps the logged text from being empty. A throwable without a
            // message logs as " null", as StringBuilder does for any null String.
            StringBuilder sb = new StringBuilder();
            sb.append(" ");
            sb.append(throwable.getMessage());
            Log.e("failue", sb.toString());
        } else {
            Intrinsics.checkNotNullParameter(throwable, "t");
            throw null;
        }
    }

    /**
     * When response.isSuccessful() is true, the body is logged under "success". Otherwise the error body is logged
     * after " body " under "error". Both go out at error level.
     */
    @Override
    public final void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        String tag;
        String message;
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response != null) {
            StringBuilder sb = new StringBuilder();
            if (response.isSuccessful()) {
                sb.append(" ");
                sb.append(response.body());
                message = sb.toString();
                tag = "success";
            } else {
                sb.append(" body ");
                try {
                    // string() reads and consumes the whole error body. If reading fails with
                    // IOException, its message is appended in place of the body.
                    sb.append(response.errorBody().string());
                } catch (IOException e) {
                    sb.append(e.getMessage());
                }
                message = sb.toString();
                tag = "error";
            }
            Log.e(tag, message);
        } else {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
    }

}
