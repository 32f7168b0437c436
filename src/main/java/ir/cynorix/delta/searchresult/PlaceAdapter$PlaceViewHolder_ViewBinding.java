/*
 * Fills the view fields of a PlaceAdapter.PlaceViewHolder from one inflated item row, and clears
 * them again on unbind. The constructor looks up each view by its resource id inside source and
 * casts it to the field's declared type. unbind first drops the stored holder, so it can succeed
 * only once per binding, and then nulls every field it had set.
 */
package ir.cynorix.delta.searchresult;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class PlaceAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PlaceAdapter.PlaceViewHolder target;

  public PlaceAdapter$PlaceViewHolder_ViewBinding(PlaceAdapter.PlaceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which ButterKnife uses in the error it
    // raises when the id is absent or the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtProperty = Utils.findRequiredViewAsType(source, R.id.txtProperty, "field 'txtProperty'", TextView.class);
    target.txtRent = Utils.findRequiredViewAsType(source, R.id.txtRent, "field 'txtRent'", TextView.class);
    // The two price fields are looked up as AppCompatTextView, so the layout must supply that
    // type, or a subclass, under these ids.
    target.txtRentPrice = Utils.findRequiredViewAsType(source, R.id.txtRentPrice, "field 'txtRentPrice'", AppCompatTextView.class);
    target.lyRent = Utils.findRequiredViewAsType(source, R.id.lyRent, "field 'lyRent'", RelativeLayout.class);
    target.txtRahn = Utils.findRequiredViewAsType(source, R.id.txtRahn, "field 'txtRahn'", TextView.class);
    target.txtRahnPrice = Utils.findRequiredViewAsType(source, R.id.txtRahnPrice, "field 'txtRahnPrice'", AppCompatTextView.class);
    target.lyRahn = Utils.findRequiredViewAsType(source, R.id.lyRahn, "field 'lyRahn'", RelativeLayout.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", AppCompatImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", AppCompatImageView.class);
    target.imgBongah = Utils.findRequiredViewAsType(source, R.id.imgBongah, "field 'imgBongah'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlaceAdapter.PlaceViewHolder target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even if the holder object itself stays
    // alive after unbinding.
    target.txtTitle = null;
    target.txtProperty = null;
    target.txtRent = null;
    target.txtRentPrice = null;
    target.lyRent = null;
    target.txtRahn = null;
    target.txtRahnPrice = null;
    target.lyRahn = null;
    target.imgPic = null;
    target.imgLike = null;
    target.imgBongah = null;
    target.mainLayout = null;
    target.tvTime = null;
    target.progressBar = null;
  }
}
