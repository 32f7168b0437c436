package ir.cynorix.delta.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class MagAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  private MagAdapter.PlaceViewHolder target;

  public MagAdapter$PlaceViewHolder_ViewBinding(MagAdapter.PlaceViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.a(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtProperty = Utils.a(source, R.id.txtProperty, "field 'txtProperty'", TextView.class);
    target.txtRent = Utils.a(source, R.id.txtRent, "field 'txtRent'", TextView.class);
    target.txtRentPrice = Utils.a(source, R.id.txtRentPrice, "field 'txtRentPrice'", AppCompatTextView.class);
    target.lyRent = Utils.a(source, R.id.lyRent, "field 'lyRent'", RelativeLayout.class);
    target.txtRahn = Utils.a(source, R.id.txtRahn, "field 'txtRahn'", TextView.class);
    target.txtRahnPrice = Utils.a(source, R.id.txtRahnPrice, "field 'txtRahnPrice'", AppCompatTextView.class);
    target.lyRahn = Utils.a(source, R.id.lyRahn, "field 'lyRahn'", RelativeLayout.class);
    target.imgPic = Utils.a(source, R.id.imgPic, "field 'imgPic'", AppCompatImageView.class);
    target.imgLike = Utils.a(source, R.id.imgLike, "field 'imgLike'", AppCompatImageView.class);
    target.imgBongah = Utils.a(source, R.id.imgBongah, "field 'imgBongah'", ImageView.class);
    target.mainLayout = Utils.a(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvTime = Utils.a(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.progressBar = Utils.a(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Clears every bound field. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MagAdapter.PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind hits the guard above.
    this.target = null;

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
