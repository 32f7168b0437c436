package ir.cynorix.delta.estateDetail.estateByCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseEditText;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import me.relex.circleindicator.CircleIndicator;

/**
 * An estate's detail looked up by its code. Written from its binding and caller.
 */
public class EstateDetailByCodeFragment extends BaseFragment {

    ViewPager pager;
    BaseImageView imgBack;
    BaseRelativeLayout rlBack;
    BaseImageView imgShare;
    BaseImageView imgLike;
    CircleIndicator indicator;
    BaseTextView tvTitle;
    BaseTextView tvPrice;
    BaseTextView tvRent;
    BaseTextView tvTextDetail;
    BaseTextView tvDescription;
    BaseTextView tvLocation;
    BaseTextView tvCodeEstate;
    BaseTextView tvMobile;
    BaseTextView tvAgencyTell;
    BaseImageView imgAgencyLogo;
    BaseRelativeLayout root;
    LinearLayout addRow;
    BaseLinearLayout llDetail;
    BaseTextView tvTextContacts;
    BaseTextView tvTxtNameAgency;
    BaseTextView tvNameAgency;
    BaseTextView tvTxtAgencyTell;
    BaseTextView tvTxtCodeEstate;
    BaseLinearLayout llCodeEstate;
    BaseTextView tvTxtMobile;
    RatingBar ratingBar;
    BaseLinearLayout llDescription;
    BaseLinearLayout llLocation;
    CardView cvTitle;
    CardView cvDetail;
    CardView cvDescription;
    CardView cvLocation;
    LoadingView loadingView;
    BaseLinearLayout llButton;
    BaseRelativeLayout rlPager;
    BaseRelativeLayout rlComminucation;
    BaseRelativeLayout rlBugReport;
    BaseImageView icComminucation;
    BaseToolbar toolbar;
    ScrollView scrollView;
    BaseEditText edtEstateCode;
    BaseImageView imgSearch;
    BaseRelativeLayout rootEmptyView;
    BaseRelativeLayout rlLike;
    BaseRelativeLayout rlShare;
    BaseTextView tvEmptyView;
    RoundedLoadingView roundedLoadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estate_detail_by_code, container, false);
        ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlBack || view.getId() == R.id.imgBack) {
            requireActivity().onBackPressed();
        }
    }

    private void init(View view) {
    }

}
