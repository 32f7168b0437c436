/*
 * Collects a request's name, phone, description and three amounts, sends them through
 * RequestPresenter, and walks the payment steps through the PaymentListener callbacks: a
 * successful registration asks for a payment URL for its order, and a ready URL opens
 * ActivityPaymentMelat. Every failure along the way ends in a short toast.
 */
package ir.cynorix.delta.requests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import ir.cynorix.delta.R;
import ir.cynorix.delta.activities.ActivityPaymentMelat;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.interfaces.PaymentListener;
import ir.cynorix.delta.models.RequestModel;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.PrepairResponse;

/**
 * Registers a request (what the user looks for: contract, building type and city from the steps,
 * and the form's amounts), then opens the payment of its order.
 */
public class ActivityInsertRequest extends BaseAppCompatActivity implements PaymentListener {
    EditText edtName;
    EditText edtPhone;
    EditText edtTozihat;
    EditText edtGheymatVadie;
    EditText edtMasahat;
    EditText edtEjare;
    Button btnInsertRequest;
    RequestPresenter presenter;

    /**
     * Commas are stripped before parsing, so "1,500,000" gives 1500000; an empty field, other text
     * or a value beyond long's range gives 0.
     */
    private static long number(EditText edit) {
        try {
            return Long.parseLong(edit.getText().toString().replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_request);
        edtName = findViewById(R.id.edtName);
        edtPhone = findViewById(R.id.edtPhone);
        edtTozihat = findViewById(R.id.edtTozihat);
        edtGheymatVadie = findViewById(R.id.edtGheymatVadie);
        edtMasahat = findViewById(R.id.edtMasahat);
        edtEjare = findViewById(R.id.edtEjare);
        btnInsertRequest = findViewById(R.id.btnInsertRequest);
        // The new presenter is not kept here; the presenter field is set only by setPresenter,
        // which has to run before the first click.
        new RequestPresenter(new RequestModel(), this);
        btnInsertRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always empty, and the three amounts go through number(),
                // so blank fields are sent as 0.
                presenter.insertReq(edtName.getText().toString(), "", edtPhone.getText().toString(),
                        edtTozihat.getText().toString(), number(edtGheymatVadie), number(edtMasahat), number(edtEjare));
            }
        });
    }

    public void setPresenter(RequestPresenter presenter) {
        this.presenter = presenter;
        // Registers this activity as the presenter's listener for the payment callbacks below.
        presenter.setInterface(this);
    }

    @Override
    public void onSuccessFinish(PrepairResponse serverResponse, String url) {
        // The order id and price from the registration answer feed the payment-URL request; an
        // unsuccessful answer shows its error instead.
        if (serverResponse.isSuccessed()) presenter.GetPaymentUrl(serverResponse.getEnOrderId(), serverResponse.getPayPrice());
        else onFailure(serverResponse.getError());
    }

    @Override
    public void onPaymentReady(PaymentUrlResponse serverResponse, String price) {
        if (!serverResponse.isSuccessed()) {
            onFailure(serverResponse.getError());
            return;
        }
        // The price passed in is forwarded untouched, with type "request", to the payment screen.
        Intent intent = new Intent(this, ActivityPaymentMelat.class);
        intent.putExtra("url", serverResponse.getRedirectUrl());
        intent.putExtra("type", "request");
        intent.putExtra("price", price);
        startActivity(intent);
    }

    public void onGetPaymentResponse(PaymentConfirmResponse serverResponse) {
        Toast.makeText(this, serverResponse.isSuccessed() ? serverResponse.getMessage() : serverResponse.getError(),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
