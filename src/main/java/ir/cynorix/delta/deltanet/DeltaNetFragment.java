/*
 * Shows a paged list of Deltanet estates in a RecyclerView and lets the user toggle each item's
 * selection on the server. getList is the single entry point for loading. It is guarded by
 * inLoading and endOfList, and getDeltaNetList requests the next page starting at list.size(),
 * appends the results to the shared list and builds or refreshes the adapter through
 * setDataAdapter. Pages are requested from onCreateView, the error view's retry button, the scroll
 * listener and setUserVisibleHint, which clears and reloads when the listener reports a change.
 * Item taps send a select or delete request; while it runs, every control under root is disabled,
 * and on success the matching items' flags are updated and the listener is told.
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
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DeltaNetService;
import ir.cynorix.delta.service.Request.DeltanetPropertyDeleteEstateService;
import ir.cynorix.delta.service.Request.DeltanetPropertySelectEstateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.DeltaNetReq;
import ir.cynorix.delta.service.RequestModel.DeltanetPropertySelectReq;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.deltanet.DeltaNetEstate;
import ir.cynorix.delta.service.ResponseModel.deltanet.DeltanetActionResponse;
import ir.cynorix.delta.service.ResponseModel.deltanet.DeltanetResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class DeltaNetFragment extends Fragment implements DeltaNetAdapter.OnItemClick {

    /**
     * Set in onCreateView; onDestroyView unbinds it, nulling every bound view field, so
     * asynchronous callbacks must check views or isAdded before touching them.
     */
    private Unbinder unbinder;
    /**
     * True while a page request is in flight; it keeps getList from starting a second request.
     */
    private boolean inLoading = false;
    /**
     * Set once a page comes back shorter than offset; only the reload in setUserVisibleHint clears
     * it.
     */
    private boolean endOfList = false;
    /**
     * Page size sent with each request and the threshold for spotting the last page.
     */
    private final int offset = 30;
    /**
     * Kept across onDestroyView and onCreateView and handed to the adapter by reference, so items
     * appended here appear after a notify.
     */
    private final ArrayList<DeltaNetEstate> list = new ArrayList<>();
    private DeltaNetAdapter adapter;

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

    /**
     * Optional; while null, becoming visible never reloads and no changes are reported.
     */
    private DeltaNetListChangeInteface listener;

    public DeltaNetFragment() {

    }

    /**
     * Reloads only when the fragment becomes visible, its view exists and the listener reports a
     * change; clearing the list makes the next request start at index 0 with the full-screen
     * loader.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            if (listener != null) {
                if (listener.getChangeDeltanet()) {
                    endOfList = false;
                    list.clear();
                    getList();

                }
            }
        }
    }

    /**
     * The first page shows the full-screen loading view; later pages show only the rlLoding
     * indicator.
     */
    private void getList() {
        if (!inLoading && !endOfList) {
            inLoading = true;
            if (list.isEmpty()) {
                showLoading();
            } else
                rlLoding.setVisibility(View.VISIBLE);
            getDeltaNetList();
        }
    }

    /**
     * Example: with 60 items loaded the request asks for startIndex 60 and offset 30; a reply of
     * 12 items sets endOfList, so no further page is requested.
     */
    private void getDeltaNetList() {
        DeltaNetReq req = new DeltaNetReq();
        req.setStartIndex(list.size());
        req.setOffset(offset);
        DeltaNetService.getInstance().deltaNetRequest(getActivity(), getResources(),
                req, new ResponseListener<DeltanetResponse>() {
                    @Override
                    public void onSuccess(DeltanetResponse response) {
                        // root is null after onDestroyView; clearing inLoading lets the next
                        // created view load again.
                        if (root == null) {
                            inLoading = false;
                            return;
                        }
                        if (getActivity() != null && isAdded()) {
                            enableDisableViewGroup(root, true);
                            inLoading = false;
                            stopLoading();
                            rlLoding.setVisibility(View.GONE);
                            if (response.isSuccessed() && response.getDeltanetDeposits() != null) {
                                // A short page marks the end; a full page of exactly 30 leaves
                                // paging open for one more request.
                                if (response.getDeltanetDeposits().size() < offset) {
                                    endOfList = true;
                                }
                                list.addAll(response.getDeltanetDeposits());
                                // Only the first non-empty result for each view builds the adapter;
                                // later pages just notify it.
                                if (list.size() > 0) {
                                    setDataAdapter();
                                } else {
                                    rootEmptyView.setVisibility(View.VISIBLE);
                                }

                                // Passes false to the listener after every successful page.
                                if (listener != null)
                                    listener.onChangeDataInDeltanet(false);

                            } else {
                                // A failed response shows the server message in the loading view,
                                // whose button retries through getList.
                                loadingView.setVisibility(View.VISIBLE);
                                loadingView.showError(response.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onGetError(String errorMessage) {
                        if (getActivity() != null && isAdded()) {
                            onError(errorMessage);
                        }
                    }

                    @Override
                    public void onAuthorization() {
                        // Session rejected: the current user is cleared in memory and in storage
                        // before LoginActivity starts and the host activity finishes.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deltanet, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Retry requests the same page again, because list.size() has not changed.
        loadingView.setButtonClickListener(v -> getList());

        // When the view is recreated with items still in list, the adapter is attached first so
        // they show at once; getList then asks for the page after them unless endOfList is set.
        if (!list.isEmpty())
            setDataAdapter();
        getList();

        return view;
    }

    private void setDataAdapter() {
        // A new adapter is also built after view recreation, because the new RecyclerView has none
        // even though the adapter field is still set.
        if (adapter == null || rvDeltaNet.getAdapter() == null) {
            adapter = new DeltaNetAdapter(list, this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rvDeltaNet.setHasFixedSize(true);
            rvDeltaNet.setLayoutManager(layoutManager);
            rvDeltaNet.setAdapter(adapter);
            // Both calls bring the list back to the top when the adapter is attached.
            rvDeltaNet.smoothScrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);
            rvDeltaNet.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        // Loads when the last visible item is within five of the end: with 30
                        // items, first visible 23 and 3 visible children, 3+23+5=31 > 30. The
                        // zero/zero check skips calls made before any child is laid out.
                        if ((visibleItemCount + pastVisibleItems + 5) > layoutManager.getItemCount() && !inLoading && !endOfList && !(pastVisibleItems == 0 && visibleItemCount == 0)) {
                            getList();
                        }
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Items already shown stay on screen when a later page fails; the error view appears only
     * while the list is empty. The null checks cover a callback that arrives after the views were
     * unbound.
     */
    private void onError(String errorMessage) {
        inLoading = false;
        if (rlLoding != null && list != null) {
            rlLoding.setVisibility(View.GONE);
            if (list.isEmpty()) {
                loadingView.showError(errorMessage);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * An already selected item gets a delete request; any other item gets a select request.
     */
    @Override
    public void onItemClick(int position, DeltaNetEstate item) {
        if (item.isSelected()) {
            deleteDeltaNet(item);
        } else {
            selectedDeltaNet(item);
        }

    }

    private void deleteDeltaNet(DeltaNetEstate item) {
        // The overlay plus disabling every control under root keep the user from tapping again
        // until a callback turns them back on.
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        DeltanetPropertySelectReq req = new DeltanetPropertySelectReq();
        // Delete uses the same request model as select and carries only the deposit id.
        req.setDeltanetDepositId(item.getDataId());
        DeltanetPropertyDeleteEstateService.getInstance().deltanetPropertyDeleteEstate(getActivity(), getResources(),
                req, new ResponseListener<DeltanetActionResponse>() {
                    @Override
                    public void onSuccess(DeltanetActionResponse response) {
                        if (getActivity() != null && isAdded()) {
                            roundedLoadingView.setVisibility(View.GONE);
                            enableDisableViewGroup(root, true);
                                if (response.isSuccessed()) {
                                    showSuccessToast(response.getMessage(), getResources().getString(R.string.success_delete));
                                    // Clears the flag by the id the server returns, not the tapped
                                    // item, then redraws the list.
                                    getDeltaNetDelete(response.getDeltanetDepositId(), false);
                                    if (listener != null)
                                        listener.onChangeDataInDeltanetSelected(true);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // Falls back to a generic error string when the server sends
                                    // no message.
                                    showSuccessToast(response.getMessage(), getResources().getString(R.string.operation_encountered_error));
                                }

                        }

                    }

                    @Override
                    public void onGetError(String errorMessage) {
                        if (getActivity() != null && isAdded()) {
                            roundedLoadingView.setVisibility(View.GONE);
                            enableDisableViewGroup(root, true);
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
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

    private void selectedDeltaNet(DeltaNetEstate item) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        DeltanetPropertySelectReq req = new DeltanetPropertySelectReq();
        req.setDeltanetDepositId(item.getDataId());
        DeltanetPropertySelectEstateService.getInstance().deltanetPropertySelectEstate(getActivity(), getResources(),
                req, new ResponseListener<DeltanetActionResponse>() {
                    @Override
                    public void onSuccess(DeltanetActionResponse response) {
                        if (getActivity() != null && isAdded()) {
                            roundedLoadingView.setVisibility(View.GONE);
                            enableDisableViewGroup(root, true);
                            if (response.isSuccessed()) {
                                showSuccessToast(response.getMessage(), getResources().getString(R.string.success_selected));
                                getDeltaNetDelete(response.getDeltanetDepositId(), true);
                                if (listener != null)
                                    listener.onChangeDataInDeltanetSelected(true);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // Field-level validation errors go to a dialog; otherwise the
                                // server message, or a generic error, is toasted.
                                if (response.getModelStateErrors() != null && response.getModelStateErrors().size() > 0) {
                                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                                } else
                                    showSuccessToast(response.getMessage(), getResources().getString(R.string.operation_encountered_error));
                            }


                        }

                    }

                    @Override
                    public void onGetError(String errorMessage) {
                        if (getActivity() != null && isAdded()) {
                            roundedLoadingView.setVisibility(View.GONE);
                            enableDisableViewGroup(root, true);
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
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

    /**
     * Sets the selected flag on every item whose data id equals id; with no match nothing changes.
     */
    private void getDeltaNetDelete(int id, boolean isSelected) {
        for (DeltaNetEstate item : list) {
            if (item.getDataId() == id) {
                item.setSelected(isSelected);
            }
        }
    }

    /**
     * Hides the list and the empty view so that only the loading view shows during the first page.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvDeltaNet.setVisibility(View.GONE);
        loadingView.showLoading(false);
        rootEmptyView.setVisibility(View.GONE);
    }

    /**
     * Leaves rootEmptyView alone; onSuccess shows it when no items came back.
     */
    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvDeltaNet.setVisibility(View.VISIBLE);
    }

    public void setListener(DeltaNetListChangeInteface listener) {
        this.listener = listener;
    }

    /**
     * Recurses through the tree, setting enabled on each descendant; the group passed in is itself
     * left unchanged.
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
     * Collects the non-empty messages from modelStateErrors; if any remain they go to a dialog and
     * errorMessage is ignored. Otherwise errorMessage is toasted when non-empty, and with neither
     * nothing is shown.
     */
    public void showErrorFromServer(ArrayList<ModelStateErrors> modelStateErrors, String errorMessage) {
        ArrayList<String> messages = new ArrayList<>();
        if (modelStateErrors != null && modelStateErrors.size() > 0) {
            for (ModelStateErrors error : modelStateErrors) {
                if (!TextUtils.isEmpty(error.getMessage())) {
                    messages.add(error.getMessage());
                }
            }
            if (messages.size() > 0) {
                showInfoDialog(getString(R.string.error), messages);
                return;
            }
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when detached, because the dialog needs the activity.
     */
    public void showInfoDialog(String title, ArrayList<String> errorMessages) {
        if (getActivity() != null) {
            InfoListDialog infoListDialog = new InfoListDialog(getActivity());
            infoListDialog.errorMsg = errorMessages;
            infoListDialog.title = title;
            infoListDialog.show();

        }
    }


    /**
     * Shows msg when it is non-empty, else the fallback s; callers use it for failure messages as
     * well as success.
     */
    private void showSuccessToast(String msg, String s) {
        Toast toast;
        if (!TextUtils.isEmpty(msg)) {
            toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

}
