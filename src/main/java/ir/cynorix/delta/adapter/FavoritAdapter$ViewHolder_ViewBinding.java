/*
 * Finds the twelve views of a favorite row inside the given item view and assigns them to the
 * matching FavoritAdapter.ViewHolder fields. unbind sets every one of them back to null. Each
 * lookup is by resource id and expected class. The text argument names the field in the error
 * raised when a view is missing or of another type.
 */
package ir.cynorix.delta.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class FavoritAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoritAdapter.ViewHolder holder;

  public FavoritAdapter$ViewHolder_ViewBinding(FavoritAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.imgPic = Utils.findRequiredViewAsType(view, R.id.imgPic, "field 'imgPic'", AppCompatImageView.class);
    holder.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    holder.txtProperty = Utils.findRequiredViewAsType(view, R.id.txtProperty, "field 'txtProperty'", TextView.class);
    holder.txtRahnPrice = Utils.findRequiredViewAsType(view, R.id.txtRahnPrice, "field 'txtRahnPrice'", TextView.class);
    holder.txtRahn = Utils.findRequiredViewAsType(view, R.id.txtRahn, "field 'txtRahn'", TextView.class);
    // lyRahn and lyRent are looked up as RelativeLayout, so the item layout must declare them with
    // that class.
    holder.lyRahn = Utils.findRequiredViewAsType(view, R.id.lyRahn, "field 'lyRahn'", RelativeLayout.class);
    holder.txtRentPrice = Utils.findRequiredViewAsType(view, R.id.txtRentPrice, "field 'txtRentPrice'", TextView.class);
    holder.txtRent = Utils.findRequiredViewAsType(view, R.id.txtRent, "field 'txtRent'", TextView.class);
    holder.lyRent = Utils.findRequiredViewAsType(view, R.id.lyRent, "field 'lyRent'", RelativeLayout.class);
    holder.imgDelete = Utils.findRequiredViewAsType(view, R.id.imgDelete, "field 'imgDelete'", AppCompatImageView.class);
    holder.mainLayout = Utils.findRequiredViewAsType(view, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    holder.lyDelete = Utils.findRequiredViewAsType(view, R.id.lyDelete, "field 'lyDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavoritAdapter.ViewHolder holder = this.holder;
    // The holder reference is checked and cleared before the fields, so calling unbind a second
    // time throws instead of doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgPic = null;
    holder.txtTitle = null;
    holder.txtProperty = null;
    holder.txtRahnPrice = null;
    holder.txtRahn = null;
    holder.lyRahn = null;
    holder.txtRentPrice = null;
    holder.txtRent = null;
    holder.lyRent = null;
    holder.imgDelete = null;
    holder.mainLayout = null;
    holder.lyDelete = null;
  }
}
