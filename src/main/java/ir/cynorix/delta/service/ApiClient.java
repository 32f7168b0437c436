package ir.cynorix.delta.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.service.ResponseModel.profile.User;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the service layer: getClient for the estate/ads API, getClient_MAG for the
 * magazine API. getClient(Context) adds the signed-in user's token. The base URLs are a setting:
 * the system properties "g2.baseUrl" and "g2.magBaseUrl" (read on each call) or the static fields
 * BASE_URL and MAG_BASE_URL; a test points them at the backend stand-in.
 */
public class ApiClient {

    public static String BASE_URL = "https://app-host.example/";
    public static String MAG_BASE_URL = "https://mag.homefinder.example/";

    private static String baseUrl() {
        return System.getProperty("g2.baseUrl", BASE_URL);
    }

    private static String magBaseUrl() {
        return System.getProperty("g2.magBaseUrl", MAG_BASE_URL);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Callbacks run on the main thread, where the screens that receive them live. */
    private static Retrofit build(String url, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(url).client(client).callbackExecutor(MAIN::post)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static Retrofit getClient() {
        return build(baseUrl(), new OkHttpClient());
    }

    public static Retrofit getClient(Context context) {
        User user = TransactionUser.getInstance().getLastUser(context);
        final String token = user != null && user.getUserToken() != null ? user.getUserToken() : "";
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return build(baseUrl(), client);
    }

    public static Retrofit getClient_MAG() {
        return build(magBaseUrl(), new OkHttpClient());
    }

    public static Retrofit getClient_MAG_Timeout() {
        return build(magBaseUrl(), new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build());
    }
}
