/*
 * Wires an ExoPlayerActivity to its layout. The constructor looks up fourteen views by id and
 * stores each in a field of the activity. It gives the two exit views and the bookmark view
 * debounced click listeners, all of which forward to the activity's single onViewClicked. unbind
 * reverses this by nulling those fields and detaching the three listeners, and it may run only
 * once per binding.
 */
package ir.cynorix.delta.mag.video;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.mag.video.hauler.HaulerView;

public class ExoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private ExoPlayerActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach this view's listener after
   * nulling that field.
   */
  private View imageViewExitView;

  private View imageViewExitWebView;

  private View imgBookMarkView;

  @UiThread
  public ExoPlayerActivity_ViewBinding(ExoPlayerActivity target) {
    // Binding against the window's decor view makes every view in the activity's content reachable
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views must already exist under source, because each required lookup throws an exception
   * carrying the quoted field description if its id is not found.
   */
  @UiThread
  public ExoPlayerActivity_ViewBinding(final ExoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.videoFullScreenPlayer = Utils.findRequiredViewAsType(source, R.id.videoFullScreenPlayer, "field 'videoFullScreenPlayer'", PlayerView.class);
    target.spinnerVideoDetails = Utils.findRequiredViewAsType(source, R.id.spinnerVideoDetails, "field 'spinnerVideoDetails'", ProgressBar.class);
    // The three clickable views share one handler, and the activity tells them apart by the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.imageViewExit, "field 'imageViewExit' and method 'onViewClicked'");
    target.imageViewExit = Utils.castView(view, R.id.imageViewExit, "field 'imageViewExit'", ImageView.class);
    imageViewExitView = view;
    // The debouncing listener ignores further clicks delivered before the main thread re-enables
    // it, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.haulerView = Utils.findRequiredViewAsType(source, R.id.haulerView, "field 'haulerView'", HaulerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTextView.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.imageShare, "field 'imageShare'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.imageViewExitWeb, "field 'imageViewExitWeb' and method 'onViewClicked'");
    target.imageViewExitWeb = Utils.castView(view, R.id.imageViewExitWeb, "field 'imageViewExitWeb'", ImageView.class);
    imageViewExitWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageShareWeb = Utils.findRequiredViewAsType(source, R.id.imageShareWeb, "field 'imageShareWeb'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", LinearLayout.class);
    target.haulerViewWeb = Utils.findRequiredViewAsType(source, R.id.haulerViewWeb, "field 'haulerViewWeb'", HaulerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgBookMark, "field 'imgBookMark' and method 'onViewClicked'");
    target.imgBookMark = Utils.castView(view, R.id.imgBookMark, "field 'imgBookMark'", ImageView.class);
    imgBookMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoPlayerActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here rather than touch
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoFullScreenPlayer = null;
    target.spinnerVideoDetails = null;
    target.imageViewExit = null;
    target.haulerView = null;
    target.title = null;
    target.imageShare = null;
    target.webview = null;
    target.imageViewExitWeb = null;
    target.imageShareWeb = null;
    target.rlTitle = null;
    target.haulerViewWeb = null;
    target.root = null;
    target.progressBar = null;
    target.imgBookMark = null;

    // Detaching the listeners drops the anonymous classes' captured references to the activity.
    imageViewExitView.setOnClickListener(null);
    imageViewExitView = null;
    imageViewExitWebView.setOnClickListener(null);
    imageViewExitWebView = null;
    imgBookMarkView.setOnClickListener(null);
    imgBookMarkView = null;
  }
}
