/*
 * Fills the "more" tab's rows from the stored city and user and routes taps on them. onResume and
 * resume both run init, which shows the city name and the account label. For a signed-in user,
 * init also asks the wallet service for the balance and hides the progress bar on any reply.
 * onViewClicked dispatches by view id: rows that need no account open at once, while account-bound
 * rows send a signed-out user to login first. The user is read afresh on each init and each click,
 * so a login or logout made elsewhere shows on the next resume.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.deltanet.DeltaNetActivity;
import ir.cynorix.delta.demand.DemandListActivity;
import ir.cynorix.delta.estateDetail.estateByCode.EstateDetailByCodeActivity;
import ir.cynorix.delta.myEstate.ConsultantEstateActivity;
import ir.cynorix.delta.myEstate.UserEstateActivity;
import ir.cynorix.delta.profile.ConsultantProfileActivity;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.profile.UserProfileActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.wallet.GetWalletAmountService;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.profile.User;
import ir.cynorix.delta.service.ResponseModel.wallet.WalletAmountResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.wallet.WalletDialog;

/**
 * The estate section's "more" tab: the city, the account (a user's or a consultant's profile, or
 * login), one's own estates, liked estates, recent visits, search by code, Deltanet, requests, the
 * magazine and the wallet. Written from its binding.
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
        // The views are bound to the fields here, before onResume, which uses them through init.
        ButterKnife.bind(this, view);
        return view;
    }

    /** Back from the city picker or the login, the rows show the new city and user; a hidden tab waits for resume(). */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab skips the reload and with it a wallet request for a tab no one sees.
        if (!isHidden())
            init(getView());
    }

    /** The tab is shown again (BottomBarActivity.loadFragment). */
    @Override
    public void resume() {
        // Unlike onResume, this reloads without checking isHidden.
        init(getView());
    }

    public void onViewClicked(View view) {
        // Read before dispatch so every account-bound branch below can test it; it is null when
        // signed out.
        User user = Constants.getUser(requireActivity());
        int id = view.getId();
        if (id == R.id.rlBack || id == R.id.imgBack) {
            requireActivity().onBackPressed();
        } else if (id == R.id.rlFavoriteMyEstate) {
            ((BottomBarActivity) requireActivity()).likeItemClick();
        } else if (id == R.id.rlRecentVisits) {
            ((BottomBarActivity) requireActivity()).recentVisitItemClick();
        } else if (id == R.id.rlChangeCity) {
            startCityActivity();
        } else if (id == R.id.rlSearchEstateByCode) {
            open(EstateDetailByCodeActivity.class);
        } else if (id == R.id.rlMagSection) {
            open(ir.cynorix.delta.activity.MainActivity.class);
        } else if (user == null && (id == R.id.rlAccount || id == R.id.rlMyAds || id == R.id.rlDeltaNet || id == R.id.rlRequest || id == R.id.rlIncreaseWallet)) {
            open(LoginActivity.class);
        } else if (id == R.id.rlAccount) {
            // General users get the user screens and others the consultant screens; the same split
            // picks the estate list below.
            open(user.isGeneral() ? UserProfileActivity.class : ConsultantProfileActivity.class);
        } else if (id == R.id.rlMyAds) {
            open(user.isGeneral() ? UserEstateActivity.class : ConsultantEstateActivity.class);
        } else if (id == R.id.rlDeltaNet) {
            open(DeltaNetActivity.class);
        } else if (id == R.id.rlRequest) {
            open(DemandListActivity.class);
        } else if (id == R.id.rlIncreaseWallet) {
            new WalletDialog(requireActivity()).show();
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(requireActivity(), screen));
    }

    private void init(View view) {
        City city = Constants.getCity(requireActivity());
        // An empty city name leaves the title as it already was.
        if (!TextUtils.isEmpty(city.getName()))
            tvCityTitle.setText(city.getName());
        User user = Constants.getUser(requireActivity());
        // A signed-out user sees the generic account label instead of a name.
        tvAccount.setText(user == null ? getString(R.string.more_account) : user.getDisplayName());
        // Resets the balance to just the currency before any request, so an amount from an earlier
        // user is not left on screen. A signed-out user keeps this text.
        inventoryValue.setText(R.string.toman);
        if (user == null)
            return;
        // Shown only for a signed-in user and hidden again on each of the three replies below.
        progressWallet.setVisibility(View.VISIBLE);
        GetWalletAmountService.getInstance().getAmountWallet(requireActivity(), getResources(), new ResponseListener<WalletAmountResponse>() {
            @Override
            public void onSuccess(WalletAmountResponse response) {
                // The reply can arrive after the fragment is detached, when getString would throw,
                // so it is dropped.
                if (!isAdded())
                    return;
                progressWallet.setVisibility(View.GONE);
                // For example, an amount of 50000 shows as "50000", a space, then the currency
                // string.
                inventoryValue.setText(response.getWalletAmount() + " " + getString(R.string.toman));
            }

            @Override
            public void onGetError(String errorContent) {
                if (isAdded())
                    progressWallet.setVisibility(View.GONE);
            }

            @Override
            public void onAuthorization() {
                // An authorization failure only ends the loading; no login screen is opened from
                // here.
                if (isAdded())
                    progressWallet.setVisibility(View.GONE);
            }
        });
    }

}
