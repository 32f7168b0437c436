/*
 * Shows one post from a list and lets the user step to its neighbours. The list comes from the
 * intent's serialized extra or, failing that, from the static field a caller filled. show() is the
 * only path that changes the current post: it updates the arrows, marks the post read, clears the
 * old text and starts a detail request. That request's answer is dropped if the user has moved on
 * by then. The loaded detail feeds sharing and the comments screen, and on destroy the static
 * fields are cleared and any waiting list screen is told to refresh.
 */
package ir.cynorix.delta.mag;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.database.TransactionReadPost;
import ir.cynorix.delta.mag.main_page.OnRefreshMainPageList;
import ir.cynorix.delta.service.Request.MagDetialService2;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.detail.PostDetailResponse;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

/**
 * Shows one magazine post of a list (extras "magPosts" or the static magPosts, "selectedIndex",
 * "termId"), loaded through MagDetialService2, with previous/next through the list, share and the
 * post's comments. Each shown post is marked read. Written from its callers.
 */
public class PostContentActivity extends BaseActivity {

    /** A list screen that marks the item at a position as read. */
    public interface setBackgroundReadItem {
        void onItemClick(int position);
    }

    /** The list handed over by a caller that does not put it in the intent. */
    public static ArrayList<MagPost> magPosts;
    /** Told to reload its list when this screen closes. */
    public static OnRefreshMainPageList refreshMainPageListener;

    /**
     * Empty by default. With no extra and no static list, every index is out of range and show()
     * does nothing.
     */
    private ArrayList<MagPost> posts = new ArrayList<>();
    /**
     * A 0-based index into posts, changed only in show() after its range check.
     */
    private int selectedIndex;
    /**
     * Set when a detail response for the current post arrives; the share link and the comments
     * screen read it.
     */
    private PostDetailResponse detail;
    private TextView tvTitle, tvAuthor, tvContent, tvComments, tvNext, tvPrevious, tvToolbarTitle;
    private ProgressBar progress;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_content);
        tvTitle = findViewById(R.id.tvTitle);
        tvAuthor = findViewById(R.id.tvAuthor);
        tvContent = findViewById(R.id.tvContent);
        tvComments = findViewById(R.id.tvComments);
        tvNext = findViewById(R.id.tvNext);
        tvPrevious = findViewById(R.id.tvPrevious);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        progress = findViewById(R.id.progress);
        Bundle extras = getIntent().getExtras();
        // The intent's list takes priority over the static one; the static magPosts is used only
        // when the extra is missing.
        if (extras != null && extras.getSerializable("magPosts") != null) {
            posts = (ArrayList<MagPost>) extras.getSerializable("magPosts");
        } else if (magPosts != null) {
            posts = magPosts;
        }
        // getInt returns 0 when the key is absent, and a missing bundle also gives 0, so the first
        // post is shown.
        selectedIndex = extras != null ? extras.getInt("selectedIndex") : 0;
        tvNext.setText(R.string.next_post);
        tvPrevious.setText(R.string.previous_post);
        // show() ignores out-of-range targets, so taps can never move past either end of the list.
        tvNext.setOnClickListener(v -> show(selectedIndex + 1));
        tvPrevious.setOnClickListener(v -> show(selectedIndex - 1));
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        findViewById(R.id.imgShare).setOnClickListener(v -> {
            if (currentPost() != null) {
                MagPost p = currentPost();
                // Uses the link from the loaded detail when there is one, and the list item's own
                // link before the detail arrives.
                Constants.sharePostLink(this, p.getId(), detail != null ? detail.getLink() : p.getLink(), p.getTitle(), p.getTerm_name());
            }
        });
        tvComments.setOnClickListener(v -> openComments());
        show(selectedIndex);
    }

    private MagPost currentPost() {
        // Returns null for an index outside the list, for example -1 or posts.size().
        return selectedIndex >= 0 && selectedIndex < posts.size() ? posts.get(selectedIndex) : null;
    }

    /** Loads and shows the post at index, if the list has one there. */
    private void show(int index) {
        if (index < 0 || index >= posts.size()) {
            return;
        }
        selectedIndex = index;
        // With 5 posts, index 0 hides previous and index 4 hides next. INVISIBLE keeps their
        // space, so the layout does not shift.
        tvPrevious.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        tvNext.setVisibility(index < posts.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        MagPost post = posts.get(index);
        tvTitle.setText(post.getTitle());
        tvToolbarTitle.setText(post.getTerm_name());
        // The old content and comment count are hidden at once so the previous post's text is not
        // shown under the new title while loading.
        tvContent.setText("");
        tvComments.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // The post is marked read as soon as it is shown, before its detail loads, so a failed
        // load still counts as read.
        TransactionReadPost.getInstance().saveMagPost(this, post.getId());
        MagDetialService2.getInstance().magDetail(getResources(), post.getId(), PreferencesData.getToken(this), new ResponseListener<PostDetailResponse>() {
            @Override
            public void onSuccess(PostDetailResponse response) {
                // Answers can arrive out of order after quick taps. For example, the user moves
                // from post 2 to post 3 before post 2 has loaded. Comparing with the captured
                // index drops post 2's late answer so it does not overwrite post 3.
                if (selectedIndex != index) return;
                progress.setVisibility(View.GONE);
                detail = response;
                tvTitle.setText(response.getTitle() != null ? response.getTitle() : post.getTitle());
                tvAuthor.setText(response.getAuthor());
                tvContent.setText(response.getPostContent() != null ? Html.fromHtml(response.getPostContent(), Html.FROM_HTML_MODE_LEGACY) : "");
                // A null comment list counts as 0 comments in the label.
                int count = response.getComments() != null ? response.getComments().size() : 0;
                tvComments.setText(getString(R.string.comments_count, count));
                tvComments.setVisibility(View.VISIBLE);
            }

            @Override
            public void onGetError(String errorContent) {
                progress.setVisibility(View.GONE);
                Toast.makeText(PostContentActivity.this, errorContent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthorization() {
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void openComments() {
        // Does nothing until some detail has loaded.
        if (detail == null || currentPost() == null) return;
        Intent intent = new Intent(this, CommentActivity.class);
        Bundle bundle = new Bundle();
        // An empty list is passed in place of null, so the comments extra put here is never null.
        bundle.putSerializable("comments", detail.getComments() != null ? detail.getComments() : new ArrayList<>());
        bundle.putInt("postId", currentPost().getId());
        bundle.putString("myScore", detail.getScore());
        bundle.putBoolean("commentStatus", detail.isCommentOpen());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is called once and then dropped, and magPosts is cleared. These static
        // fields therefore do not carry over into the next opening of this screen, and the old
        // list is not kept alive.
        if (refreshMainPageListener != null) {
            refreshMainPageListener.onRefresh();
            refreshMainPageListener = null;
        }
        magPosts = null;
    }
}
