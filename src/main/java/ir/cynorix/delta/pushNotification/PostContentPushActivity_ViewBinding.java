/*
 * Binds the views of a post-content screen into the fields of PostContentPushActivity. Clicks on
 * imgIncrease, imgDecrease, rlBack and imgShare all go to the activity's one onViewClicked method,
 * which gets the clicked view and must tell them apart itself. The constructor finds each view by
 * id under a source view, so the layout must be inflated before binding. The four clickable views
 * are also kept here, because unbind needs them to remove their listeners after it has nulled the
 * activity's fields.
 */
package ir.cynorix.delta.pushNotification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;

public class PostContentPushActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here and later cleared. It becomes null once unbind has
   * run, and that is how a repeated unbind is detected.
   */
  private PostContentPushActivity target;

  /**
   * These hold the same objects as the matching activity fields. They are kept apart so that
   * unbind can still reach the views to detach listeners after those fields have been set to null.
   */
  private View imgIncreaseClickView;
  private View imgDecreaseClickView;
  private View rlBackClickView;
  private View imgShareClickView;

  /**
   * Binds against the whole window content, so the activity's content view has to be set before
   * this runs.
   */
  @UiThread
  public PostContentPushActivity_ViewBinding(PostContentPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is missing, or not of the expected class, makes the lookup throw. The
   * exception text carries the quoted field description, so an id or type mismatch in the layout
   * stops binding at that view instead of leaving a null field.
   */
  @UiThread
  public PostContentPushActivity_ViewBinding(final PostContentPushActivity target, View source) {
    this.target = target;

    View view;
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'rlNext'", BaseRelativeLayout.class);
    target.rlPrevious = Utils.findRequiredViewAsType(source, R.id.rlPrevious, "field 'rlPrevious'", BaseRelativeLayout.class);
    // For clickable views the plain View is fetched first and cast afterwards. The same untyped
    // reference is stored for unbind and also given the listener.
    view = Utils.findRequiredView(source, R.id.imgIncrease, "field 'imgIncrease' and method 'onViewClicked'");
    target.imgIncrease = Utils.castView(view, R.id.imgIncrease, "field 'imgIncrease'", BaseImageView.class);
    imgIncreaseClickView = view;
    // Each listener is a debouncing one, so a click that arrives before the previous click has
    // been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDecrease, "field 'imgDecrease' and method 'onViewClicked'");
    target.imgDecrease = Utils.castView(view, R.id.imgDecrease, "field 'imgDecrease'", BaseImageView.class);
    imgDecreaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are bound only as fields and get no listener here, so any behaviour on
    // them is set up by the activity.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", BaseImageView.class);
    target.imgMag = Utils.findRequiredViewAsType(source, R.id.imgMag, "field 'imgMag'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", BaseImageView.class);
    imgShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.animToolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'animToolbar'", BaseToolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", BaseLinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", BaseTextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", BaseImageView.class);
    target.tvPrevious = Utils.findRequiredViewAsType(source, R.id.tvPrevious, "field 'tvPrevious'", BaseTextView.class);
    target.imgPrevious = Utils.findRequiredViewAsType(source, R.id.imgPrevious, "field 'imgPrevious'", BaseImageView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostContentPushActivity target = this.target;
    // A second call finds target already null and throws here. Without this check it would reach
    // the click views, which are null by then, and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNext = null;
    target.rlPrevious = null;
    target.imgIncrease = null;
    target.imgDecrease = null;
    target.loadingView = null;
    target.imageHeader = null;
    target.imgBack = null;
    target.rlBack = null;
    target.imgLogo = null;
    target.imgMag = null;
    target.imgShare = null;
    target.animToolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tvTitle = null;
    target.root = null;
    target.llBtn = null;
    target.tvNext = null;
    target.imgRight = null;
    target.tvPrevious = null;
    target.imgPrevious = null;
    target.recycle = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures target and would keep the activity reachable from its view.
    imgIncreaseClickView.setOnClickListener(null);
    imgIncreaseClickView = null;
    imgDecreaseClickView.setOnClickListener(null);
    imgDecreaseClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
  }
}
