/*
 * ButterKnife view binding for DetailFragment. The constructor looks up each annotated view by id
 * in the source view, checks its type and assigns it to the matching field on the target. unbind
 * then nulls those fields and drops the target so the views can be released.
 */
package ir.cynorix.delta.fragments;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is of another type.
    target.magImage = Utils.findRequiredViewAsType(source, R.id.magImage, "field 'magImage'", ImageView.class);
    target.magDetail = Utils.findRequiredViewAsType(source, R.id.magDetail, "field 'magDetail'", AppCompatTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitr = Utils.findRequiredViewAsType(source, R.id.txtTitr, "field 'txtTitr'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magImage = null;
    target.magDetail = null;
    target.imgBack = null;
    target.txtTitle = null;
    target.btnHome = null;
    target.toolbar = null;
    target.txtTitr = null;
  }
}
