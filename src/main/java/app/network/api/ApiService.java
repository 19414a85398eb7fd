/*
 * Defines the clinic backend's HTTP endpoints as a Retrofit interface, together with a singleton
 * factory that turns the interface into a working client. ApiCreator.create builds an OkHttp
 * client with fixed timeouts and connection retry, sets the base URL, adds a Gson converter and
 * returns Retrofit's generated implementation. Every endpoint returns an unstarted
 * Call<JsonObject> that the caller enqueues or executes. The login endpoints post phone and
 * password as url-encoded form fields, and the other POST endpoints send a RequestBody the caller
 * has already built.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import kotlin.jvm.internal.Intrinsics;

public interface ApiService {

    /**
     * Responsible for creating object of Api using retrofit
     */
    final class ApiCreator {
        public static final ApiCreator INSTANCE = new ApiCreator();

        public final ApiService create() {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            OkHttpClient client;
            Retrofit.Builder retrofitBuilder;
            Gson gson;
            // A connection may take up to one minute, a read up to 30 seconds and a write up to
            // 15, and retryOnConnectionFailure lets OkHttp silently retry a request whose
            // connection failed.
            clientBuilder.connectTimeout(1, TimeUnit.MINUTES);
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(15, TimeUnit.SECONDS);
            clientBuilder.retryOnConnectionFailure(true);

            client = clientBuilder.build();
            retrofitBuilder = new Retrofit.Builder();
            // The base URL is a setting: the system property clinic.api.url, else the clinic's.
            retrofitBuilder.baseUrl(System.getProperty("clinic.api.url", "http://clinic-backend.example/api/api/"));
            gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(client);
            // Each call to create builds a new client and proxy, so callers should keep the
            // returned service rather than call create for every request.
            Object create = retrofitBuilder.build().create(ApiService.class);
            // The intrinsic throws if Retrofit returned null, so the cast below only runs on a
            // real proxy.
            Intrinsics.checkExpressionValueIsNotNull(create, "Retrofit.Builder()\n     \u2026 .create(Api::class.java)");
            return (ApiService) create;
        }
    }

    @POST("register")
    Call<JsonObject> register(@Body RequestBody body);

    @POST("create-fvisit")
    Call<JsonObject> createFvisit(@Body RequestBody body);
    @FormUrlEncoded
    @POST("login-doctor")
    Call<JsonObject> loginDoctor(@Field("phone") String phone,@Field("password") String password);

    @FormUrlEncoded
    @POST("login")
    Call<JsonObject> login(@Field("phone") String phone,@Field("password") String password);

    @POST("create-secondvisit")
    Call<JsonObject> createSecondVisit(@Body RequestBody body);

    /**
     * The id argument replaces {id} in the path, so id 7 posts to user-update/7 under the base
     * URL.
     */
    @POST("user-update/{id}")
    Call<JsonObject> updateUser(@Path("id") int id, @Body RequestBody body);

    @POST("create-thirdvisit")
    Call<JsonObject> createThirdVisit(@Body RequestBody body);

    @POST("create-fourthvisit")
    Call<JsonObject> createFourthVisit(@Body RequestBody body);

    @POST("create-fifthvisit")
    Call<JsonObject> createFifthVisit(@Body RequestBody body);

    @POST("create-sixthvisit")
    Call<JsonObject> createSixthVisit(@Body RequestBody body);

    @POST("create-seventhvisit")
    Call<JsonObject> createSeventhVisit(@Body RequestBody body);

    @POST("create-eighthvisit")
    Call<JsonObject> createEighthVisit(@Body RequestBody body);

    @GET
    Call<JsonObject> fetchUrl(@Url String str);

    @GET
    Call<JsonObject> fetchRawUrl(@Url String str);

    /**
     * Responsible for creating object of Api
     */
    ApiService.ApiCreator factory = ApiCreator.INSTANCE;
}
