/*
 * Offers three buttons and reports the pressed one to a ChoiceListener as an integer: 0 for
 * btnCancel, 1 for btnlistRequestSale and 2 for btnbtnlistRequestRent. The buttons are bound and
 * wired in onCreate. Clicks never dismiss the dialog themselves. It is cancelable, so back or an
 * outside touch closes it without calling onChoice. setListener must be called before the user can
 * click.
 */
package ir.cynorix.delta.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.listeners.ChoiceListener;
import ir.cynorix.delta.controller.AppController;

public class SelectRequestDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.btnlistRequestSale)
    Button btnlistRequestSale;
    @BindView(R.id.btnbtnlistRequestRent)
    Button btnbtnlistRequestRent;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    private ChoiceListener listener;

    public SelectRequestDialog(Context context) {
        super(context);
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        // Codes 1 and 2 map to different buttons than in SelectRegTypeDialog, so a listener shared
        // by both dialogs cannot read them the same way.
        if (view.getId() == btnCancel.getId())
            listener.onChoice(0);
        else if (view.getId() == btnlistRequestSale.getId())
            listener.onChoice(1);
        else if (view.getId() == btnbtnlistRequestRent.getId())
            listener.onChoice(2);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(AppController.getAppContext(), R.layout.dialog_request_type, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        ButterKnife.bind(this, view);
        // Back or an outside touch closes the dialog with no onChoice call, so the listener may
        // never learn of that cancel.
        this.setCancelable(true);
        btnCancel.setOnClickListener(this);
        btnlistRequestSale.setOnClickListener(this);
        btnbtnlistRequestRent.setOnClickListener(this);



    }
}
