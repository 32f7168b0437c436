/*
 * Asks the user to confirm a payment. onCreate shows the title, factorNumber and price passed to
 * the constructor, and the user's choice goes to a PayDialogListener. Pay online hands the stored
 * paymentToken to accepted, and cancel calls rejected. Back and outside touches cannot close the
 * dialog, so these two buttons are the only way out, and the listener has to dismiss it.
 * setListener must be called before the user can click.
 */
package ir.cynorix.delta.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.listeners.PayDialogListener;
import ir.cynorix.delta.controller.AppController;

public class PayDialog extends Dialog implements View.OnClickListener {

    String factorNumber;
    String title;
    String price;
    String paymentToken;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNumFactor)
    TextView tvNumFactor;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnPayOnline)
    Button btnPayOnline;

    private PayDialogListener listener;
    private Context context;

    public PayDialog(Context context, String title, String price, String factorNumber, String paymentToken) {
        super(context);
        this.factorNumber = factorNumber;
        this.title = title;
        this.price = price;
        this.paymentToken = paymentToken;
        this.context = context;
    }

    public void setListener(PayDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The ids come from the bound buttons, so this works only after onCreate. A click from any
        // other view produces no callback.
        if (view.getId()==btnPayOnline.getId())
            listener.accepted(paymentToken);
        else if (view.getId()==btnCancel.getId())
            listener.rejected();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(AppController.getAppContext(), R.layout.dialog_pay, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Runs after setContentView so the inflated view already contains every bound id. A
        // missing one makes this call throw.
        ButterKnife.bind(this,view);
        this.setCancelable(false);

        btnCancel.setOnClickListener(this);
        btnPayOnline.setOnClickListener(this);

        // Puts each icon to the right of its label; the zeros mean no drawable on the other three
        // sides.
        btnPayOnline.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
        btnCancel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel, 0);

        tvNumFactor.setText(factorNumber);
        tvPrice.setText(price);
        tvTitle.setText(title);
    }
}
