/*
 * Builds a small vertical form in code: a name field, a comment field and a send button. On send,
 * the text is trimmed and refused if empty. Otherwise the post id, parent id and score set earlier
 * are put into a PostCommentReq and posted. The button stays disabled while the request is pending
 * and comes back only on error; success and authorization answers close the dialog.
 */
package ir.cynorix.delta.mag;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.Request.PostCommentService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.PostCommentReq;
import ir.cynorix.delta.service.ResponseModel.mag.CommentResponse;

/**
 * Writes a comment on a magazine post (parent 0) or a reply to a comment (its id): a name and the
 * text, sent through PostCommentService. An empty text is refused. Written from its caller
 * (CommentActivity).
 */
public class PostCommentDialog extends Dialog {

    /**
     * These default to 0, 0 and null when the setters are not called. They are read only when send
     * is tapped, so they can be set at any time before that.
     */
    private int postId;
    private int parentId;
    private String myScore;

    public PostCommentDialog(@NonNull Context context) {
        super(context);
        // requestWindowFeature has to come before any content is set, which is why it is called in
        // the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText edtName = new EditText(getContext());
        // Ids from the app's resources let these code-built views be found by id and let the
        // platform save their text across recreation.
        edtName.setId(R.id.edtName);
        edtName.setHint(R.string.enter_your_name);
        EditText edtComment = new EditText(getContext());
        edtComment.setId(R.id.edtText);
        edtComment.setMinLines(3);
        Button btnSend = new Button(getContext());
        btnSend.setId(R.id.btnSend);
        btnSend.setText(R.string.send);
        root.addView(edtName);
        root.addView(edtComment);
        root.addView(btnSend);
        setContentView(root);
        btnSend.setOnClickListener(v -> {
            // Trimming first means a comment of only spaces counts as empty: the field shows an
            // error and no request is sent.
            String content = edtComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                edtComment.setError(getContext().getString(R.string.plase_insert_comment));
                return;
            }
            PostCommentReq req = new PostCommentReq();
            req.setPostId(postId);
            req.setParentId(parentId);
            // The name is trimmed but not checked, so an empty name is sent as an empty string.
            req.setAuthorName(edtName.getText().toString().trim());
            req.setContent(content);
            req.setScore(myScore);
            // Disabled so a second tap cannot send the same comment again while the request is
            // pending.
            btnSend.setEnabled(false);
            PostCommentService.getInstance().postComment(getContext().getResources(), req, new ResponseListener<CommentResponse>() {
                @Override
                public void onSuccess(CommentResponse response) {
                    Toast.makeText(getContext(), R.string.success_register_your_post, Toast.LENGTH_LONG).show();
                    dismiss();
                }

                @Override
                public void onGetError(String errorContent) {
                    // Re-enabled so the user can retry after an error; on success the dialog
                    // closes instead.
                    btnSend.setEnabled(true);
                    Toast.makeText(getContext(), errorContent, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAuthorization() {
                    // An authorization answer closes the dialog without any message.
                    dismiss();
                }
            });
        });
    }
}
