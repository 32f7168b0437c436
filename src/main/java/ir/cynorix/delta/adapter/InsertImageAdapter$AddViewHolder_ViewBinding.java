/*
 * Finds the image view, the llSabt layout and the cancel icon of an add-tile row inside the given
 * item view and stores them in the InsertImageAdapter.AddViewHolder fields. The field lyImage is
 * bound to the view with id imgImage. unbind nulls the three fields and throws if it is called
 * again.
 */
package ir.cynorix.delta.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.cusomviews.SquareImageView;

public class InsertImageAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private InsertImageAdapter.AddViewHolder holder;

  public InsertImageAdapter$AddViewHolder_ViewBinding(InsertImageAdapter.AddViewHolder holder,
      View view) {
    this.holder = holder;

    holder.lyImage = Utils.findRequiredViewAsType(view, R.id.imgImage, "field 'lyImage'", SquareImageView.class);
    holder.llSabt = Utils.findRequiredViewAsType(view, R.id.llSabt, "field 'llSabt'", LinearLayout.class);
    holder.imgCancle = Utils.findRequiredViewAsType(view, R.id.imgCancel, "field 'imgCancle'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsertImageAdapter.AddViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.lyImage = null;
    holder.llSabt = null;
    holder.imgCancle = null;
  }
}
