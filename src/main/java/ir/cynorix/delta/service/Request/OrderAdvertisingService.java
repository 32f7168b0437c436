/*
 * Submits an advertising order built by the caller and reports the server's
 * OrderAdvertisingResponse to a ResponseListener. The default API client, without a Context,
 * builds ReqInterface, and a fresh ServerTransaction carries the call. On success the body is
 * reparsed and mapped with Gson, and a mapping error is reported as the localized jsonError
 * string. Failure messages and authorization signals pass straight through.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.OrderAdvertisingReq;
import ir.cynorix.delta.service.ResponseModel.OrderAdvertisingResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class OrderAdvertisingService {
    /**
     * The field shares its name with the class; in expressions such as the null test the simple
     * name resolves to this field, while in the return type it names the class.
     */
    private static OrderAdvertisingService OrderAdvertisingService;

    public static OrderAdvertisingService getInstance() {
        if (OrderAdvertisingService == null) {
            OrderAdvertisingService = new OrderAdvertisingService();
        }
        return OrderAdvertisingService;
    }


    public void orderAdvertising(final Resources resources, OrderAdvertisingReq orderAdvertisingReq, final ResponseListener<OrderAdvertisingResponse> listener) {
        // orderAdvertisingReq is passed to ReqInterface.orderAdvertising unchanged.
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).orderAdvertising(orderAdvertisingReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                OrderAdvertisingResponse orderAdvertisingResponse;
                try {
                    // The result is printed to text and parsed again, giving Gson an equivalent
                    // JsonElement to map.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    orderAdvertisingResponse = gson.fromJson(mJson, OrderAdvertisingResponse.class);
                    listener.onSuccess(orderAdvertisingResponse);

                } catch (JsonSyntaxException ex) {
                    // A JsonSyntaxException from the listener's own onSuccess is caught here too
                    // and reported as jsonError.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure text from ServerTransaction is handed on as the error content
                // without change.
                listener.onGetError(message);
            }


            @Override
            public void onAuthorization(){
                listener.onAuthorization();
            }
        });
    }
}
