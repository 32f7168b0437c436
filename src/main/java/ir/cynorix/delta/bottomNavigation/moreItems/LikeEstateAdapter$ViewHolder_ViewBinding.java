/*
 * Binds the eight views of a LikeEstateAdapter.ViewHolder from its item view into the holder's
 * fields, and nulls them on unbind. The holder cannot be used before this constructor runs, and
 * its view fields stay unusable after unbind.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

public class LikeEstateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikeEstateAdapter.ViewHolder target;

  @UiThread
  public LikeEstateAdapter$ViewHolder_ViewBinding(LikeEstateAdapter.ViewHolder target,
      View source) {
    // The target is stored first so that unbind can later find and clear the same holder.
    this.target = target;

    // Each lookup throws if item_search_estate lacks the id or the view is not of the requested
    // class, so a layout change that drops one of these ids fails at holder creation.
    target.imageEstate = Utils.findRequiredViewAsType(source, R.id.imageEstate, "field 'imageEstate'", BaseImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", BaseTextView.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", BaseImageView.class);
    target.tvTitleEstate = Utils.findRequiredViewAsType(source, R.id.tvTitleEstate, "field 'tvTitleEstate'", BaseTextView.class);
    target.tvDetailsEstate = Utils.findRequiredViewAsType(source, R.id.tvDetailsEstate, "field 'tvDetailsEstate'", BaseTextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyPrice, "field 'tvBuyPrice'", BaseTextView.class);
    target.tvRentPrice = Utils.findRequiredViewAsType(source, R.id.tvRentPrice, "field 'tvRentPrice'", BaseTextView.class);
    target.logoRealEstate = Utils.findRequiredViewAsType(source, R.id.logoRealEstate, "field 'logoRealEstate'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeEstateAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the holder
    // reachable.
    this.target = null;

    target.imageEstate = null;
    target.tvDuration = null;
    target.imgFavorite = null;
    target.tvTitleEstate = null;
    target.tvDetailsEstate = null;
    target.tvBuyPrice = null;
    target.tvRentPrice = null;
    target.logoRealEstate = null;
  }
}
