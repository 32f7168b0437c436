/*
 * Finds the same three views as the add-tile binding, namely the image view, the cancel icon and
 * the llSabt layout, but assigns them to an InsertImageAdapter.ImageViewHolder. lyImage takes the
 * view with id imgImage and imgCancle the one with id imgCancel.
 */
package ir.cynorix.delta.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.cusomviews.SquareImageView;

public class InsertImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private InsertImageAdapter.ImageViewHolder holder;

  public InsertImageAdapter$ImageViewHolder_ViewBinding(InsertImageAdapter.ImageViewHolder holder,
      View view) {
    this.holder = holder;

    holder.lyImage = Utils.findRequiredViewAsType(view, R.id.imgImage, "field 'lyImage'", SquareImageView.class);
    holder.imgCancle = Utils.findRequiredViewAsType(view, R.id.imgCancel, "field 'imgCancle'", ImageView.class);
    holder.llSabt = Utils.findRequiredViewAsType(view, R.id.llSabt, "field 'llSabt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsertImageAdapter.ImageViewHolder holder = this.holder;
    // Throwing on a null holder makes a second unbind fail rather than pass quietly.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.lyImage = null;
    holder.imgCancle = null;
    holder.llSabt = null;
  }
}
