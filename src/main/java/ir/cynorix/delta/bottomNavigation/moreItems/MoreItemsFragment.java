package ir.cynorix.delta.bottomNavigation.moreItems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

/**
 * The estate section's "more" tab: profile, liked estates, recent visits and links. Written from
 * its binding.
 */
public class MoreItemsFragment extends BaseFragment {

    BaseImageView imgFavoritNextPage;
    BaseRelativeLayout rlFavoriteMyEstate;
    BaseImageView imgRecentVisits;
    BaseImageView imgRecentVisitsNext;
    BaseRelativeLayout rlRecentVisits;
    BaseImageView imgBack;
    BaseTextView tvTitle;
    BaseRelativeLayout rlBack;
    BaseTextView tvCityTitle;
    BaseRelativeLayout rlChangeCity;
    BaseTextView tvFilterTitle;
    BaseTextView tvFilterDetail;
    BaseRelativeLayout rlContacrt;
    BaseImageView imgAccountNextPage;
    BaseRelativeLayout rlAccount;
    BaseImageView imgMyAdsPage;
    BaseRelativeLayout rlMyAds;
    BaseImageView imgSearchEstateByCodeNext;
    BaseRelativeLayout rlSearchEstateByCode;
    BaseImageView imgAccount;
    BaseTextView tvAccount;
    BaseRelativeLayout rlDeltaNet;
    BaseImageView imgDeltaNetNext;
    CircleImageView ivPerson;
    BaseLinearLayout cardSecond;
    BaseRelativeLayout rlRequest;
    BaseTextView tvRequest;
    BaseTextView tvMyAds;
    BaseLinearLayout cardThird;
    BaseImageView imgRequestPage;
    BaseImageView imgFinancialTransactionsNext;
    BaseTextView settingProfile;
    BaseRelativeLayout rlFilterChange;
    BaseRelativeLayout rlMagSection;
    BaseLinearLayout cardFive;
    BaseImageView imgMagSectionNext;
    CardView cardWallet;
    BaseTextView inventoryValue;
    BaseTextView inventoryText;
    BaseRelativeLayout rlIncreaseWallet;
    ProgressBar progressWallet;
    BaseRelativeLayout rlFinancialTransactions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_items, container, false);
        ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlBack || view.getId() == R.id.imgBack) {
            requireActivity().onBackPressed();
        } else if (view.getId() == R.id.rlFavoriteMyEstate) {
            ((ir.cynorix.delta.bottomNavigation.BottomBarActivity) requireActivity()).likeItemClick();
        } else if (view.getId() == R.id.rlRecentVisits) {
            ((ir.cynorix.delta.bottomNavigation.BottomBarActivity) requireActivity()).recentVisitItemClick();
        }
    }

    private void init(View view) {
    }

}
