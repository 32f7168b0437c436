/*
 * Binds the views of the payment-success screen layout to seventeen fields of an
 * ActivityResultSuccessPayment and later clears them. The constructor looks up each view by
 * resource id inside the given root view and stores it in the matching field of the target. unbind
 * nulls the same fields and drops the target reference. Create it only after the layout is
 * inflated, and call unbind at most once.
 */
package ir.cynorix.delta.activities;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import ir.cynorix.delta.R;

public class ActivityResultSuccessPayment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ActivityResultSuccessPayment target;

  public ActivityResultSuccessPayment_ViewBinding(ActivityResultSuccessPayment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, the library throws and uses the quoted field name in its message, so the target never
    // receives a null or mistyped view here.
    target.tvCodeSucces = Utils.findRequiredViewAsType(source, R.id.tvCodeSucces, "field 'tvCodeSucces'", TextView.class);
    target.imgCheak = Utils.findRequiredViewAsType(source, R.id.imgCheak, "field 'imgCheak'", AppCompatImageView.class);
    target.tvTxt1 = Utils.findRequiredViewAsType(source, R.id.tvTxt1, "field 'tvTxt1'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.txtalaki = Utils.findRequiredViewAsType(source, R.id.txtalaki, "field 'txtalaki'", TextView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvTxtPrice = Utils.findRequiredViewAsType(source, R.id.tvTxtPrice, "field 'tvTxtPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTxtPay = Utils.findRequiredViewAsType(source, R.id.tvTxtPay, "field 'tvTxtPay'", TextView.class);
    target.tvPriceSocialApp = Utils.findRequiredViewAsType(source, R.id.tvPriceSocialApp, "field 'tvPriceSocialApp'", TextView.class);
    target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field 'btnPayment'", AppCompatButton.class);
    // The layout id anim_waiting differs from the field name animWaiting; the quoted string names
    // the field, not the id.
    target.animWaiting = Utils.findRequiredViewAsType(source, R.id.anim_waiting, "field 'animWaiting'", LottieAnimationView.class);
    target.melkId = Utils.findRequiredViewAsType(source, R.id.melkId, "field 'melkId'", LinearLayout.class);
    target.socialCard = Utils.findRequiredViewAsType(source, R.id.socialCard, "field 'socialCard'", CardView.class);
    target.btnMain = Utils.findRequiredViewAsType(source, R.id.btnMain, "field 'btnMain'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ActivityResultSuccessPayment target = this.target;
    // A second call throws instead of touching an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object is still
    // referenced.
    target.tvCodeSucces = null;
    target.imgCheak = null;
    target.tvTxt1 = null;
    target.tvDays = null;
    target.txtalaki = null;
    target.imgHome = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvTxtPrice = null;
    target.tvPrice = null;
    target.tvTxtPay = null;
    target.tvPriceSocialApp = null;
    target.btnPayment = null;
    target.animWaiting = null;
    target.melkId = null;
    target.socialCard = null;
    target.btnMain = null;
  }
}
