/*
 * Builds its whole layout in onCreate from values set before the dialog is first shown: one radio
 * button per failure kind, a description field and a send button. On send it fills a BugReportReq
 * from the checked kind, the trimmed description and the estate id, and passes it to
 * BugReportService, disabling itself while the request is out. Success shows the server's message
 * and closes the dialog, an error shows the error text and lets the user try again, and an
 * authorization failure just closes it.
 */
package ir.cynorix.delta.estateDetail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.Request.BugReportService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.BugReportReq;
import ir.cynorix.delta.service.ResponseModel.BugReportResponse;
import ir.cynorix.delta.service.ResponseModel.FailureBugReport;

/**
 * Reports a problem with an estate ad: one of the failure kinds (setFailureBugReports) and a
 * description, sent through BugReportService for the estate setEncodedId names. Nothing is sent
 * until a kind is chosen. Written from its callers.
 */
public class BugReportDialog extends Dialog {

    private String encodedId;
    private ArrayList<FailureBugReport> failureBugReports = new ArrayList<>();

    public BugReportDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setEncodedId(String encodedId) {
        this.encodedId = encodedId;
    }

    /**
     * A null list becomes empty, so the dialog then shows no kinds and every send is refused.
     */
    public void setFailureBugReports(ArrayList<FailureBugReport> failureBugReports) {
        this.failureBugReports = failureBugReports != null ? failureBugReports : new ArrayList<>();
    }

    /**
     * Runs once, on the first show, so setters called after that do not change the built views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup group = new RadioGroup(getContext());
        group.setId(R.id.rgBugReport);
        for (FailureBugReport failure : failureBugReports) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are the kind id plus 1000, and the send handler subtracts 1000 again: a
            // kind with id 3 gets button 1003 and is sent as type 3.
            button.setId(failure.getId() + 1000);
            button.setText(failure.getTitle());
            group.addView(button);
        }
        EditText edtDescription = new EditText(getContext());
        edtDescription.setId(R.id.edtDescription);
        Button btnSend = new Button(getContext());
        btnSend.setId(R.id.btnOk);
        btnSend.setText(R.string.send);
        root.addView(group);
        root.addView(edtDescription);
        root.addView(btnSend);
        setContentView(root);
        btnSend.setOnClickListener(v -> {
            // -1 is RadioGroup's value when no button is checked.
            if (group.getCheckedRadioButtonId() == -1) {
                Toast.makeText(getContext(), R.string.select_bug_report_kind, Toast.LENGTH_SHORT).show();
                return;
            }
            BugReportReq req = new BugReportReq();
            req.setEnDepositId(encodedId);
            req.setTypeId(group.getCheckedRadioButtonId() - 1000);
            req.setDescription(edtDescription.getText().toString().trim());
            // Disabled so repeated taps can't send duplicates while waiting; only the error path
            // enables it again.
            btnSend.setEnabled(false);
            BugReportService.getInstance().BugReportService(getContext().getResources(), req, new ResponseListener<BugReportResponse>() {
                @Override
                public void onSuccess(BugReportResponse response) {
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    dismiss();
                }

                @Override
                public void onGetError(String errorContent) {
                    btnSend.setEnabled(true);
                    Toast.makeText(getContext(), errorContent, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAuthorization() {
                    dismiss();
                }
            });
        });
    }
}
