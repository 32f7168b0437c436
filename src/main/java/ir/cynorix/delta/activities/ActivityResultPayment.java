/*
 * Shows the outcome of a bank payment that arrives as a URI with query parameters, and lets the
 * user retry a failed payment. onStart parses resultType. A "true" result stores flags and the
 * invoice in PrefsHelper; a "false" result fills the invoice, order, id and price views and keeps
 * EnOrderId. Try again hides the page, shows loading and sends a PaymentReq with that id. The
 * ApiCallback result either opens the returned redirect URL or restores the page and shows the
 * error.
 */
package ir.cynorix.delta.activities;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.PaymentReq;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;

import org.json.JSONException;

public class ActivityResultPayment extends BaseAppCompatActivity implements ApiCallback {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTozih)
    AppCompatTextView tvTozih;
    @BindView(R.id.tvPeyRef)
    AppCompatTextView tvPeyRef;
    @BindView(R.id.tvfactType)
    AppCompatTextView tvfactType;
    @BindView(R.id.tvfactNumber)
    AppCompatTextView tvfactNumber;
    @BindView(R.id.btnTryAgain)
    Button btnTryAgain;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    /**
     * Filled only by a URI whose result is "false"; the retry button sends whatever it holds at
     * that moment.
     */
    String enOrderId = "";
    @BindView(R.id.root)
    CoordinatorLayout root;
    @BindView(R.id.allpage)
    RelativeLayout allpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_result);
        ButterKnife.bind(this);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK opens MainActivity and closes this screen.
                startActivity(new Intent(ActivityResultPayment.this, MainActivity.class));
                ActivityResultPayment.this.finish();
            }
        });
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allpage.setVisibility(View.INVISIBLE);
                LoadingHelper.showLoading(root, ActivityResultPayment.this);
                ApiRequests.requestPayment(ActivityResultPayment.this, new PaymentReq(enOrderId));
            }
        });
    }

    @Override
    public void onFailure(int requestID, String message) {
        // The callback may arrive off the main thread, so the view changes are posted to the UI
        // thread. This restores the page that the retry hid.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                allpage.setVisibility(View.VISIBLE);
                LoadingHelper.hideLoading(root);
                Toast.makeText(ActivityResultPayment.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart, on every start, so the same intent URI is parsed again each
        // time the screen returns.
        Uri uriStr = getIntent().getData();
        if (uriStr != null) {
            // getQueryParameter only works on hierarchical URIs and throws
            // UnsupportedOperationException on opaque ones, so this check comes first.
            if (uriStr.isHierarchical()) {
                if (uriStr.getQueryParameter("resultType") != null) {
                    // Only the first ",,"-separated segment is used. For example, "false,,x"
                    // yields "false", and a value with no separator is kept whole.
                    String[] strings = uriStr.getQueryParameter("resultType").split(",,");
                    // Values other than "true" and "false" leave the screen unchanged.
                    if (strings[0].equals("true")) {
                        PrefsHelper.put("fromMelat", true);
                        PrefsHelper.put("showResult", true);
                        PrefsHelper.put("factNum", uriStr.getQueryParameter("invoice"));
                    } else if (strings[0].equals("false")) {
                        String orderId = uriStr.getQueryParameter("orderId");
                        String order = uriStr.getQueryParameter("order");
                        String price = uriStr.getQueryParameter("price");
                        String invoice = uriStr.getQueryParameter("invoice");
                        enOrderId = uriStr.getQueryParameter("EnOrderId");
                        tvPeyRef.setText("شماره فاکتور:" + invoice);
                        tvfactType.setText(order);
                        tvfactNumber.setText(orderId);
                        txtPrice.setText(price + " تومان ");
                    }
                }
            }
        }
        super.onStart();
    }

    @Override
    public void onSuccess(int requestID, JsonObject result) throws JSONException {
        Gson gson = new Gson();
        String str = result.toString();
        JsonParser obj = new JsonParser();
        // The JsonObject is written back to text and parsed again before Gson maps it to
        // PaymentUrlResponse.
        final PaymentUrlResponse response = gson.fromJson(obj.parse(str), PaymentUrlResponse.class);
        if (response.isSuccessed()) {
            try {
                // prefer opening the payment page in Chrome
                Intent webIntent = new Intent(Intent.ACTION_MAIN);
                // Names an exact browser component. If that component is not installed,
                // startActivity throws ActivityNotFoundException, and the catch below falls back
                // to an ACTION_VIEW intent that lets the system pick the handler. With a null
                // redirect URL nothing is started.
                webIntent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                webIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                if (response.getRedirectUrl() != null) {
                    webIntent.setData(Uri.parse(response.getRedirectUrl()));
                    startActivity(webIntent);
                }
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getRedirectUrl())));
            }
        } else {
            // When the response reports no success, the page comes back and the server's error
            // text is shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    allpage.setVisibility(View.VISIBLE);
                    LoadingHelper.hideLoading(root);
                    Toast.makeText(ActivityResultPayment.this, response.getError(), Toast.LENGTH_LONG).show();

                }
            });
        }
    }
}
