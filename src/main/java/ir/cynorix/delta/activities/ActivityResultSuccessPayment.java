/*
 * Shows the payment-success layout and binds its views. No listeners, text or data are set here,
 * so the screen appears exactly as the layout defines it.
 */
package ir.cynorix.delta.activities;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseAppCompatActivity;

public class ActivityResultSuccessPayment extends BaseAppCompatActivity {
    @BindView(R.id.anim_waiting)
    LottieAnimationView animWaiting;
    @BindView(R.id.imgHome)
    AppCompatImageView imgHome;
    @BindView(R.id.txtalaki)
    TextView txtalaki;
    @BindView(R.id.tvTxt1)
    TextView tvTxt1;
    @BindView(R.id.tvCodeSucces)
    TextView tvCodeSucces;
    @BindView(R.id.melkId)
    LinearLayout melkId;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.btnPayment)
    AppCompatButton btnPayment;
    @BindView(R.id.btnMain)
    AppCompatButton btnMain;
    @BindView(R.id.imgCheak)
    AppCompatImageView imgCheak;
    @BindView(R.id.tvTxtPrice)
    TextView tvTxtPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDays)
    TextView tvDays;
    @BindView(R.id.tvTxtPay)
    TextView tvTxtPay;
    @BindView(R.id.socialCard)
    CardView socialCard;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPriceSocialApp)
    TextView tvPriceSocialApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_success);
        // Binding must follow setContentView, because each lookup searches the inflated content
        // view and would fail before it exists.
        ButterKnife.bind(this);
    }
}
