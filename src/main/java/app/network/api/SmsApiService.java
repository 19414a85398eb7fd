/*
 * Builds a Retrofit client for the SMS gateway, whose only endpoint is a GET to a caller-supplied
 * URL. SmsApiCreator.create configures OkHttp with the same timeouts and retry as ApiService, sets
 * the base URL, adds a Gson converter and returns the generated implementation. Each create call
 * builds a fresh client.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;
import kotlin.jvm.internal.Intrinsics;

public interface SmsApiService {

    /**
     * Responsible for creating object of Api using retrofit
     */
    final class SmsApiCreator {
        public static final SmsApiCreator INSTANCE = new SmsApiCreator();

        public final SmsApiService create() {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            OkHttpClient client;
            Retrofit.Builder retrofitBuilder;
            Gson gson;
            GsonConverterFactory aVar;


            clientBuilder.connectTimeout(1, TimeUnit.MINUTES);
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(15, TimeUnit.SECONDS);
            clientBuilder.retryOnConnectionFailure(true);

            client = clientBuilder.build();
            retrofitBuilder = new Retrofit.Builder();

            // The base URL is a setting: the system property clinic.sms.url, else the gateway's.
            retrofitBuilder.baseUrl(System.getProperty("clinic.sms.url", "http://203.0.113.10/api/"));

            gson = new Gson();
            aVar = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(aVar);
            retrofitBuilder.client(client);
            Object create2 = retrofitBuilder.build().create(SmsApiService.class);
            // The intrinsic throws if Retrofit returned null, so the cast only runs on a real
            // proxy.
            Intrinsics.checkExpressionValueIsNotNull(create2, "Retrofit.Builder()\n     \u2026reate(ApiSms::class.java)");
            return (SmsApiService) create2;
        }
    }

    /**
     * The reply is parsed as a JsonElement, so an object, an array or a bare value all convert. A
     * relative URL, including its query string, is resolved against the base URL.
     */
    @GET
    Call<JsonElement> fetchUrl(@Url String str);
    /**
     * Responsible for creating object of Api
     */
    SmsApiService.SmsApiCreator factory = SmsApiCreator.INSTANCE;
}
