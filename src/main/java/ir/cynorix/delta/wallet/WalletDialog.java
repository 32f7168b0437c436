/*
 * A dialog that asks for an amount to add to the user's wallet and starts the top-up. onCreate
 * sets the layout, binds the views to it and then sizes the window. The payment button checks the
 * entered amount against a minimum and only then calls increaseWalletRequest, which sends the
 * request while a spinner is shown. On success the dialog closes and opens a PaymentDialog filled
 * with order details from the response. On an authorization failure the stored user is cleared and
 * the login screen opens.
 */
package ir.cynorix.delta.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.payment.PaymentDialog;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.wallet.IncreaseWalletAmountService;
import ir.cynorix.delta.service.RequestModel.wallet.IncreaseWalletReq;
import ir.cynorix.delta.service.ResponseModel.wallet.IncreaseWalletResponse;
import ir.cynorix.delta.util.Constants;

public class WalletDialog extends Dialog {
    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.btnCancel)
    BaseRelativeLayout btnCancel;
    @BindView(R.id.btnPayment)
    BaseRelativeLayout btnPayment;
    @BindView(R.id.edtInsertAmount)
    CustomEditText edtInsertAmount;
    @BindView(R.id.progressDialog)
    ProgressBar progressDialog;

    private View.OnClickListener onClickListener;

    public WalletDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The spinner is shown before the request. It is hidden again when the request completes.
     */
    private void increaseWalletRequest() {
        progressDialog.setVisibility(View.VISIBLE);
        IncreaseWalletReq increaseWalletReq = new IncreaseWalletReq();
        increaseWalletReq.setAmount(edtInsertAmount.getValueLong());
        IncreaseWalletAmountService.getInstance().increaseWalletAmount(getContext(), increaseWalletReq, getContext().getResources(), new ResponseListener<IncreaseWalletResponse>() {
            @Override
            public void onSuccess(IncreaseWalletResponse response) {
                progressDialog.setVisibility(View.GONE);
                // A response that arrives but is not marked as successful gets only a generic
                // communication-error toast, and the dialog stays open so the user can try again.
                if (response.isSuccessed()) {
                    dismiss();
                    // This dialog is dismissed first, and the new PaymentDialog's public order
                    // fields are copied from the response before show is called.
                    PaymentDialog paymentDialog = new PaymentDialog(getContext());
                    paymentDialog.enOrderId = String.valueOf(response.getEnOrderId());
                    paymentDialog.orderId = response.getOrderId();
                    paymentDialog.orderPrice = String.valueOf(response.getOrderPrice());
                    paymentDialog.orderTitle = response.getOrderTitle();
                    paymentDialog.show();
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.communicationError), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGetError(String error) {
                progressDialog.setVisibility(View.GONE);
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthorization() {
                // On an authorization failure, the in-memory current user and the stored user
                // record are both cleared before the login screen starts, and then this dialog
                // closes.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getContext());
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * Sizes the window only when both the window and the window manager are available; otherwise
     * the default dialog size stays.
     */
    private void setDialogSize() {
        Window window = getWindow();
        if (window != null) {
            // A transparent background removes the default dialog backdrop, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            int dialogMaxWidth =
                    getContext().getResources().getDimensionPixelSize(R.dimen.max_dialog_width);
            WindowManager manager =
                    (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Point screenSize = Constants.getScreenSize(manager);
                // The width is 80% of the screen width, capped at max_dialog_width. For example, a
                // 1080-pixel screen gives 864, and a 600-pixel cap would win over that, while the
                // height wraps the content.
                int width = Math.min((int) (0.8 * screenSize.x), dialogMaxWidth);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. The content must be set before
        // ButterKnife.bind can find the views, and sizing runs last on the created window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getContext(), R.layout.wallet_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        setDialogSize();
    }

    @OnClick({R.id.btnCancel, R.id.btnPayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnPayment:
                // Minimum amount check: 50000 or more sends the request, while 49999 or less only
                // shows a fixed toast and sends nothing.
                if (edtInsertAmount.getValueLong() > 49999) {
                    increaseWalletRequest();
                } else {
                    Toast.makeText(getContext(), "لطفا حداقل مبلغ را وارد کنید", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
