/*
 * Shows an update prompt with a version label and a dash-prefixed list of changes, then reports
 * the user's button press to a PayDialogListener. The download button calls accepted with an empty
 * string, and any other click calls rejected. The views are bound only in onCreate, so the
 * constructor just stores the data. setListener must be called before the dialog is shown. Back
 * and outside touches do not close the dialog. When mandatory is true the cancel button is hidden,
 * which leaves download as the only button.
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

import java.util.ArrayList;

public class ForceDownloadDialog extends Dialog implements View.OnClickListener {

    String version;
    ArrayList<String> changeList;
    boolean mandatory;
    @BindView(R.id.txtNewVersion)
    TextView txtNewVersion;
    @BindView(R.id.txtChangeList)
    TextView txtChangeList;
    @BindView(R.id.btnDowbload)
    Button btnDowbload;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    private PayDialogListener listener;
    private Context context;

    public ForceDownloadDialog(Context context, ArrayList<String> changeList, String version, boolean mandatory) {
        super(context);
        this.context = context;
        this.version = version;
        this.changeList  = changeList;
        this.mandatory = mandatory;
    }

    public void setListener(PayDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Neither branch dismisses the dialog; closing it is left to the listener.
        if (view.getId()==R.id.btnDowbload)
            listener.accepted("");
        else
            listener.rejected();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(AppController.getAppContext(), R.layout.dialog_force_update, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Must follow setContentView so the bound ids exist in the inflated view. Until this runs,
        // the annotated fields are null.
        ButterKnife.bind(this,view);
        this.setCancelable(false);

        txtNewVersion.setText("نسخه " + version);
        String changes = "";
        // Each entry becomes one line: ["a","b"] gives "-a\n-b\n". An empty list leaves the text
        // blank.
        for(int i=0; i<changeList.size(); i++)
            changes += "-" + changeList.get(i) + "\n";
        txtChangeList.setText(changes);

        btnDowbload.setOnClickListener(this);
        // A mandatory update cannot be dismissed
        if (mandatory)
            btnCancel.setVisibility(View.GONE);
        btnCancel.setOnClickListener(this);


    }
}
