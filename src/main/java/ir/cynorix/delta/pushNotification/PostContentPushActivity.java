/*
 * Loads one magazine post by the id in the launching intent and shows its title and content rows,
 * built by the post itself, in a vertical list. The loading view covers the screen until the
 * answer arrives and shows the error text on failure. Back closes the screen; share sends the
 * post's title and link, or just the intent's "link" extra while the post is not loaded.
 */
package ir.cynorix.delta.pushNotification;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.enums.MagFontEnum;
import ir.cynorix.delta.mag.MagPostContentAdapter;
import ir.cynorix.delta.service.Request.MagDetialPushService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.mag.MagPostContentResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

/**
 * A magazine post opened from a notification (extras "id", "link"): loaded through
 * MagDetialPushService and shown as the post's rows; share sends its link. Written from its
 * binding.
 */
public class PostContentPushActivity extends BaseActivity {

    BaseRelativeLayout rlNext;
    BaseRelativeLayout rlPrevious;
    BaseImageView imgIncrease;
    BaseImageView imgDecrease;
    LoadingView loadingView;
    ImageView imageHeader;
    BaseImageView imgBack;
    BaseRelativeLayout rlBack;
    BaseImageView imgLogo;
    BaseImageView imgMag;
    BaseImageView imgShare;
    BaseToolbar animToolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appbar;
    BaseTextView tvTitle;
    BaseRelativeLayout root;
    BaseLinearLayout llBtn;
    BaseTextView tvNext;
    BaseImageView imgRight;
    BaseTextView tvPrevious;
    BaseImageView imgPrevious;
    RecyclerView recycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_content_push);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Null until a successful answer with a post; onViewClicked checks it before sharing.
     */
    private MagPostContentResponse post;

    private void init() {
        recycle.setLayoutManager(new LinearLayoutManager(this));
        llBtn.setVisibility(View.GONE);
        // The id may come as a string extra ("42" gives 42) or an int extra: a missing or
        // non-numeric string makes parseInt throw, and the int extra is read instead, defaulting
        // to 0.
        int id = 0;
        try {
            id = Integer.parseInt(getIntent().getStringExtra("id"));
        } catch (Exception e) {
            id = getIntent().getIntExtra("id", 0);
        }
        loadingView.setVisibility(View.VISIBLE);
        MagDetialPushService.getInstance().magDetail(getResources(), id, PreferencesData.getToken(this), new ResponseListener<ir.cynorix.delta.pushNotification.MagPostContentPushResponse>() {
            @Override
            public void onSuccess(ir.cynorix.delta.pushNotification.MagPostContentPushResponse response) {
                loadingView.setVisibility(View.GONE);
                post = response.getPost();
                // An answer without a post shows the server's message in the loading view rather
                // than an empty list.
                if (post == null) {
                    loadingView.showError(response.getMessage());
                    return;
                }
                tvTitle.setText(post.getTitr());
                // The adapter is set only here, so the list stays empty on every path that ends
                // without a post.
                recycle.setAdapter(new MagPostContentAdapter(post.createMagPostRows(PostContentPushActivity.this,
                        Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD, MagFontEnum.REGULAR)));
            }

            @Override
            public void onGetError(String errorContent) {
                // The loading view is not hidden on this path; it gets the error text.
                loadingView.showError(errorContent);
            }

            @Override
            public void onAuthorization() {
                // An authorization answer only hides the loading view, leaving the screen empty.
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlBack) {
            finish();
        } else if (view.getId() == R.id.imgShare) {
            // Example: with a loaded post titled T whose link is L the shared text is "T\nL";
            // before loading it is only the extra "link".
            String link = post != null && post.getLink() != null ? post.getLink() : getIntent().getStringExtra("link");
            Constants.shareTextUrl(this, (post != null ? post.getTitr() + "\n" : "") + link);
        }
    }

}
