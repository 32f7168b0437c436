/*
 * The layout is built in code in onCreate, which reads the public fields only once, at the first
 * show(). payFromWallet disables its button, sends a request carrying only enOrderId, and
 * re-enables the button in every callback. A successful reply closes the dialog with the server's
 * message.
 */
package ir.cynorix.delta.payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import ir.cynorix.delta.R;
import ir.cynorix.delta.enums.PaymentTypeEnum;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.wallet.PaymentSendService;
import ir.cynorix.delta.service.RequestModel.PaymentReq;
import ir.cynorix.delta.service.ResponseModel.wallet.PaymentSendWalletResponse;

/**
 * Pays an order (a registered estate, a request or a stairs order): shows its title and price and
 * the wallet balance; "pay from wallet" sends the order to PaymentSendService. Paying through the
 * bank is not available here (the bank's page is not part of this app) and answers unpaid.
 * Server errors go to listener, or show as a toast when none is set. The caller sets the public fields before show(). Written from its
 * callers.
 */
public class PaymentDialog extends Dialog {

    /**
     * The order key placed in the wallet payment request.
     */
    public String enOrderId;
    public int orderId;
    public String orderPrice;
    public String orderTitle;
    public String walletAmount;
    public PaymentTypeEnum paymentTypeEnum;
    public ServerErrorListener listener;

    public PaymentDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels. At density 2.0 that is 32 px; at 1.5 it is 24 px, and the cast
        // truncates any fraction.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setId(R.id.tvTitle);
        // Text is copied once here, so changing the fields after the dialog is created does not
        // update what is shown.
        tvTitle.setText(orderTitle);
        TextView tvPrice = new TextView(getContext());
        tvPrice.setId(R.id.tvPrice);
        tvPrice.setText(orderPrice);
        TextView tvWallet = new TextView(getContext());
        tvWallet.setId(R.id.tvWallet);
        tvWallet.setText(walletAmount);
        Button btnWallet = new Button(getContext());
        btnWallet.setId(R.id.btnWallet);
        btnWallet.setText(R.string.pay_from_wallet);
        Button btnBank = new Button(getContext());
        btnBank.setId(R.id.btnBank);
        btnBank.setText(R.string.pay_by_bank);
        root.addView(tvTitle);
        root.addView(tvPrice);
        root.addView(tvWallet);
        root.addView(btnWallet);
        root.addView(btnBank);
        setContentView(root);
        // The button itself is passed so payFromWallet can disable it while the request is
        // pending.
        btnWallet.setOnClickListener(v -> payFromWallet(btnWallet));
        btnBank.setOnClickListener(v -> Toast.makeText(getContext(), R.string.payment_unpaid, Toast.LENGTH_LONG).show());
    }

    private void payFromWallet(View button) {
        // Blocks a second tap from sending a second payment before the first answers. Each of the
        // three callbacks below turns it back on.
        button.setEnabled(false);
        PaymentReq req = new PaymentReq();
        req.setEnOrderId(enOrderId);
        PaymentSendService.getInstance().paymentSendWallet(getContext(), req, getContext().getResources(), new ResponseListener<PaymentSendWalletResponse>() {
            @Override
            public void onSuccess(PaymentSendWalletResponse response) {
                button.setEnabled(true);
                // Only a reply flagged successful closes the dialog. Any other reply leaves it
                // open for another try.
                if (response.isSuccessed()) {
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    dismiss();
                } else if (listener != null) {
                    // The listener receives both the model-state errors and the message. Without a
                    // listener, only the message is shown.
                    listener.onShowErrorListener(response.getModelStateErrors(), response.getMessage());
                } else {
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onGetError(String errorContent) {
                button.setEnabled(true);
                // Transport errors are shown as given, and the dialog stays open.
                Toast.makeText(getContext(), errorContent, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAuthorization() {
                button.setEnabled(true);
                // An authorization callback closes the dialog without any message.
                dismiss();
            }
        });
    }
}
