/*
 * Shows the signed-in user's favorite estates as a paged list and lets the user remove items from
 * it. Each onResume calls resume, which resets the paging state and calls getList. getList picks
 * the general-user or consultant service based on the user type. A successful page is appended to
 * estates, and setDataAdapter either builds the adapter plus a scroll listener that asks for the
 * next page near the end, or refreshes the existing adapter. Removing an item goes through a
 * confirm dialog and an unfavorite request; removeFromList drops the item only when the server
 * reports success. The callbacks share inLoading, endOfList and listRequestId, so that only one
 * page request is out at a time and answers to requests made before a reload are ignored.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.estateDetail.EstateDetailActivity;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.GetFavoriteConsultantPropertyService;
import ir.cynorix.delta.service.Request.GetFavoriteUserPropertyService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.UnFavoriteConsultantPropertyService;
import ir.cynorix.delta.service.Request.UnFavoriteUserPropertyService;
import ir.cynorix.delta.service.RequestModel.FavoritePropertyReq;
import ir.cynorix.delta.service.RequestModel.GetFavoriteReq;
import ir.cynorix.delta.service.ResponseModel.Estate;
import ir.cynorix.delta.service.ResponseModel.EstateResponse;
import ir.cynorix.delta.service.ResponseModel.FavoritePropertyResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

/**
 * Acts as the adapter's listener: a row tap opens the estate detail screen, and a tap on the like
 * control starts the removal flow.
 */
public class LikeEstateFragment extends BaseFragment implements LikeEstateAdapter.OnItemClickListener {
    @BindView(R.id.rvLikeItem)
    RecyclerView rvLikeItem;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.rlChangeCity)
    BaseRelativeLayout rlChangeCity;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.tvCityTitle)
    BaseTextView tvCityTitle;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; every bound view
     * field is only valid between those two calls.
     */
    Unbinder unbinder;

    /**
     * Created by the first setDataAdapter call and set back to null in onDestroyView, so a
     * recreated view gets a new adapter and scroll listener on its new RecyclerView.
     */
    private LikeEstateAdapter adapter;
    /**
     * True while a page request is out. getList and the scroll listener check it so the same page
     * is not requested twice; success, onError and resume each clear it.
     */
    private boolean inLoading = false;
    /**
     * Set when a page comes back shorter than offset. For example, pages of 30 and then 12 items
     * stop all further page requests until resume clears the flag.
     */
    private boolean endOfList = false;
    /**
     * Items from all pages loaded so far, handed to the adapter. Its size is the start index of
     * the next page request.
     */
    private final ArrayList<Estate> estates = new ArrayList<>();
    /**
     * Reload counter: each request copies the current value, and its callbacks return early if
     * resume has incremented it since.
     */
    private int listRequestId = 0;
    /**
     * Page size sent with each request, and also the threshold for deciding that the last page has
     * arrived.
     */
    private final int offset = 30;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_like_item, container, false);
        // Must run before any bound field below is used; until it runs those fields are null.
        unbinder = ButterKnife.bind(this, view);

        rlBack.setVisibility(View.VISIBLE);
        checkArrowRtlORLtr(imgBack);

        rlContacrt.setVisibility(View.VISIBLE);

        tvFilterTitle.setText(getResources().getString(R.string.favorite_my_estate));
        tvFilterDetail.setVisibility(View.GONE);
        rlChangeCity.setVisibility(View.GONE);
        Constants.setBackgroundProgress(getActivity(), rlProgress);
        // The retry button reruns getList; because onError cleared inLoading, the retry asks again
        // from estates.size().
        loadingView.setButtonClickListener(v -> {
            getList();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter here forces setDataAdapter to rebuild it against the new view's
        // RecyclerView.
        adapter = null;
        unbinder.unbind();
    }

    @Override
    public void onItemClick(Estate data, int position) {
        Intent intent = new Intent(getContext(), EstateDetailActivity.class);
        intent.putExtra("encodedId", data.getEncodedId());
        startActivity(intent);
    }

    @Override
    public boolean onPopBackStack() {
        if (getActivity() != null) {
            ((BottomBarActivity) getActivity()).backToMoreItemTab(this);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so coming back from the detail screen reloads the
        // list from the first page.
        resume();
    }

    @OnClick({R.id.rlBack, R.id.rlChangeCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null) {
                    ((BottomBarActivity) getActivity()).backToMoreItemTab(this);
                }
                break;
            case R.id.rlChangeCity:
                startCityActivity();
                break;
        }
    }

    @Override
    public void resume() {
        // City labels are only rewritten when the stored city id differs from currentCityId.
        if (Constants.getCity(getActivity()).getId() != currentCityId) {
            currentCityId = Constants.getCity(getActivity()).getId();
            tvCityTitle.setText(Constants.getCity(getActivity()).getName());
            tvFilterDetail.setText(Constants.getCity(getActivity()).getName());
        }

        // With a user present, the list reloads from index 0. endOfList is cleared so paging can
        // run again, and the counter is bumped so a request still out from before is dropped when
        // it answers.
        if (Constants.getUser(getContext()) != null) {
            endOfList = false;
            // Responses to requests sent before this reload are ignored.
            inLoading = false;
            listRequestId++;
            estates.clear();
            getList();
        } else {
            // Without a user no request is sent; the empty view shows the prompt to log in
            // instead.
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getResources().getString(R.string.login_account_or_like));
        }
    }

    private void getList() {
        // Returns without doing anything when a page is already being fetched or the last page has
        // arrived.
        if (!inLoading && !endOfList) {
            rootEmptyView.setVisibility(View.GONE);
            inLoading = true;
            // The first page shows the full-screen loadingView; later pages only show the smaller
            // rlLoding indicator, so the loaded items stay visible.
            if (estates.isEmpty()) {
                showLoading();
            } else {
                rlLoding.setVisibility(View.VISIBLE);
            }
            // General users and consultants have separate favorite endpoints; both send the same
            // GetFavoriteReq.
            if (Constants.getUser(getContext()).isGeneral()) {
                getUserFavorite();
            } else {
                getConsultantProperty();
            }
        }

    }

    private void getUserFavorite() {
        GetFavoriteReq request = new GetFavoriteReq();
        // The start index is the number of items already held. For example, after two full pages
        // of 30 the request asks from index 60.
        request.setStartIndex(estates.size());
        request.setOffset(offset);
        // Copied so the callbacks can tell whether a reload happened while this request was out.
        final int requestId = listRequestId;
        GetFavoriteUserPropertyService.getInstance().getFavoriteUserProperty(getContext(),
                getResources(), request, new ResponseListener<EstateResponse>() {
                    @Override
                    public void onAuthorization() {
                        // On an authorization failure the current user is cleared from memory and
                        // storage, the login screen opens and the host activity finishes.
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            Constants.setCurrentUser(null);
                            TransactionUser.getInstance().deleteUsr(getActivity());
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onGetError(String message) {
                        // Drops the answer if the view is gone, the fragment is detached, or a
                        // later reload has made this request stale.
                        if (getView() == null || !isAdded() || requestId != listRequestId) return;
                        onError(getResources().getString(R.string.communicationError));
                    }

                    @Override
                    public void onSuccess(EstateResponse response) {
                        if (getView() == null || !isAdded() || requestId != listRequestId) return;

                        // Re-enables root in case an unfavorite request disabled it.
                        BaseFragment.enableDisableViewGroup(root, true);
                        inLoading = false;
                        stopLoading();

                        rlLoding.setVisibility(View.GONE);
                        if (response.isSuccessed() && response.getSearchResult() != null)  {
                            // A full page of 30 keeps paging open; 29 or fewer items mark the end
                            // of the list.
                            if (response.getSearchResult().size() < offset) {
                                endOfList = true;
                            }
                            estates.addAll(response.getSearchResult());
                            setDataAdapter();
                        } else {
                            // When the server reports failure or returns no list, its message is
                            // shown in loadingView, and inLoading is already cleared so a retry
                            // can proceed.
                            loadingView.setVisibility(View.VISIBLE);
                            loadingView.showError(response.getMessage());
                        }

                    }
                });

    }

    /**
     * Same paging flow as getUserFavorite, but used for users who are not general and calls the
     * consultant favorites service.
     */
    private void getConsultantProperty() {
        GetFavoriteReq request = new GetFavoriteReq();
        request.setStartIndex(estates.size());
        request.setOffset(offset);
        final int requestId = listRequestId;
        GetFavoriteConsultantPropertyService.getInstance().getFavoriteConsultantProperty(getContext(),
                getResources(), request, new ResponseListener<EstateResponse>() {
                    @Override
                    public void onAuthorization() {
                        if (getActivity() != null) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            Constants.setCurrentUser(null);
                            TransactionUser.getInstance().deleteUsr(getContext());
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onGetError(String message) {
                        if (getView() == null || !isAdded() || requestId != listRequestId) return;

                        onError(getResources().getString(R.string.communicationError));
                    }

                    @Override
                    public void onSuccess(EstateResponse response) {
                        if (getView() == null || !isAdded() || requestId != listRequestId) return;

                        BaseFragment.enableDisableViewGroup(root, true);
                        inLoading = false;
                        stopLoading();

                        rlLoding.setVisibility(View.GONE);
                        if (response.isSuccessed() && response.getSearchResult() != null) {
                            if (response.getSearchResult().size() < offset) {
                                endOfList = true;
                            }
                            estates.addAll(response.getSearchResult());
                            setDataAdapter();
                        } else {
                            loadingView.setVisibility(View.VISIBLE);
                            loadingView.showError(response.getMessage());
                        }

                    }
                });

    }

    /**
     * Clears inLoading so a retry or scroll can ask again. The error is shown in loadingView only
     * while nothing is loaded, so a failed later page leaves the loaded items on screen.
     */
    private void onError(String message) {
        inLoading = false;
        if (rlLoding == null || estates == null) return;
        rlLoding.setVisibility(View.GONE);
        if (estates.isEmpty()) {
            loadingView.showError(message);
        }
    }

    @Override
    public void likeViewClicked(Estate data) {
        if (getActivity() == null) return;
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setOkListener(getResources().getString(R.string.ok), v -> {
            if (Constants.getUser(getActivity()).isGeneral()) {
                unFavoriteUserRequest(data.getId());
            } else {
                unFavoriteConsultantProperty(data.getId());
            }
            if (adapter.getItemCount() == 0) {
                rootEmptyView.setVisibility(View.VISIBLE);
            } else {
                rootEmptyView.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });

        dialog.setIcon(R.drawable.ic_cancel, getResources().getColor(R.color.redColor));

        dialog.setCancelListener(getResources().getString(R.string.cancel),
                v -> dialog.dismiss());
        dialog.setDialogTitle(getResources().getString(R.string.are_you_sure_you_want_to_delete));
        dialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
        dialog.show();
    }

    /**
     * The first call creates the adapter over the shared estates list and sets up the RecyclerView
     * and its scroll listener. Later calls pass estates to setList. Either way, the empty view
     * with the no-result text is shown when the adapter ends up with zero items.
     */
    private void setDataAdapter() {
        if (adapter == null) {
            adapter = new LikeEstateAdapter(getContext(), estates, this);
            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            rvLikeItem.setHasFixedSize(true);
            rvLikeItem.setLayoutManager(recyclerViewLayoutManager);
            rvLikeItem.setItemAnimator(new DefaultItemAnimator());
            rvLikeItem.setAdapter(adapter);
            // Moves the view back to the top when a new adapter is attached.
            rvLikeItem.smoothScrollToPosition(0);
            recyclerViewLayoutManager.scrollToPositionWithOffset(0, 0);
            // Loads the next page when scrolling down close to the end of the list
            rvLikeItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can trigger a page load.
                    if (dy > 0) {

                        int visibleItemCount = recyclerViewLayoutManager.getChildCount();
                        int totalItemCount = recyclerViewLayoutManager.getItemCount();
                        int firstVisibleItemPosition = recyclerViewLayoutManager.findFirstVisibleItemPosition();

                        if (!inLoading && !endOfList) {
                            // Loads when the end of the list is within 5 items of the last visible
                            // row. For example, with first visible 20, 6 visible and 30 in total,
                            // 20 + 6 + 5 = 31 > 30, so the next page starts at index 30.
                            if ((firstVisibleItemPosition != 0 || visibleItemCount != 0) && firstVisibleItemPosition + visibleItemCount + 5 > totalItemCount) {
                                getList();
                            }
                        }

                    }
                }
            });
        } else {
            adapter.setList(estates);
        }

        if (adapter.getItemCount() == 0) {
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getResources().getString(R.string.not_result));
        } else {
            rootEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the first estate whose id equals the depositId returned by the server. The break
     * right after remove stops the for-each loop before its iterator would throw
     * ConcurrentModificationException. If no id matches, the list stays the same but the adapter
     * and empty view are still refreshed.
     */
    private void removeFromList(int depositId) {
        for (Estate estate : estates) {
            if (estate.getId() == depositId) {
                estates.remove(estate);
                break;
            }
        }

        if (adapter != null)
            adapter.notifyDataSetChanged();

        if (adapter != null && adapter.getItemCount() == 0) {
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getResources().getString(R.string.not_result));
        } else {
            rootEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the list for the full-screen spinner; stopLoading swaps it back.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvLikeItem.setVisibility(View.GONE);
        loadingView.showLoading(false);
    }

    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvLikeItem.setVisibility(View.VISIBLE);
    }

    /**
     * Shows roundedLoadingView and disables root while the request is out; both the error and the
     * success callbacks hide it and re-enable root. On an authorization failure the stored user is
     * cleared and the login screen opens, but the host activity is not finished.
     */
    public void unFavoriteUserRequest(int id) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseFragment.enableDisableViewGroup(root, false);
        FavoritePropertyReq request = new FavoritePropertyReq();
        request.setId(id);
        UnFavoriteUserPropertyService.getInstance().unFavoritUserProperty(getContext(), getContext().getResources(),
                request, new ResponseListener<FavoritePropertyResponse>() {
                    @Override
                    public void onAuthorization() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Constants.setCurrentUser(null);
                        TransactionUser.getInstance().deleteUsr(getActivity());
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onGetError(String message) {
                        if (getView() == null || !isAdded()) return;

                        roundedLoadingView.setVisibility(View.GONE);
                        BaseFragment.enableDisableViewGroup(root, true);
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(FavoritePropertyResponse response) {
                        if (getView() == null || !isAdded()) return;

                        roundedLoadingView.setVisibility(View.GONE);
                        BaseFragment.enableDisableViewGroup(root, true);
                        if (response.isSuccessed()) {
                            Toast.makeText(getActivity(), response.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                            // The depositId in the response decides which item leaves the list.
                            removeFromList(response.getDepositId());
                        } else {
                            // On a failed response the server's model-state errors are shown under
                            // the fill_following heading.
                            showErrorFromServer(response.getModelStateErrors(), getString(R.string.fill_following));
                        }
                    }
                });

    }

    /**
     * Same flow as unFavoriteUserRequest, but calls the consultant unfavorite service and passes
     * the activity as context.
     */
    public void unFavoriteConsultantProperty(int id) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseFragment.enableDisableViewGroup(root, false);
        FavoritePropertyReq request = new FavoritePropertyReq();
        request.setId(id);
        UnFavoriteConsultantPropertyService.getInstance().unFavoriteConsultantProperty(getActivity(),
                getActivity().getResources(), request, new ResponseListener<FavoritePropertyResponse>() {
                    @Override
                    public void onAuthorization() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Constants.setCurrentUser(null);
                        TransactionUser.getInstance().deleteUsr(getActivity());
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onGetError(String message) {
                        if (getView() == null || !isAdded()) return;

                        roundedLoadingView.setVisibility(View.GONE);
                        BaseFragment.enableDisableViewGroup(root, true);
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(FavoritePropertyResponse response) {
                        if (getView() == null || !isAdded()) return;

                        roundedLoadingView.setVisibility(View.GONE);
                        BaseFragment.enableDisableViewGroup(root, true);
                        if (response.isSuccessed()) {
                            Toast.makeText(getActivity(), response.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                            removeFromList(response.getDepositId());
                        } else {
                            showErrorFromServer(response.getModelStateErrors(),
                                    getString(R.string.fill_following));
                        }
                    }
                });
    }
}
