/*
 * Shows one video post in one of two ways. With a non-empty "videoUri" extra it plays the video in
 * an ExoPlayer; otherwise a web view loads the "link" extra, and the unused frame is hidden. The
 * bookmark icon's selected state mirrors whether the post's id is in the favorites store, and
 * tapping it toggles that entry. The player pauses with the activity and resumes only if it was
 * playing. On destroy the player is released and the static refresh listener is fired once and
 * cleared.
 */
package ir.cynorix.delta.mag.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.ButterKnife;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.database.TransactionFavoriteMag;
import ir.cynorix.delta.mag.main_page.OnRefreshMainPageList;
import ir.cynorix.delta.mag.video.hauler.HaulerView;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.util.Constants;

/**
 * Plays a video post: the "videoUri" extra in the player, or, without one, the post's page
 * ("link") in the web view. Share sends the link; the bookmark adds or removes the post
 * ("magPost") from the bookmarks. The list that opened it (refreshMainPageListener) reloads when it
 * closes. Written from its binding and caller (VideoFragment).
 */
public class ExoPlayerActivity extends BaseActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate, so nothing may touch them before
     * that call.
     */
    PlayerView videoFullScreenPlayer;
    ProgressBar spinnerVideoDetails;
    ImageView imageViewExit;
    HaulerView haulerView;
    BaseTextView title;
    ImageView imageShare;
    WebView webview;
    ImageView imageViewExitWeb;
    ImageView imageShareWeb;
    LinearLayout rlTitle;
    HaulerView haulerViewWeb;
    ConstraintLayout root;
    ProgressBar progressBar;
    ImageView imgBookMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        ButterKnife.bind(this);
        // init must run after binding, since it writes to title, the hauler frames and the player
        // view.
        init();
    }

    /**
     * Set from outside before this activity opens. Being static, it outlives this instance; it is
     * cleared on destroy, so it fires at most once per assignment.
     */
    public static OnRefreshMainPageList refreshMainPageListener;

    private ExoPlayer player;
    private MagPost magPost;

    private void init() {
        magPost = getIntent().getParcelableExtra("magPost");
        title.setText(getIntent().getStringExtra("titleString"));
        String videoUri = getIntent().getStringExtra("videoUri");
        updateBookmark();
        if (videoUri != null && !videoUri.isEmpty()) {
            haulerViewWeb.setVisibility(View.GONE);
            try {
                player = new ExoPlayer.Builder(this).build();
                videoFullScreenPlayer.setPlayer(player);
                player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUri)));
                player.prepare();
                player.setPlayWhenReady(true);
            } catch (RuntimeException e) {
                spinnerVideoDetails.setVisibility(View.GONE);
            }
        } else {
            haulerView.setVisibility(View.GONE);
            String link = getIntent().getStringExtra("link");
            // A missing link leaves the web view empty.
            if (link != null) webview.loadUrl(link);
        }
    }

    private boolean isBookmarked() {
        // False when no post was passed, so the icon shows unselected and onViewClicked ignores
        // bookmark taps.
        return magPost != null && TransactionFavoriteMag.getInstance().getReadPostsId(this).contains(magPost.getId());
    }

    private void updateBookmark() {
        imgBookMark.setSelected(isBookmarked());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageViewExit || id == R.id.imageViewExitWeb) {
            finish();
        } else if (id == R.id.imageShare || id == R.id.imageShareWeb) {
            Constants.shareTextUrl(this, getIntent().getStringExtra("titleString") + "\n" + getIntent().getStringExtra("link"));
        } else if (id == R.id.imgBookMark && magPost != null) {
            // Decides the toggle by reading the store again rather than the icon, then sets the
            // icon from the store.
            if (isBookmarked()) {
                TransactionFavoriteMag.getInstance().delete(this, magPost.getId());
            } else {
                TransactionFavoriteMag.getInstance().saveMagPost(this, magPost);
            }
            updateBookmark();
        }
    }

    private boolean resumePlayback;

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Remembers whether playback was wanted, so onResume does not start a video the user
            // had paused.
            resumePlayback = player.getPlayWhenReady();
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && resumePlayback) {
            player.play();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
        if (refreshMainPageListener != null) {
            refreshMainPageListener.onRefresh();
            refreshMainPageListener = null;
        }
    }

}
