/*
 * Sends each backend request as a JSON POST through one shared OkHttp client on a cached thread
 * pool and delivers the outcome on the main thread. post does the transport and reduces every
 * failure to a message; call adapts it to ApiCallback, tagging each answer with its ApiCallType
 * number; the public methods and the instanceof dispatch only pick path and tag. getPosts uses the
 * same transport but answers through ApiCallback2.
 */
package ir.cynorix.delta.retrofit;

import android.os.Handler;
import android.util.Log;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ir.cynorix.delta.retrofit.reqobject.AllCityReq;
import ir.cynorix.delta.retrofit.reqobject.DemandFilterReq;
import ir.cynorix.delta.retrofit.reqobject.DemandReq;
import ir.cynorix.delta.retrofit.reqobject.DetailReq;
import ir.cynorix.delta.retrofit.reqobject.InsertRequest;
import ir.cynorix.delta.retrofit.reqobject.MainCityReq;
import ir.cynorix.delta.retrofit.reqobject.OriginReq;
import ir.cynorix.delta.retrofit.reqobject.PaymentConfirm;
import ir.cynorix.delta.retrofit.reqobject.PaymentReq;
import ir.cynorix.delta.retrofit.reqobject.PropertyTypesReq;
import ir.cynorix.delta.retrofit.reqobject.RegisterReq;
import ir.cynorix.delta.retrofit.reqobject.SearchParamReq;
import ir.cynorix.delta.retrofit.reqobject.SearchPlaceReq;
import ir.cynorix.delta.retrofit.reqobject.UploadImageReq;
import ir.cynorix.delta.retrofit.reqobject.VersionControlReq;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The G1 backend calls: each posts its request object as JSON to ApiConfig.BASE_URL + "api/..."
 * on a worker thread and answers on the main thread with the response's JSON object.
 */
public class ApiRequests {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client for every call: 20 seconds to connect and 30 to read, after which the call fails
     * with a timeout.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * A cached pool reuses idle threads and starts new ones as needed, so concurrent calls are not
     * queued behind one another.
     */
    private static final ExecutorService worker = Executors.newCachedThreadPool();
    /**
     * Every answer, success or failure, is posted through this handler, so callbacks run on the
     * main thread.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Internal bridge between the transport and the two callback styles; an exception from ok is
     * turned into a call to fail.
     */
    interface Answer {
        void ok(JsonElement body) throws Exception;

        void fail(String error);
    }

    private static void post(final String path, final Object body, final Answer answer) {
        // Serialized on the caller's thread, before the work is queued.
        final String json = new Gson().toJson(body);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                String error;
                try {
                    // BASE_URL is read when the call runs, so a later ApiConfig.init applies to
                    // requests sent afterwards.
                    Request request = new Request.Builder().url(ApiConfig.BASE_URL + path)
                            .post(RequestBody.create(json, JSON)).build();
                    try (Response response = client.newCall(request).execute()) {
                        // A non-2xx status is reported as a network error without reading the
                        // body.
                        if (response.isSuccessful()) {
                            // Text that is not JSON throws a runtime exception here, which the
                            // catch below reports as a network error.
                            final JsonElement element = JsonParser.parseString(response.body().string());
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        answer.ok(element);
                                    } catch (Exception e) {
                                        Log.e("ApiRequests", path, e);
                                        // A callback that throws, or a body of the wrong shape,
                                        // reaches fail with the exception's text rather than an
                                        // ErrorType message, possibly after ok has done part of
                                        // its work.
                                        answer.fail(e.toString());
                                    }
                                }
                            });
                            // Returning skips the failure post below, so a successful response
                            // posts only the ok path.
                            return;
                        }
                        error = ErrorType.Network.getMessage();
                    }
                } catch (InterruptedIOException e) {
                    error = ErrorType.Timeout.getMessage();
                } catch (IOException | RuntimeException e) {
                    error = ErrorType.Network.getMessage();
                }
                // Copied into a final local for the anonymous Runnable.
                final String message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.fail(message);
                    }
                });
            }
        });
    }

    /**
     * The tag is the type's number; a response that is not a JSON object fails in ok and reaches
     * onFailure.
     */
    private static void call(final ApiCallback callback, final ApiCallType type, String path, Object body) {
        post(path, body, new Answer() {
            @Override
            public void ok(JsonElement body) throws Exception {
                callback.onSuccess(type.getValue(), body.getAsJsonObject());
            }

            @Override
            public void fail(String error) {
                callback.onFailure(type.getValue(), error);
            }
        });
    }

    /** Sends a request object to the endpoint of its kind. */
    public static void sendRequest(ApiCallback callback, Object req) {
        // Unknown request classes throw IllegalArgumentException on the caller's thread, and a
        // null request throws NullPointerException from getClass, since no instanceof test matches
        // null.
        if (req instanceof PropertyTypesReq) call(callback, ApiCallType.PropertyTypes, "api/PropertyTypes", req);
        else if (req instanceof OriginReq) call(callback, ApiCallType.RegionOfCity, "api/RegionOfCity", req);
        else if (req instanceof SearchParamReq) call(callback, ApiCallType.SearchParam, "api/SearchParam", req);
        else if (req instanceof DetailReq) call(callback, ApiCallType.Detail, "api/DepositDetail", req);
        else if (req instanceof MainCityReq) call(callback, ApiCallType.MainCity, "api/MainCities", req);
        else if (req instanceof AllCityReq) call(callback, ApiCallType.AllCity, "api/CitiesOfProvince", req);
        else if (req instanceof SearchPlaceReq) call(callback, ApiCallType.SearchPlace, "api/Search", req);
        else if (req instanceof UploadImageReq) call(callback, ApiCallType.UploadImage, "api/UploadImage", req);
        else if (req instanceof InsertRequest) call(callback, ApiCallType.InsertRequest, "api/InsertDeposit", req);
        else if (req instanceof PaymentReq) call(callback, ApiCallType.GetPaymentUrl, "api/PaymentUrl", req);
        else if (req instanceof PaymentConfirm) call(callback, ApiCallType.PaymentConfirm, "api/PaymentConfirm", req);
        else throw new IllegalArgumentException("no endpoint for " + req.getClass().getName());
    }

    /**
     * The other form of a request: a MainCityReq asks for the coastal cities instead of the main
     * ones; an InsertRequest registers a deposit that is paid for (no photos).
     */
    public static void sendAlternate(ApiCallback callback, Object req) {
        // The coastal-city answer keeps the MainCity tag, so the callback handles it like the main
        // cities; types without another form fall through to sendRequest.
        if (req instanceof MainCityReq) call(callback, ApiCallType.MainCity, "api/BeachCities", req);
        else if (req instanceof InsertRequest)
            call(callback, ApiCallType.InsertRequestWithPayment, "api/InsertDepositWithPayment", req);
        else sendRequest(callback, req);
    }

    public static void getVersion(ApiCallback callback, VersionControlReq req) {
        call(callback, ApiCallType.GetVersion, "api/VersionControl", req);
    }

    public static void getDemands(ApiCallback callback, DemandReq req) {
        call(callback, ApiCallType.GetDemands, "api/Demands", req);
    }

    public static void getMoreDemands(ApiCallback callback, DemandReq req) {
        // Same endpoint as getDemands; only the tag differs, letting the callback tell the two
        // answers apart.
        call(callback, ApiCallType.GetMoreDemands, "api/Demands", req);
    }

    public static void getFilterDemands(ApiCallback callback, DemandFilterReq req) {
        call(callback, ApiCallType.GetFilterDemands, "api/FilterDemands", req);
    }

    public static void getMoreFilterDemands(ApiCallback callback, DemandFilterReq req) {
        call(callback, ApiCallType.GetMoreFilterDemands, "api/FilterDemands", req);
    }

    public static void register(ApiCallback callback, RegisterReq req) {
        call(callback, ApiCallType.RegisterRequest, "api/RegisterDemand", req);
    }

    public static void getPaymentUrl(ApiCallback callback, PaymentReq req) {
        call(callback, ApiCallType.GetPaymentUrl, "api/PaymentUrl", req);
    }

    public static void confirmPayment(ApiCallback callback, PaymentConfirm req) {
        call(callback, ApiCallType.PaymentConfirm, "api/PaymentConfirm", req);
    }

    public static void requestPayment(ApiCallback callback, PaymentReq req) {
        // Same endpoint and tag as getPaymentUrl.
        call(callback, ApiCallType.GetPaymentUrl, "api/PaymentUrl", req);
    }

    /** The magazine's posts, page by page. */
    public static void getPosts(final ApiCallback2 callback, int page) {
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        post("api/Posts", body, new Answer() {
            @Override
            public void ok(JsonElement body) throws Exception {
                // Accepts either a bare array or an object whose "posts" member holds the array.
                JsonArray posts = body.isJsonArray() ? body.getAsJsonArray() : body.getAsJsonObject().getAsJsonArray("posts");
                // The status is fixed at 200 on success, and failures below always report code 0.
                callback.onPostsReceived(200, posts);
            }

            @Override
            public void fail(String error) {
                callback.onPostsError(0, error);
            }
        });
    }
}
