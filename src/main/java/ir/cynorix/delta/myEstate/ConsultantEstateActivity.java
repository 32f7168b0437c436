/*
 * Shows the signed-in consultant's estate listings as a paged list and runs actions on single
 * items: unarchive, extend, edit, delete, suspend and a paid stairs request. getList blocks
 * overlapping or finished loads, and getConsultantListRequest fetches the next page starting at
 * the current list size. Its success callback appends to consultantEstates, which the adapter
 * shows and the scroll listener watches to ask for more. A filter chosen in EstateFilterActivity
 * clears the list, bumps requestGeneration so replies for the old filter are dropped, and reloads
 * from the start. Item actions show roundedLoadingView and disable root until their callback runs,
 * and a successful action removes the item locally through removeFromList rather than reloading.
 */
package ir.cynorix.delta.myEstate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.edit.EditEstateActivity;
import ir.cynorix.delta.enums.EstateStatusEnum;
import ir.cynorix.delta.enums.PaymentTypeEnum;
import ir.cynorix.delta.payment.PaymentDialog;
import ir.cynorix.delta.payment.ServerErrorListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ConsultantEstateService;
import ir.cynorix.delta.service.Request.ExtendedEstateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.StairsCounsultantService;
import ir.cynorix.delta.service.Request.SuspendEstateService;
import ir.cynorix.delta.service.Request.UnSuspendEstateService;
import ir.cynorix.delta.service.RequestModel.EstateActionReq;
import ir.cynorix.delta.service.RequestModel.StairsReq;
import ir.cynorix.delta.service.ResponseModel.DepositResponse;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.myEstate.ConsultantEstate;
import ir.cynorix.delta.service.ResponseModel.myEstate.EstateActionResponse;
import ir.cynorix.delta.service.ResponseModel.myEstate.EstateStatus;
import ir.cynorix.delta.service.ResponseModel.myEstate.FilterMyEstateReq;
import ir.cynorix.delta.service.ResponseModel.myEstate.MyEstateResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.wallet.WalletDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implements the adapter's item callbacks, the delete dialog callback and ServerErrorListener, so
 * the adapter, DeleteEstateDialog and PaymentDialog all report back to this activity.
 */
public class ConsultantEstateActivity extends BaseActivity implements ConsultantEstateAdapter.OnItemClickListener, DeleteEstateDialog.OnDeleteEstateItem, ServerErrorListener {
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.tvFilterChnage)
    BaseTextView tvFilterChnage;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvCenterTitle)
    BaseTextView tvCenterTitle;
    @BindView(R.id.rvConsultantEstateList)
    RecyclerView rvConsultantEstateList;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;

    /**
     * True from the moment a page request is sent until its success or error callback runs; while
     * it is set, getList and the scroll listener start no other page.
     */
    private boolean inLoading = false;
    /**
     * Set once a page returns fewer than offset items; cleared only when the list is reset after
     * an edit or a filter change.
     */
    private boolean endOfList = false;
    /**
     * Serves as the page size: each request starts at consultantEstates.size() with this value,
     * and a shorter page ends paging. For example, pages of 30, 30 and then 12 give 72 items and
     * set endOfList.
     */
    private final int offset = 30;
    /**
     * Holds every page loaded under the current filter; being final, it is cleared and refilled
     * rather than replaced.
     */
    private final ArrayList<ConsultantEstate> consultantEstates = new ArrayList<>();
    /**
     * Taken from the first successful response only and passed to the filter screen; the filter
     * button is made visible when it is first set.
     */
    private ArrayList<EstateStatus> statusList;
    /**
     * Total matches reported by the server, shown in tvFilterDetail and decremented locally as
     * items are removed.
     */
    private int resultCount = 0;
    private ConsultantEstateAdapter adapter;
    /**
     * Null means no filter, and requests then use the NONE status parameters.
     */
    private FilterMyEstateReq filter;
    /**
     * Incremented on each filter change; each page request captures the value when sent, and its
     * callbacks return early when it no longer matches, so a late reply cannot append items from
     * the old filter.
     */
    private int requestGeneration = 0;
    /**
     * Request code for the edit screen; a RESULT_OK from it reloads the whole list.
     */
    private static final int REQUEST_EDIT_CODE = 108;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant_estate);
        // Binding must come before intView and getList, because both touch the @BindView fields.
        ButterKnife.bind(this);
        intView();
        getList();

    }

    @OnClick({R.id.rlBack, R.id.rlFilterChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.rlFilterChange:
                Intent intent = new Intent(this, EstateFilterActivity.class);
                // Sends the current filter (null until one is chosen) with the status list; the
                // choice comes back under request code 621 in onActivityResult.
                intent.putExtra("filter", filter);
                intent.putExtra("statusList", statusList);
                startActivityForResult(intent, 621);
                break;
        }
    }

    /**
     * Puts the toolbar in its unfiltered state, restyles the filter button and wires the loading
     * view's retry button to getList, which reruns the guarded page load after an error has
     * cleared inLoading.
     */
    private void intView() {
        tvFilterTitle.setText(EstateStatusEnum.NONE.getText(getResources()));
        checkArrowRtlORLtr(imgBack);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterChnage.setText(getResources().getString(R.string.filter));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvFilterChnage.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.minwidth);
        tvFilterChnage.setLayoutParams(layoutParams);
        tvFilterChnage.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_2));
        tvFilterChnage.setGravity(Gravity.CENTER);
        loadingView.setButtonClickListener(v -> getList());
    }

    /**
     * Entry point for every page load. It returns at once while a request is pending or after the
     * last page, so repeated scroll events or taps start at most one request. The first page
     * replaces the list with the full-screen loading view; later pages keep the list visible and
     * show only the rlLoding indicator.
     */
    private void getList() {
        if (inLoading || endOfList)
            return;
        inLoading = true;
        if (consultantEstates.isEmpty()) {
            showLoading();
        } else {
            rlLoding.setVisibility(View.VISIBLE);
        }
        getConsultantListRequest();
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvConsultantEstateList.setVisibility(View.GONE);
        loadingView.showLoading(false);
    }

    private void getConsultantListRequest() {
        // The start index is consultantEstates.size(), so each request continues after the items
        // already shown; with 30 loaded, the next request starts at 30.
        Map<String, Object> params = filter == null ?
                FilterMyEstateReq.getParamsWithoutFilter(consultantEstates.size(), offset, EstateStatusEnum.NONE.getMethodCode()) :
                filter.getParams(consultantEstates.size(), offset);
        // Snapshot of requestGeneration that the callbacks below compare against.
        final int generation = requestGeneration;
        ConsultantEstateService.getInstance().getCosultantEstate(this, getResources(), params, new ResponseListener<MyEstateResponse>() {
            @Override
            public void onAuthorization() {
                Intent intentRedirect = new Intent(ConsultantEstateActivity.this, LoginActivity.class);
                intentRedirect.putExtra("itemsIndex", 3);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(imgBack.getContext());
                startActivity(intentRedirect);
                finish();
            }

            @Override
            public void onGetError(String message) {
                // Stale or view-less replies are ignored; otherwise onError clears inLoading and
                // shows a generic communication error rather than the server's message.
                if (imgBack == null || generation != requestGeneration) return;
                onError(getResources().getString(R.string.communicationError));
            }

            @Override
            public void onSuccess(MyEstateResponse result) {
                if (imgBack == null || generation != requestGeneration) return;
                if (rlLoding == null) return;
                // Reset first, so a later scroll or retry can request another page even when this
                // response reports failure.
                inLoading = false;
                stopLoading();
                rlLoding.setVisibility(View.GONE);

                // A failed response or a missing item list shows the server message in loadingView
                // and leaves the list as it is; endOfList stays unset, so the retry button can
                // load again.
                if (result.isSuccessed() && result.getDepositItems() != null) {
                    resultCount = result.getSearchResultCount();
                    // A short page means nothing follows it. A full page of exactly offset items
                    // leaves paging open, so one more request may return zero items and only then
                    // end the list.
                    if (result.getDepositItems().size() < offset) {
                        endOfList = true;
                    }
                    if (statusList == null) {
                        statusList = result.getStatusList();
                        rlFilterChange.setVisibility(View.VISIBLE);
                    }
                    // Must run before addAll because it counts only earlier pages in
                    // consultantEstates: an empty first page (both sizes zero) shows the empty
                    // view, while an empty later page keeps the loaded items and the count.
                    handleToolbarFragment(result);
                    consultantEstates.addAll(result.getDepositItems());
                    setDataAdapter();
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.showError(result.getMessage());
                }
            }
        });

    }

    /**
     * Chooses between the empty state and the result count. The empty branch needs this page and
     * every earlier page to be empty; otherwise tvFilterDetail is shown and filled by
     * setResultCount.
     */
    public void handleToolbarFragment(MyEstateResponse result) {
        if (result.getDepositItems().size() <= 0 && consultantEstates.size() <= 0) {
            rlContacrt.setVisibility(View.VISIBLE);

            tvFilterDetail.setText(null);
            tvFilterDetail.setVisibility(View.GONE);

            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(this.getString(R.string.nothing_found));
        } else {
            rlContacrt.setVisibility(View.VISIBLE);
            tvFilterDetail.setVisibility(View.VISIBLE);
            setResultCount();
        }
    }

    /**
     * On the first successful page it creates the adapter over consultantEstates with the filter's
     * status id, or NONE's method code, sets a vertical layout and attaches the paging scroll
     * listener. Later pages reuse that adapter and only hand it the current filter through
     * setFilter.
     */
    private void setDataAdapter() {
        if (adapter == null) {
            adapter = new ConsultantEstateAdapter(consultantEstates, this, filter != null ? filter.getStatusLocalId() : EstateStatusEnum.NONE.getMethodCode());
            final LinearLayoutManager layoutManager = new LinearLayoutManager(ConsultantEstateActivity.this, LinearLayoutManager.VERTICAL, false);
            rvConsultantEstateList.setHasFixedSize(true);
            rvConsultantEstateList.setLayoutManager(layoutManager);
            // Both calls put the newly attached list at its top position.
            rvConsultantEstateList.smoothScrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);
            rvConsultantEstateList.setAdapter(adapter);
            // load the next page when scrolling down close to the end of the list
            rvConsultantEstateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can reach the end of the list, so upward and
                    // zero-distance calls are skipped.
                    if (dy <= 0)
                        return;
                    int visibleItemCount = layoutManager.getChildCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // Loads the next page once fewer than five items remain below the visible
                    // ones. For example, with 30 items, 6 visible and the first visible at 20: 6 +
                    // 20 + 5 = 31 > 30, so getList runs.
                    if ((visibleItemCount + firstVisibleItem + 5) > totalItemCount) {
                        // Zero children at position 0 means nothing is laid out yet, so no page is
                        // requested from an empty layout.
                        if (!inLoading && !endOfList && !(firstVisibleItem == 0 && visibleItemCount == 0))
                            getList();
                    }
                }
            });
        } else {
            adapter.setFilter(filter);
        }
    }

    /**
     * Swaps the full-screen loading view back for the list; callers hide the rlLoding footer
     * separately.
     */
    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvConsultantEstateList.setVisibility(View.VISIBLE);
    }

    /**
     * Clears inLoading so a retry is possible. The error goes to loadingView only when no items
     * are loaded; with items already listed, only the footer indicator is hidden.
     */
    private void onError(String message) {
        inLoading = false;
        if (rlLoding != null && consultantEstates != null) {
            rlLoding.setVisibility(View.GONE);
            if (consultantEstates.isEmpty()) {
                loadingView.showError(message);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled filter or edit screen leaves the list untouched.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case REQUEST_EDIT_CODE:
                    // Shows the edit screen's result message, then clears the list and reloads
                    // from the first page.
                    String message = data.getStringExtra("result");
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    endOfList = false;
                    consultantEstates.clear();
                    getList();
                    break;
                case 621:
                    // The filter screen returns its choice under estateFilter; null falls back to
                    // NONE for both the title and later requests.
                    filter = (FilterMyEstateReq) data.getSerializableExtra("estateFilter");
                    if (filter != null && statusList != null && statusList.size() != 0) {
                        // The label is looked up only when statusList has entries, since
                        // getStatusName reads from it.
                        tvFilterTitle.setText(getStatusName(filter.getStatusLocalId()));
                    } else {
                        tvFilterTitle.setText(EstateStatusEnum.NONE.getText(getResources()));
                    }
                    tvFilterDetail.setText("");
                    // Clearing the list and notifying the adapter empties the screen at once, and
                    // the next request starts at index 0.
                    consultantEstates.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    endOfList = false;
                    // Forced false so a page request still pending under the old filter cannot
                    // block the reload, and its response is ignored.
                    inLoading = false;
                    requestGeneration++;
                    // Hides the empty view left by an earlier filter; the next response shows it
                    // again if this filter also matches nothing.
                    rootEmptyView.setVisibility(View.GONE);
                    getList();
                    break;
            }
    }

    /**
     * Compares the id with each status's value parsed as an integer and returns the matching text.
     * With no match it falls back to the first status's text, or null for an empty list. A value
     * that is not a plain integer makes parseInt throw NumberFormatException.
     */
    private String getStatusName(int statusLocalId) {
        for (EstateStatus status : statusList) {
            if (Integer.parseInt(status.getValue()) == statusLocalId) {
                return status.getText();
            }
        }
        return statusList.size() > 0 ? statusList.get(0).getText() : null;
    }

    private void setResultCount() {
        // Shows the count followed by the R.string.estate text, e.g. 42 gives "42 " plus that
        // text; zero or below hides the line.
        if (resultCount > 0) {
            tvFilterDetail.setVisibility(View.VISIBLE);
            tvFilterDetail.setText(resultCount + " " + getResources().getString(R.string.estate));
        } else {
            tvFilterDetail.setText(null);
            tvFilterDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int position, ConsultantEstate consultantEstate) {
        Intent intent = new Intent(this, EstateConsultantDetailActivity.class);
        intent.putExtra("id", consultantEstate.getId());
        intent.putExtra("notShowBugReportAndCall", true);
        startActivity(intent);
    }

    @Override
    public void exitFromArchive(int position, ConsultantEstate consultantSuspendEstates) {
        EstateActionReq requestModel = new EstateActionReq();
        requestModel.setId(consultantSuspendEstates.getId());
        roundedLoadingView.setVisibility(View.VISIBLE);
        // The enableDisableViewGroup(root, false) call is paired with enableDisableViewGroup(root, true) in both onGetError and onSuccess
        // below. The onAuthorization path finishes the screen instead.
        enableDisableViewGroup(root, false);
        UnSuspendEstateService.getInstance().unSuspendEstateEstate(this, getResources(), requestModel, new ResponseListener<EstateActionResponse>() {
            @Override
            public void onAuthorization() {
                Intent intentRedirect = new Intent(ConsultantEstateActivity.this, LoginActivity.class);
                intentRedirect.putExtra("itemsIndex", 3);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());
                startActivity(intentRedirect);
                finish();
            }

            @Override
            public void onGetError(String message) {
                // Returns early when the bound views are null, skipping every view update.
                if (tvFilterTitle == null) return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                Toast.makeText(ConsultantEstateActivity.this, message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(EstateActionResponse result) {
                if (tvFilterTitle == null) return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                if (result.isSuccessed()) {
                    // On success the estate leaves this list locally; the server's message is
                    // shown when present, otherwise a fixed localized text.
                    showSuccessToast(result.getMessage(), getResources().getString(R.string.your_property_has_been_exit_from_archived));
                    removeFromList(consultantSuspendEstates.getId());
                } else {
                    showSuccessToast(result.getMessage(), getResources().getString(R.string.operation_encountered_error));
                }
            }
        });
    }

    /**
     * Removes the first item with a matching id, decrements resultCount without going below zero
     * and refreshes the count line.
     */
    private void removeFromList(long estateId) {
        for (ConsultantEstate estate : consultantEstates) {
            if (estate.getId() == estateId) {
                consultantEstates.remove(estate);
                if (resultCount > 0) {
                    resultCount -= 1;
                    setResultCount();
                }
                // The break is required: continuing a for-each loop after removing from the list
                // would throw ConcurrentModificationException.
                break;
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Removing the last item shows the same empty view as an empty first page. An unknown id
        // removes nothing, but the adapter is still refreshed.
        if (consultantEstates == null || consultantEstates.size() == 0) {
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getString(R.string.nothing_found));
        }
    }

    /**
     * Used for success and failure alike: a non-empty server message wins, otherwise the given
     * fallback text is shown.
     */
    private void showSuccessToast(String resultMessage, String errorMessage) {
        Toast success = TextUtils.isEmpty(resultMessage) ?
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT)
                : Toast.makeText(this, resultMessage, Toast.LENGTH_SHORT);
        success.show();
    }

    @Override
    public void extended(int position, ConsultantEstate consultantExtendedEstate) {
        if (consultantExtendedEstate.isExtendedRedirectToEdit()) {
            redirectToEdit(consultantExtendedEstate);
        } else {
            EstateActionReq requestModel = new EstateActionReq();
            requestModel.setId(consultantExtendedEstate.getId());
            roundedLoadingView.setVisibility(View.VISIBLE);
            enableDisableViewGroup(root, false);
            ExtendedEstateService.getInstance().extendedEstateEstate(this, getResources(), requestModel, new ResponseListener<EstateActionResponse>() {
                @Override
                public void onAuthorization() {
                    Intent intentRedirect = new Intent(ConsultantEstateActivity.this, LoginActivity.class);
                    intentRedirect.putExtra("itemsIndex", 3);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());
                    startActivity(intentRedirect);
                    finish();
                }

                @Override
                public void onGetError(String message) {
                    if (tvFilterTitle == null) return;
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    Toast.makeText(ConsultantEstateActivity.this, message, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(EstateActionResponse result) {
                    if (tvFilterTitle == null) return;
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    if (result.isSuccessed()) {
                        showSuccessToast(result.getMessage(), getResources().getString(R.string.your_property_extended));
                        removeFromList(consultantExtendedEstate.getId());
                    } else {
                        showSuccessToast(result.getMessage(), getResources().getString(R.string.operation_encountered_error));
                    }
                }
            });
        }
    }

    @Override
    public void edit(int position, ConsultantEstate consultantEditEstate) {
        redirectToEdit(consultantEditEstate);
    }

    /**
     * Passes the id and a title made of contract type, property type, a fixed connecting word and
     * location, joined by spaces; the result comes back under REQUEST_EDIT_CODE.
     */
    private void redirectToEdit(ConsultantEstate consultantEditEstate) {
        Intent intent = new Intent(this, EditEstateActivity.class);
        intent.putExtra("id", consultantEditEstate.getId());
        intent.putExtra("title", consultantEditEstate.getContractType() + " " + consultantEditEstate.getPropertyType() + " در " + consultantEditEstate.getLocation());
        startActivityForResult(intent, REQUEST_EDIT_CODE);
    }

    @Override
    public void delete(int position, ConsultantEstate consultantDeleteEstate) {
        DeleteEstateDialog dialog = new DeleteEstateDialog(this);
        dialog.setId(consultantDeleteEstate.getId());
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void stairs(int position, ConsultantEstate consultantStairsEstate) {
        stairsRequest(consultantStairsEstate.getId());
    }

    /**
     * Sends the stairs request and, on success, decides what the user sees: a payment dialog, a
     * wallet top-up prompt, a login redirect or a toast.
     */
    private void stairsRequest(long estateId) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        StairsReq request = new StairsReq();
        request.setId(estateId);
        StairsCounsultantService.getInstance().staireCounsultantProperty(this, getResources(), request, new ResponseListener<DepositResponse>() {
            @Override
            public void onAuthorization() {
                // Unlike the other session handlers, this one opens LoginActivity without
                // itemsIndex.
                Intent intentRedirect = new Intent(ConsultantEstateActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(ConsultantEstateActivity.this);
                startActivity(intentRedirect);
                finish();
            }

            @Override
            public void onGetError(String message) {
                if (imgBack == null)
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
            }

            @Override
            public void onSuccess(DepositResponse result) {
                if (imgBack == null)
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                if (result.isSuccessed()) {
                    // A successful response with walletPaymentNeed false shows the fixed toast in
                    // the else branch.
                    if (result.isWalletPaymentNeed()) {
                        // With no current user the payment cannot go on, so the login screen opens
                        // and this screen closes.
                        if (Constants.getUser(ConsultantEstateActivity.this) != null) {
                            Dialog dialog;
                            // With enough wallet balance the PaymentDialog gets the order details
                            // and STAIRS_REGISTER, and reports server errors back through
                            // onShowErrorListener.
                            if (result.isWalletAmountOk()) {
                                dialog = new PaymentDialog(ConsultantEstateActivity.this);
                                ((PaymentDialog) dialog).enOrderId = result.getEnOrderId();
                                ((PaymentDialog) dialog).orderId = result.getOrderId();
                                ((PaymentDialog) dialog).orderPrice = result.getOrderPrice();
                                ((PaymentDialog) dialog).orderTitle = result.getOrderTitle();
                                ((PaymentDialog) dialog).walletAmount = result.getWalletAmount();
                                ((PaymentDialog) dialog).paymentTypeEnum = PaymentTypeEnum.STAIRS_REGISTER;
                                ((PaymentDialog) dialog).listener = ConsultantEstateActivity.this;
                            } else {
                                // Otherwise a CustomDialog with a fixed description offers cancel,
                                // or opens a WalletDialog to top up after dismissing itself.
                                CustomDialog customDialog = new CustomDialog(ConsultantEstateActivity.this);
                                dialog = customDialog;
                                customDialog.setLottieAnim("error.json", 0);
                                customDialog.setDialogTitle(result.getOrderTitle());
                                customDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
                                customDialog.setDescription("برای ادامه فعالیت، لطفا کیف پول خود را شارژ کنید");
                                customDialog.setCancelListener(getResources().getString(R.string.cancel), v -> customDialog.dismiss());
                                customDialog.setOkListener(getString(R.string.increase_wallet), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        customDialog.dismiss();
                                        Dialog walletDialog = new WalletDialog(ConsultantEstateActivity.this);
                                        walletDialog.setCancelable(true);
                                        walletDialog.show();
                                    }
                                });
                            }
                            dialog.show();
                        } else {
                            Intent intent = new Intent(ConsultantEstateActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Toast.makeText(ConsultantEstateActivity.this, "در حال حاضر امکان پلکان کردن آگهی وجود ندارد", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Server-side failures go to showErrorFromServer with the model-state errors
                    // and message.
                    showErrorFromServer(result.getModelStateErrors(), result.getMessage());
                }
            }
        });
    }

    @Override
    public void suspend(int position, ConsultantEstate consultantSuspendEstate) {
        EstateActionReq requestModel = new EstateActionReq();
        requestModel.setId(consultantSuspendEstate.getId());
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        SuspendEstateService.getInstance().suspendEstate(this, getResources(), requestModel, new ResponseListener<EstateActionResponse>() {
            @Override
            public void onAuthorization() {
                Intent intentRedirect = new Intent(ConsultantEstateActivity.this, LoginActivity.class);
                intentRedirect.putExtra("itemsIndex", 3);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());
                startActivity(intentRedirect);
                finish();
            }

            @Override
            public void onGetError(String message) {
                if (tvFilterTitle == null) return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                Toast.makeText(ConsultantEstateActivity.this, message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(EstateActionResponse result) {
                if (tvFilterTitle == null) return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                if (result.isSuccessed()) {
                    showSuccessToast(result.getMessage(), getResources().getString(R.string.your_property_has_been_archived));
                    removeFromList(consultantSuspendEstate.getId());
                } else {
                    showSuccessToast(result.getMessage(), getResources().getString(R.string.operation_encountered_error));
                }
            }
        });
    }

    @Override
    public void onDeleteEstate(long estateId) {
        removeFromList(estateId);
    }

    @Override
    public void onShowErrorListener(ArrayList<ModelStateErrors> modelStateErrors, String message) {
        showErrorFromServer(modelStateErrors, message);
    }
}
