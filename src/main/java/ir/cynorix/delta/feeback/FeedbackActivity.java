/*
 * Builds a feedback form in code and, on each tap of send, checks the trimmed text and then the
 * mobile number, stopping at the first problem with an error on its field. A valid form is sent
 * once through FeedbackService with the button disabled until an answer arrives. The screen closes
 * only when the server reports success; otherwise it stays filled so the user can try again.
 */
package ir.cynorix.delta.feeback;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.service.Request.FeedbackService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.FeedbackReq;
import ir.cynorix.delta.service.ResponseModel.FeedbackResponse;
import ir.cynorix.delta.util.Validation;

/**
 * Sends the user's feedback (name, mobile, text) through FeedbackService. An empty text or a
 * wrong mobile number is refused before sending. Written from its caller.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText edtName = new EditText(this);
        edtName.setId(R.id.edtName);
        edtName.setHint(R.string.enter_your_name);
        EditText edtMobile = new EditText(this);
        edtMobile.setId(R.id.edtMobile);
        edtMobile.setHint(R.string.mobile_number);
        edtMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        EditText edtText = new EditText(this);
        edtText.setId(R.id.edtText);
        edtText.setHint(R.string.feedback_text);
        edtText.setMinLines(4);
        Button btnSend = new Button(this);
        btnSend.setId(R.id.btnSend);
        btnSend.setText(R.string.send);
        root.addView(edtName);
        root.addView(edtMobile);
        root.addView(edtText);
        root.addView(btnSend);
        setContentView(root);
        btnSend.setOnClickListener(v -> {
            // Trimmed, so text made only of spaces counts as empty and is refused below.
            String text = edtText.getText().toString().trim();
            String mobile = edtMobile.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                edtText.setError(getString(R.string.plase_insert_comment));
                return;
            }
            // A null result means the number is accepted; any other value is the message to show
            // on the field. The name has no check and may be sent empty.
            String mobileError = Validation.getMobileError(mobile, false, getResources());
            if (mobileError != null) {
                edtMobile.setError(mobileError);
                return;
            }
            FeedbackReq req = new FeedbackReq();
            req.setName(edtName.getText().toString().trim());
            req.setMobile(mobile);
            req.setText(text);
            // Disabled so repeated taps cannot send the same feedback twice while the request is
            // in flight; each callback below turns it back on.
            btnSend.setEnabled(false);
            FeedbackService.getInstance().getFeedback(getResources(), req, new ResponseListener<FeedbackResponse>() {
                @Override
                public void onSuccess(FeedbackResponse response) {
                    btnSend.setEnabled(true);
                    Toast.makeText(FeedbackActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    // The server's message is shown either way, but only a success closes the
                    // form.
                    if (response.isSuccessed()) finish();
                }

                @Override
                public void onGetError(String errorContent) {
                    btnSend.setEnabled(true);
                    Toast.makeText(FeedbackActivity.this, errorContent, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAuthorization() {
                    // The button is re-enabled without any message, so the user can send again.
                    btnSend.setEnabled(true);
                }
            });
        });
    }
}
