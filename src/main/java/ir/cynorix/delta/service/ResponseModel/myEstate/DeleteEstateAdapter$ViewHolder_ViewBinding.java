/*
 * Binds the three views of a DeleteEstateAdapter row holder by resource id and clears them on
 * unbind, which works only once per binding.
 */
package ir.cynorix.delta.service.ResponseModel.myEstate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class DeleteEstateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeleteEstateAdapter.ViewHolder target;

  @UiThread
  public DeleteEstateAdapter$ViewHolder_ViewBinding(DeleteEstateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // row layout must contain all three ids.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteEstateAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelect = null;
    target.tvTitle = null;
    target.row = null;
  }
}
