/*
 * Shows the result of a payment with a title, price and description. When highlighted is true, the
 * title and description are recoloured. The single OK button calls the listener's rejected method,
 * and accepted is never called from here. The dialog is not cancelable, so the listener must
 * dismiss it.
 */
package ir.cynorix.delta.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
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

public class PayResDialog extends Dialog implements View.OnClickListener {

    String description;
    String title;
    String price;
    boolean highlighted;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTozih)
    TextView tvTozih;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnOk)
    Button btnOk;


    private PayDialogListener listener;
    private Context context;

    public PayResDialog(Context context, String title, String price, String description , boolean highlighted) {
        super(context);
        this.title = title;
        this.price = price;
        this.description = description;
        this.highlighted = highlighted;
        this.context = context;
    }

    public void setListener(PayDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Every click lands here and maps to rejected, because btnOk is the only view registered
        // with this listener.
        listener.rejected();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(AppController.getAppContext(), R.layout.dialog_pay_res, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        ButterKnife.bind(this,view);
        // Back and outside touches are ignored, so btnOk is the only way to reach the listener.
        this.setCancelable(false);

        btnOk.setOnClickListener(this);

        tvPrice.setText(price);
        tvTitle.setText(title);
        tvTozih.setText(description);

        // The colors are resolved against the constructor's context, not the application context
        // used for inflation. When highlighted is false, the layout's own colors stay.
        if(highlighted){
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorPrimaryDark_light));
            tvTozih.setTextColor(ContextCompat.getColor(context,R.color.green_light));
        }


    }
}
