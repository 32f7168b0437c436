/*
 * Shows a post's comments as a flattened tree and opens PostCommentDialog to write a new comment
 * or a reply. onCreate styles the toolbar and status bar, then reads comments, commentStatus,
 * postId and myScore from the intent extras. paperTreeList orders the comments depth-first, each
 * root followed by its descendants, setting index and level on each before handing the list to
 * CommentAdapter. commentStatus both toggles the insert bar and goes to the adapter. Top-level
 * comments are posted with parent id 0; a reply uses the tapped comment's id parsed as an int.
 */
package ir.cynorix.delta.mag;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.service.ResponseModel.mag.Comment;

import java.util.ArrayList;

public class CommentActivity extends BaseActivity implements CommentAdapter.onItemClick {
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.rlInsertComment)
    BaseRelativeLayout rlInsertComment;
    @BindView(R.id.toolbar_main)
    BaseToolbar toolbarMain;
    @BindView(R.id.insert_comment)
    BaseLinearLayout insertComment;
    @BindView(R.id.imgSearch)
    BaseImageView imgSearch;
    @BindView(R.id.rlRoot)
    BaseRelativeLayout rlRoot;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    /**
     * From the extras; stays false when there are none, which hides the insert bar.
     */
    private boolean commentStatus;
    /**
     * Post the comment dialogs write to; 0 when no extras were supplied.
     */
    private int postId;
    /**
     * Forwarded only to the top-level comment dialog, not to reply dialogs.
     */
    private String myScore;


    /**
     * Roots keep their input order, and index counts roots, so a root's whole subtree shares its
     * index: for roots A and B, C replying to A and D replying to C, the result is A(0,0), C(0,1),
     * D(0,2), B(1,0) as (index, level).
     */
    private void paperTreeList(ArrayList<Comment> comments) {
        ArrayList<Comment> newList = new ArrayList<>();
        int index = 0;
        for (Comment comment2 : comments) {
            if (comment2.isRoot()) {
                comment2.setIndex(index);
                comment2.setLevel(0);

                // hasChild is set by this scan only for roots; setChild does not set it on deeper
                // comments.
                for (int j = 0; j < comments.size(); j++) {
                    if (comment2.getId().equals(comments.get(j).getParentId())) {
                        comment2.setHasChild(true);
                        break;
                    }
                }
                newList.add(comment2);
                // Called after the root is added, so its descendants follow it directly.
                setChild(index, 0, comment2.getId(), newList, comments);
                index++;
            }
        }
        setAdapter(newList);
    }

    private void setAdapter(ArrayList<Comment> newList) {
        CommentAdapter commentAdapter = new CommentAdapter(newList, commentStatus, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvComment.setHasFixedSize(true);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setAdapter(commentAdapter);
    }

    /**
     * Depth-first walk: each comment whose parent id equals commentId is appended and its own
     * replies follow before the next sibling. TextUtils.equals also treats two null ids as equal.
     * A comment that is neither a root nor reachable from one never enters the list.
     */
    private void setChild(int index, int level, String commentId, ArrayList<Comment> newList, ArrayList<Comment> comments) {
        for (Comment s : comments) {
            if (TextUtils.equals(s.getParentId(), commentId)) {
                s.setIndex(index);
                int childLevel = level + 1;
                s.setLevel(childLevel);
                newList.add(s);

                setChild(index, childLevel, s.getId(), newList, comments);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        seStatusBarColor(getResources().getColor(R.color.magToolbarFore));
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setVisibility(View.VISIBLE);
        tvFilterTitle.setTextColor(getResources().getColor(R.color.black));
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setImageResource(R.drawable.ic_back);
        imgBack.setColorFilter(getResources().getColor(R.color.black));
        tvTitle.setText(getResources().getString(R.string.back));
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        // The light-status-bar flag needs API 23; it gives dark icons so they stay visible on the
        // white status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = rlRoot.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            rlRoot.setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        rlRoot.setBackgroundColor(getResources().getColor(R.color.magToolbarBack));
        imgSearch.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast of the serialized list; null when the key is missing.
            ArrayList<Comment> comments = (ArrayList<Comment>) bundle.getSerializable("comments");
            commentStatus = bundle.getBoolean("commentStatus");
            postId = bundle.getInt("postId");
            myScore = bundle.getString("myScore");
            if (comments != null) {
                paperTreeList(comments);
                // The count is every received comment, not just those placed in the tree.
                tvFilterTitle.setText(getResources().getString(R.string.see_all_comment, comments.size()));
            }
        }

        // Both branches hide rlInsertComment, so only insertComment depends on commentStatus.
        if (commentStatus) {
            rlInsertComment.setVisibility(View.GONE);
            insertComment.setVisibility(View.VISIBLE);
        } else {
            rlInsertComment.setVisibility(View.GONE);
            insertComment.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlBack, R.id.rlInsertComment, R.id.insert_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlInsertComment:
            case R.id.insert_comment:
                PostCommentDialog dialog = new PostCommentDialog(this);
                dialog.setPostId(postId);
                // Parent id 0 posts the comment at top level rather than as a reply.
                dialog.setParentId(0);
                dialog.setMyScore(myScore);
                dialog.show();
                break;
            case R.id.rlBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int pos, Comment comment) {
        PostCommentDialog dialog = new PostCommentDialog(this);
        dialog.setPostId(postId);
        // parseInt throws NumberFormatException for a non-numeric id, and myScore is not passed
        // for replies.
        dialog.setParentId(Integer.parseInt(comment.getId()));
        dialog.show();
    }

}
