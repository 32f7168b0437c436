/*
 * Fills a PostAdapter2 row holder's image, title, author and date fields from its item view, and
 * sets them back to null in unbind. Each lookup throws an error naming the field if the view is
 * missing or has the wrong type. unbind may run only once.
 */
package ir.cynorix.delta.mag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

public class PostAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private PostAdapter2.ViewHolder target;

  @UiThread
  public PostAdapter2$ViewHolder_ViewBinding(PostAdapter2.ViewHolder target, View source) {
    this.target = target;

    // The source is the row's item view, so the ids are looked up inside that row only.
    target.imageMag = Utils.findRequiredViewAsType(source, R.id.imageMag, "field 'imageMag'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAdapter2.ViewHolder target = this.target;
    // Guards against a second unbind after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMag = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvDate = null;
  }
}
