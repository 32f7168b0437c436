/*
 * Shows a paged list of selected DeltaNet estates and lets the user contact, delete or send each
 * one to a site. getList guards each load with inLoading and endOfList, then
 * getSelectedDeltaNetList asks the service for the next page starting at list.size(). Pages are
 * appended to one shared list, which the adapter wraps directly. A load can be started by the
 * visibility hint, the retry button, the scroll listener or onRefreshList. requestGeneration is
 * bumped on refresh so that callbacks from earlier page requests are ignored.
 */
package ir.cynorix.delta.deltanet;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.registerEstate.InfoListDialog;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.deltanet.sendToSite.SendToSiteActivity;
import ir.cynorix.delta.deltanet.sendToSite.SendToSiteDeltaNetFragment;
import ir.cynorix.delta.estateDetail.ComminucationDialog;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DeltanetPropertyDeleteEstateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.SelectedDeltaNetService;
import ir.cynorix.delta.service.RequestModel.DeltanetPropertySelectReq;
import ir.cynorix.delta.service.RequestModel.SelectedDeltaNetReq;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.deltanet.DeltanetActionResponse;
import ir.cynorix.delta.service.ResponseModel.deltanet.SelectedDeltaNetEstate;
import ir.cynorix.delta.service.ResponseModel.deltanet.SelectedDeltanetResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

/**
 * Acts as the adapter's row callback (contact, delete, send to site) and as the refresh callback
 * that the send-to-site screen reaches through a static field.
 */
public class SelectedDeltaNetFragment extends Fragment implements SelectedDeltaNetAdapter.OnItemClick, OnRefreshDeltaNetSelectedListener {

    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rvDeltaNet)
    RecyclerView rvDeltaNet;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;

    private Unbinder unbinder;
    private SelectedDeltaNetAdapter adapter;
    /**
     * True while a page request is outstanding; getList and the scroll listener do nothing until a
     * callback clears it.
     */
    private boolean inLoading = false;
    /**
     * Set once a page comes back shorter than offset; blocks further requests until a refresh
     * resets it.
     */
    private boolean endOfList = false;
    /**
     * Page size, and also the end-of-list test: requesting 30 and receiving 12 marks the end.
     */
    private final int offset = 30;
    /**
     * The adapter holds this same instance, so every change here needs notifyDataSetChanged; its
     * size is the start index of the next page.
     */
    private final ArrayList<SelectedDeltaNetEstate> list = new ArrayList<>();
    private DeltaNetListChangeInteface listener;
    /**
     * Passed to listener.onIsFirst to decide on the first load, then cleared once that load
     * starts.
     */
    private boolean isFirst = true;
    /**
     * Each page request captures the current value; onRefreshList increments it so responses from
     * before the refresh are dropped.
     */
    private int requestGeneration = 0;

    public SelectedDeltaNetFragment() {

    }

    /**
     * Recurses into nested groups so every descendant is toggled, but not viewGroup itself;
     * onDelete uses it to block input while a delete runs.
     */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }

    /**
     * The first page uses the full-screen loader, and later pages only show the rlLoding footer so
     * the visible rows stay on screen.
     */
    private void getList() {
        if (!inLoading && !endOfList) {
            inLoading = true;
            if (list.isEmpty()) {
                showLoading();
            } else
                rlLoding.setVisibility(View.VISIBLE);
            getSelectedDeltaNetList();
        }
    }

    private void getSelectedDeltaNetList() {

        SelectedDeltaNetReq req = new SelectedDeltaNetReq();
        // Continues after what is already loaded: after two full pages this is 60.
        req.setStartIndex(list.size());
        req.setOffset(offset);
        final int generation = requestGeneration;
        SelectedDeltaNetService.getInstance().selectedDeltaNetRequest(getActivity(), getResources(), req, new ResponseListener<SelectedDeltanetResponse>() {
            @Override
            public void onSuccess(SelectedDeltanetResponse message) {
                // Drops the response if a refresh happened since the request, or if the fragment
                // is detached.
                if (generation == requestGeneration && getActivity() != null && isAdded()) {
                    // After onDestroyView the bound views are null, so only the flag is reset.
                    if (root == null) {
                        inLoading = false;
                        return;
                    }
                    // Re-enables input in case an earlier delete left the layout disabled.
                    enableDisableViewGroup(root, true);
                    inLoading = false;
                    stopLoading();
                    rlLoding.setVisibility(View.GONE);
                    if (message.isSuccessed() && message.getDeltanetSelectedDeposits() != null) {
                        if (message.getDeltanetSelectedDeposits().size() < offset)
                            endOfList = true;
                        list.addAll(message.getDeltanetSelectedDeposits());

                        // An empty first page shows the empty view instead of building the
                        // adapter.
                        if (list.size() > 0)
                            setDataAdapter();
                        else
                            rootEmptyView.setVisibility(View.VISIBLE);

                        if (listener != null)
                            listener.onChangeDataInDeltanetSelected(false);
                    } else {
                        // The loading view's button calls getList (see onCreateView), so this
                        // doubles as a retry; inLoading is already cleared above.
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showError(message.getMessage());
                    }
                }
            }

            @Override
            public void onGetError(String meassge) {
                // Network failure is reported only for the current generation while attached.
                if (generation == requestGeneration && getActivity() != null && isAdded())
                    onError(getResources().getString(R.string.communicationError));
            }

            @Override
            public void onAuthorization() {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }

            }

        });
    }

    /**
     * Shows the error full-screen only when nothing is loaded yet; with rows already shown it just
     * hides the footer. The null check covers a callback after unbind.
     */
    private void onError(String meassge) {
        inLoading = false;
        if (rlLoding != null && list != null) {
            rlLoding.setVisibility(View.GONE);
            if (list.isEmpty())
                loadingView.showError(meassge);
        }
    }

    /**
     * Removes the first row whose id matches; the break matters because removing during a for-each
     * and then continuing would throw ConcurrentModificationException.
     */
    private void removeFromList(int id) {
        for (SelectedDeltaNetEstate deltaNetEstate : list) {
            if (deltaNetEstate.getDataId() == id) {
                list.remove(deltaNetEstate);
                break;
            }
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();

        // Deleting the last row switches to the empty view with the nothing-found text.
        if (list != null && list.size() == 0) {
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getString(R.string.nothing_found));
        }
    }

    /**
     * The first call builds the adapter, layout manager and scroll listener; later calls only
     * refresh. onDestroyView nulls adapter, so a recreated view gets set up again.
     */
    private void setDataAdapter() {
        if (adapter == null) {
            adapter = new SelectedDeltaNetAdapter(list, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rvDeltaNet.setHasFixedSize(true);
            rvDeltaNet.setLayoutManager(layoutManager);
            rvDeltaNet.setAdapter(adapter);
            rvDeltaNet.smoothScrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);

            // load the next page when scrolling down close to the end of the list
            rvDeltaNet.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        int vCount = layoutManager.getChildCount();
                        int PastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // Prefetch window of 5 rows: with first visible 20 and 8 visible, 20 + 8 +
                        // 5 = 33 > 30 items, so the next page is requested.
                        if ((PastVisibleItem + vCount + 5) > layoutManager.getItemCount()) {

                            // Skips the case where the layout has no children yet and reports
                            // position 0 with zero visible rows.
                            if (!inLoading && !endOfList && !(PastVisibleItem == 0 && vCount == 0))
                                getList();
                        }
                    }
                }
            });
        } else
            adapter.notifyDataSetChanged();
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvDeltaNet.setVisibility(View.GONE);
        loadingView.showLoading(false);

        rootEmptyView.setVisibility(View.GONE);
    }

    /**
     * Falls back to nonNullSt when the server message is null or empty; it is also used for
     * failure text.
     */
    private void showSuccessToast(String str, String nonNullSt) {
        Toast toast;
        if (!TextUtils.isEmpty(str)) {
            toast = Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(getActivity(), nonNullSt, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvDeltaNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommunications(int position, SelectedDeltaNetEstate rowModel) {

        if (!TextUtils.isEmpty(rowModel.getMobile())) {
            ComminucationDialog dialog = new ComminucationDialog(getActivity());
            dialog.setName(rowModel.getFullName());
            dialog.setMobile(rowModel.getMobile());
            dialog.setIsOfficeActive(false);
            dialog.setUserAgencyName("");
            dialog.setLogoSrc("");
            dialog.show();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.not_find_mobile), Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selected_deltanet, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The retry button goes through getList, so it has no effect while a load is running or
        // after the end of the list.
        loadingView.setButtonClickListener(v -> getList());

        return view;
    }

    @Override
    public void onDelete(int position, SelectedDeltaNetEstate rowModel) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        DeltanetPropertySelectReq deltanetPropertySelectReq = new DeltanetPropertySelectReq();
        deltanetPropertySelectReq.setDeltanetDepositId(rowModel.getDataId());
        DeltanetPropertyDeleteEstateService.getInstance().deltanetPropertyDeleteEstate(getActivity(), getResources(), deltanetPropertySelectReq, new ResponseListener<DeltanetActionResponse>() {
            @Override
            public void onSuccess(DeltanetActionResponse message) {
                // Returns before touching the bound views if the view is gone; the overlay state
                // then no longer matters.
                if (getView() == null || getActivity() == null)
                    return;

                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                if (message.isSuccessed()) {
                    showSuccessToast(message.getMessage(), getResources().getString(R.string.success_delete));
                    // Removes by the id returned in the response, not by the clicked position.
                    removeFromList(message.getDeltanetDepositId());
                    if (listener != null)
                        listener.onChangeDataInDeltanet(true);

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else {
                    // Field-level errors go to a list dialog; otherwise a toast shows the server
                    // message or a generic error.
                    if (message.getModelStateErrors() != null && message.getModelStateErrors().size() > 0)
                        showErrorFromServer(message.getModelStateErrors(), message.getMessage());
                    else
                        showSuccessToast(message.getMessage(), getResources().getString(R.string.operation_encountered_error));
                }
            }

            @Override
            public void onGetError(String meassge) {
                if (getActivity() != null && isAdded()) {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    // The raw error string from the service is shown as is.
                    Toast.makeText(getActivity(), meassge, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAuthorization() {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        adapter = null;
    }

    @Override
    public void onRefreshList() {
        endOfList = false;
        list.clear();
        requestGeneration++;
        inLoading = false;
        getList();
    }

    @Override
    public void onSendToSite(int position, SelectedDeltaNetEstate rowModel) {
        // Passes the row's id and title, and registers this fragment in a static field so the
        // send-to-site screen can call onRefreshList.
        Intent intent = new Intent(getActivity(), SendToSiteActivity.class);
        intent.putExtra("id", rowModel.getDataId());
        intent.putExtra("title", rowModel.getTitle());
        SendToSiteDeltaNetFragment.listener = this;
        startActivity(intent);
    }

    public void setListener(DeltaNetListChangeInteface listener) {
        this.listener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null && listener != null) {
            if (listener.getChangeDeltanetSelected()) {
                endOfList = false;
                list.clear();
                getList();
            } else if (listener.onIsFirst(isFirst)) {
                getList();
                isFirst = false;
            }
        }
    }

    /**
     * Collects only the non-empty messages. Any found go to a dialog, otherwise a non-empty
     * defaultError is toasted, and nothing is shown if both are empty.
     */
    public void showErrorFromServer(ArrayList<ModelStateErrors> errorModels, String defaultError) {

        if (errorModels != null && errorModels.size() > 0) {
            ArrayList<String> newError = new ArrayList<>();
            for (ModelStateErrors stateError : errorModels) {
                if (!TextUtils.isEmpty(stateError.getMessage()))
                    newError.add(stateError.getMessage());
            }
            if (newError.size() > 0)
                showInfoDialog(getString(R.string.error), newError);

            else if (!TextUtils.isEmpty(defaultError))
                Toast.makeText(getActivity(), defaultError, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(defaultError))
            Toast.makeText(getActivity(), defaultError, Toast.LENGTH_SHORT).show();

    }

    /**
     * Skipped when detached, since the dialog needs the activity as its context.
     */
    public void showInfoDialog(String title, ArrayList<String> errorMsg) {
        if (getActivity() != null) {
            InfoListDialog infoDialog = new InfoListDialog(getActivity());
            infoDialog.errorMsg = errorMsg;
            infoDialog.title = title;
            infoDialog.show();
        }
    }
}
