/*
 * Offers three buttons and reports the pressed one to a ChoiceListener as an integer: 0 for
 * btnCancel, 1 for btnSabtDarkhastEjare and 2 for btnSabtDarkhastForosh. The dialog is cancelable,
 * so back or an outside touch closes it without any onChoice call. Button clicks never dismiss it
 * by themselves. setListener must be called before the dialog is shown.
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

public class SelectRegTypeDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.btnSabtDarkhastForosh)
    Button btnSabtDarkhastForosh;
    @BindView(R.id.btnSabtDarkhastEjare)
    Button btnSabtDarkhastEjare;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    private ChoiceListener listener;

    public SelectRegTypeDialog(Context context) {
        super(context);
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Matching on the bound buttons' ids relies on onCreate having run. A view that matches
        // none of them produces no callback.
        if (view.getId() == btnCancel.getId())
            listener.onChoice(0);
        else if (view.getId() == btnSabtDarkhastEjare.getId())
            listener.onChoice(1);
        else if (view.getId() == btnSabtDarkhastForosh.getId())
            listener.onChoice(2);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(AppController.getAppContext(), R.layout.dialog_select_reg_type, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        ButterKnife.bind(this, view);
        // A cancel reaches the listener only through btnCancel; closing by back or an outside
        // touch is silent.
        this.setCancelable(true);
        btnCancel.setOnClickListener(this);
        btnSabtDarkhastEjare.setOnClickListener(this);
        btnSabtDarkhastForosh.setOnClickListener(this);

    }
}
