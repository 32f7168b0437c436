/*
 * Wires a CommentAdapter.SubViewHolder to its reply row layout and later releases it. The
 * constructor looks up each required view by ID in the inflated source view, casts it to the
 * declared type and stores it in the holder's field. unbind then drops the holder and nulls every
 * field, and it can succeed only once.
 */
package ir.cynorix.delta.mag;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class CommentAdapter$SubViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CommentAdapter.SubViewHolder target;

  @UiThread
  public CommentAdapter$SubViewHolder_ViewBinding(CommentAdapter.SubViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the ID or the view has another
    // type. The layout must therefore contain all nine views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", BaseTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", BaseRelativeLayout.class);
    target.btnPostComment = Utils.findRequiredViewAsType(source, R.id.btnPostComment, "field 'btnPostComment'", BaseTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.btnReplay = Utils.findRequiredViewAsType(source, R.id.btnReplay, "field 'btnReplay'", BaseRelativeLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.SubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvComments = null;
    target.root = null;
    target.rl = null;
    target.btnPostComment = null;
    target.ratingBar = null;
    target.btnReplay = null;
    target.card = null;
  }
}
