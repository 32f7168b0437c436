/*
 * Shows the signed-in user's own property listings in a paged list and handles the per-row
 * actions: archive, restore, extend, delete, edit, promote (stairs) and open details. getList
 * guards the paging, getUserListRequest asks for the next page starting at the current list size,
 * and each page is appended to userEstates, which the adapter reads directly. Scrolling near the
 * bottom requests the next page. Each server action shows a rounded loading overlay and disables
 * the screen until its reply; a successful archive, restore or extend removes the row locally and
 * lowers the shown total. Every authorization failure clears the stored user and sends the user to
 * LoginActivity.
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
import ir.cynorix.delta.editUser.EditUserEstateActivity;
import ir.cynorix.delta.enums.EstateStatusEnum;
import ir.cynorix.delta.enums.PaymentTypeEnum;
import ir.cynorix.delta.payment.PaymentDialog;
import ir.cynorix.delta.payment.ServerErrorListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ExtendedEstateUserService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.StairsService;
import ir.cynorix.delta.service.Request.SuspendUserEstateService;
import ir.cynorix.delta.service.Request.UnSuspendEstateUserService;
import ir.cynorix.delta.service.Request.UserEstateService;
import ir.cynorix.delta.service.RequestModel.EstateActionReq;
import ir.cynorix.delta.service.RequestModel.StairsReq;
import ir.cynorix.delta.service.ResponseModel.DepositResponse;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.myEstate.ConsultantEstate;
import ir.cynorix.delta.service.ResponseModel.myEstate.EstateActionResponse;
import ir.cynorix.delta.service.ResponseModel.myEstate.FilterMyEstateReq;
import ir.cynorix.delta.service.ResponseModel.myEstate.MyEstateResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.wallet.WalletDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * Receives row actions from UserEstateAdapter, the delete result from DeleteEstateDialog, and
 * server errors from PaymentDialog through ServerErrorListener.
 */
public class UserEstateActivity extends BaseActivity implements UserEstateAdapter.OnItemClickListener, DeleteEstateDialog.OnDeleteEstateItem, ServerErrorListener {
    /**
     * Marks the EditUserEstateActivity launch so onActivityResult reloads the list only for that
     * screen's RESULT_OK.
     */
    private static final int REQUEST_EDIT_CODE = 108;

    @BindView(R.id.tvCenterTitle)
    BaseTextView tvCenterTitle;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.rvUser)
    RecyclerView rvUser;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.tvFilterChnage)
    BaseTextView tvFilterChnage;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;

    /**
     * Created lazily by setDataAdapter on the first successful page, so it is null until then;
     * removeFromList checks for that.
     */
    private UserEstateAdapter adapter;


    /**
     * True while a page request is in flight. getList sets it and the response handlers clear it,
     * so repeated scroll events cannot start overlapping page loads.
     */
    private boolean inLoading = false;

    /**
     * Set once a page returns fewer than a full page of items, which stops further paging; only
     * onActivityResult clears it again.
     */
    private boolean endOfList = false;
    /**
     * Used as the page size: each request asks for 30 items starting at userEstates.size(). After
     * two full pages the list holds 60, so the next request starts at 60.
     */
    private final int offset = 30;
    /**
     * The single backing list for the adapter and also the paging cursor, since its size is the
     * start index of the next request.
     */
    private final ArrayList<ConsultantEstate> userEstates = new ArrayList<>();
    /**
     * Server-reported total of matching listings, shown in tvFilterDetail and decremented locally
     * when a row is removed.
     */
    private int resultCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_estate);
        // Binds the annotated view fields; intView and getList use them, so they must run after
        // this.
        ButterKnife.bind(this);
        intView();
        getList();
    }

    /**
     * Sets up the toolbar title, sizes and centers the filter label, and wires the retry button of
     * the full-screen loading view.
     */
    private void intView() {
        tvFilterTitle.setText(getResources().getString(R.string.my_file));
        checkArrowRtlORLtr(imgBack);
        rlContacrt.setVisibility(View.VISIBLE);

        tvFilterChnage.setText(getResources().getString(R.string.filter));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvFilterChnage.getLayoutParams();
        params.width = getResources().getDimensionPixelSize(R.dimen.minwidth);
        tvFilterChnage.setLayoutParams(params);
        tvFilterChnage.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_2));
        tvFilterChnage.setGravity(Gravity.CENTER);

        // Retry works because onError clears inLoading; without that, getList would ignore the
        // click.
        loadingView.setButtonClickListener(view -> getList());
    }

    /**
     * Entry point for every page load. Nothing happens while a request is running or after the
     * last page.
     */
    private void getList() {
        if (!inLoading && !endOfList) {
            inLoading = true;
            // For the first page the full-screen loader replaces the list. For later pages only
            // the small rlLoding spinner shows, so the rows already loaded stay visible.
            if (userEstates.isEmpty())
                showLoading();
            else
                rlLoding.setVisibility(View.VISIBLE);
            getUserListRequest();
        }
    }

    /**
     * Hides the list and shows the full-screen loader in its loading state.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvUser.setVisibility(View.GONE);
        loadingView.showLoading(false);
    }

    /**
     * Swaps the full-screen loader back out for the list.
     */
    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvUser.setVisibility(View.VISIBLE);
    }

    /**
     * Re-enables paging after a failed request without setting endOfList, so a later scroll or
     * retry can ask for the same page again. The error is shown full-screen only when nothing has
     * loaded yet; otherwise just the footer spinner is hidden.
     */
    private void onError(String msg) {
        inLoading = false;
        if (rlLoding != null && userEstates != null) {
            rlLoding.setVisibility(View.GONE);
            if (userEstates.isEmpty()) {
                loadingView.showError(msg);
            }
        }
    }

    private void getUserListRequest() {
        // Sends the current list size as start, 30 as the page size and the NONE status code, so
        // the request has no status filter.
        Map<String, Object> params = FilterMyEstateReq.getParamsWithoutFilter(userEstates.size(),offset, EstateStatusEnum.NONE.getMethodCode());
        UserEstateService.getInstance().getUserEstate(this, getResources(), params, new ResponseListener<MyEstateResponse>() {
            @Override
            public void onSuccess(MyEstateResponse response) {
                // Skips all UI work when the bound views are null.
                if (imgBack == null || rlLoding == null) {
                    return;
                }
                inLoading = false;
                stopLoading();
                rlLoding.setVisibility(View.GONE);

                // A failed reply or one without items re-shows the loader that stopLoading just
                // hid and shows the server message in it. The paging flags are not changed.
                if (!response.isSuccessed() || response.getDepositItems() == null) {
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.showError(response.getMessage());
                } else {
                    resultCount = response.getSearchResultCount();
                    // A short page marks the end. For 65 listings the pages are 30, 30 and 5, and
                    // the third sets endOfList. For exactly 60, a fourth request gets 0 items and
                    // sets it.
                    if (response.getDepositItems().size() < offset)
                        endOfList = true;
                    // Runs before addAll, so its empty check sees the list as it was before this
                    // page; only an empty first page brings up the empty view.
                    handleToolbarFragment(response);
                    userEstates.addAll(response.getDepositItems());
                    setDataAdapter();
                }
            }

            @Override
            public void onGetError(String message) {
                if (imgBack == null)
                    return;
                // The network message is dropped in favour of the generic communication error
                // text.
                onError(getResources().getString(R.string.communicationError));
            }

            @Override
            public void onAuthorization() {
                Intent intent = new Intent(UserEstateActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());

                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * The first call wraps the same userEstates list in a new adapter and installs the paging
     * scroll listener once. Later calls only refresh, because addAll and remove change the list
     * the adapter already holds.
     */
    private void setDataAdapter() {
        if (adapter == null) {
            adapter = new UserEstateAdapter(userEstates, this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvUser.setHasFixedSize(true);
            rvUser.setLayoutManager(layoutManager);
            // Starts the new list at the top.
            rvUser.smoothScrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);

            rvUser.setAdapter(adapter);

            rvUser.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                        // Loads when the last visible row is within about five rows of the end.
                        // With 30 items, first visible 20 and 6 on screen, 20 + 6 + 5 = 31 > 30,
                        // so the next page is requested.
                        if (firstVisibleItemPosition + visibleItemCount + 5 > layoutManager.getItemCount()) {
                            if (!inLoading && !endOfList)
                                if (!(firstVisibleItemPosition == 0 && visibleItemCount == 0))
                                    getList();
                        }
                    }
                }
            });
        } else {
            // A full refresh is used because removals and appends are not tracked by position.
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.rlBack})
    public void onViewClicked(View view) {
        // The back control simply closes the screen.
        if (view.getId() == R.id.rlBack) {
            finish();
        }
    }

    @Override
    public void suspend(int position, ConsultantEstate consultantEstate) {
        EstateActionReq req = new EstateActionReq();
        req.setId(consultantEstate.getId());

        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseActivity.enableDisableViewGroup(root, false);
        SuspendUserEstateService.getInstance().suspendUserEstate(this,
                getResources(), req, new ResponseListener<EstateActionResponse>() {
                    @Override
                    public void onSuccess(EstateActionResponse response) {
                        // Returns without UI work if the bound views are null.
                        if (tvFilterTitle == null) {
                            return;
                        }
                        roundedLoadingView.setVisibility(View.GONE);
                        BaseActivity.enableDisableViewGroup(root, true);

                        // On success the row is removed from the local list and the total. The
                        // server message is preferred, with the archived text as fallback.
                        if (response.isSuccessed()) {
                            showSuccessToast(response.getMessage(), getResources().getString(R.string.your_property_has_been_archived));
                            removeFromList(consultantEstate.getId());
                        } else {
                            // Failure uses the same helper only for its message fallback, here the
                            // generic error text.
                            showSuccessToast(response.getMessage(), getResources().getString(R.string.operation_encountered_error));
                        }
                    }

                    @Override
                    public void onGetError(String message) {
                        if (tvFilterTitle == null)
                            return;
                        roundedLoadingView.setVisibility(View.GONE);
                        BaseActivity.enableDisableViewGroup(root, true);
                        // Unlike restore and extend, this shows the raw message passed to
                        // onGetError.
                        Toast.makeText(UserEstateActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAuthorization() {
                        Intent intent = new Intent(UserEstateActivity.this, LoginActivity.class);
                        Constants.setCurrentUser(null);
                        TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());

                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Used for both success and failure messages. TextUtils.isEmpty treats null and "" alike, so a
     * missing server message falls back to defaultMessage.
     */
    private void showSuccessToast(String message, String defaultMessage) {
        Toast toast;
        if (!TextUtils.isEmpty(message)) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(this, defaultMessage, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    public void exitFromArchive(int position, ConsultantEstate consultantEstate) {
        EstateActionReq req = new EstateActionReq();
        req.setId(consultantEstate.getId());

        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseActivity.enableDisableViewGroup(root, false);
        UnSuspendEstateUserService.getInstance().unSuspendEstateUserEstate(this,
                getResources(), req, new ResponseListener<EstateActionResponse>() {
                    @Override
                    public void onSuccess(EstateActionResponse response) {
                        if (tvFilterTitle == null) {
                            return;
                        }
                        roundedLoadingView.setVisibility(View.GONE);
                        BaseActivity.enableDisableViewGroup(root, true);
                        if (response.isSuccessed()) {
                            showSuccessToast(response.getMessage(), getResources().getString(R.string.your_property_has_been_exit_from_archived));
                            removeFromList(consultantEstate.getId());
                        } else {
                            showSuccessToast(response.getMessage(), getResources().getString(R.string.operation_encountered_error));
                        }
                    }

                    @Override
                    public void onGetError(String message) {
                        if (tvFilterTitle == null)
                            return;
                        roundedLoadingView.setVisibility(View.GONE);
                        BaseActivity.enableDisableViewGroup(root, true);
                        // Shows the generic communication error instead of the message passed in.
                        Toast.makeText(UserEstateActivity.this, getResources().getString(R.string.communicationError), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAuthorization() {
                        Intent intent = new Intent(UserEstateActivity.this, LoginActivity.class);
                        Constants.setCurrentUser(null);
                        TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());

                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void extended(int position, ConsultantEstate consultantEstate) {
        if (consultantEstate.isExtendedRedirectToEdit()) {
            redirectToEdit(consultantEstate);
        } else {
            EstateActionReq req = new EstateActionReq();
            req.setId(consultantEstate.getId());

            roundedLoadingView.setVisibility(View.VISIBLE);
            BaseActivity.enableDisableViewGroup(root, false);
            ExtendedEstateUserService.getInstance().extendedEstateUser(this,
                    getResources(), req, new ResponseListener<EstateActionResponse>() {
                        @Override
                        public void onSuccess(EstateActionResponse response) {
                            if (tvFilterTitle == null) {
                                return;
                            }
                            roundedLoadingView.setVisibility(View.GONE);
                            BaseActivity.enableDisableViewGroup(root, true);
                            if (response.isSuccessed()) {
                                showSuccessToast(response.getMessage(), getResources().getString(R.string.your_property_extended));
                                removeFromList(consultantEstate.getId());
                            } else {
                                showSuccessToast(response.getMessage(), getResources().getString(R.string.operation_encountered_error));
                            }
                        }

                        @Override
                        public void onGetError(String message) {
                            if (tvFilterTitle == null)
                                return;
                            roundedLoadingView.setVisibility(View.GONE);
                            BaseActivity.enableDisableViewGroup(root, true);
                            Toast.makeText(UserEstateActivity.this, getResources().getString(R.string.communicationError), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAuthorization() {
                            Intent intent = new Intent(UserEstateActivity.this, LoginActivity.class);
                            Constants.setCurrentUser(null);
                            TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());

                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    @Override
    public void delete(int position, ConsultantEstate consultantEstate) {
        // The dialog carries only the listing id. With this activity as its listener,
        // onDeleteEstate removes the row by that id.
        DeleteEstateDialog dialog = new DeleteEstateDialog(this);
        dialog.setId(consultantEstate.getId());
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void edit(int position, ConsultantEstate consultantEstate) {
        // Opens the same edit screen used by the extend redirect.
        redirectToEdit(consultantEstate);
    }

    /**
     * Passes the id and a title made from contract type, property type and location joined with a
     * fixed Persian connector. It starts for a result so onActivityResult can reload after an
     * edit.
     */
    private void redirectToEdit(ConsultantEstate consultantEstate) {
        Intent intent = new Intent(UserEstateActivity.this, EditUserEstateActivity.class);
        intent.putExtra("id", consultantEstate.getId());
        String title = consultantEstate.getContractType() + " " +
                consultantEstate.getPropertyType() + " در " + consultantEstate.getLocation();
        intent.putExtra("title", title);
        startActivityForResult(intent, REQUEST_EDIT_CODE);
    }

    @Override
    public void stairs(int position, ConsultantEstate consultantEstate) {
        StairsReq req = new StairsReq();
        req.setId(consultantEstate.getId());

        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseActivity.enableDisableViewGroup(root, false);
        StairsService.getInstance().staireProperty(this,
                getResources(), req, new ResponseListener<DepositResponse>() {
                    @Override
                    public void onSuccess(DepositResponse response) {
                        if (imgBack == null) {
                            return;
                        }
                        roundedLoadingView.setVisibility(View.GONE);
                        // enableDisableViewGroup is the inherited static helper, the same one
                        // called as BaseActivity.enableDisableViewGroup elsewhere.
                        enableDisableViewGroup(root, true);
                        CustomDialog customDialog;
                        Dialog dialog;

                        if (response.isSuccessed()) {
                            if (response.isWalletPaymentNeed()) {
                                // With no current user this returns without any dialog; the
                                // overlay is already hidden.
                                if (Constants.getUser(UserEstateActivity.this) == null)
                                    return;

                                // With enough wallet balance, a PaymentDialog gets the order
                                // details and the STAIRS_REGISTER type. This activity is its
                                // listener, so its server errors reach onShowErrorListener.
                                if (response.isWalletAmountOk()) {
                                    PaymentDialog paymentDialog = new PaymentDialog(UserEstateActivity.this);
                                    paymentDialog.enOrderId = response.getEnOrderId();
                                    paymentDialog.orderId = response.getOrderId();
                                    paymentDialog.orderPrice = response.getOrderPrice();
                                    paymentDialog.orderTitle = response.getOrderTitle();
                                    paymentDialog.walletAmount = response.getWalletAmount();
                                    paymentDialog.paymentTypeEnum = PaymentTypeEnum.STAIRS_REGISTER;
                                    paymentDialog.listener = UserEstateActivity.this;
                                    dialog = paymentDialog;
                                    dialog.show();
                                } else {
                                    customDialog = new CustomDialog(UserEstateActivity.this);
                                    customDialog.setLottieAnim("error.json", 0);
                                    customDialog.setDialogTitle(response.getOrderTitle());
                                    customDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));

                                    String message = "برای ادامه فعالیت، لطفا کیف پول خود را شارژ کنید";
                                    customDialog.setDescription(message);

                                    customDialog.setCancelListener(getResources().getString(R.string.cancel), view -> customDialog.dismiss());

                                    customDialog.setOkListener(getString(R.string.increase_wallet), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            customDialog.dismiss();
                                            WalletDialog dialog = new WalletDialog(UserEstateActivity.this);
                                            dialog.setCancelable(true);
                                            dialog.show();
                                        }
                                    });
                                    dialog = customDialog;
                                    dialog.show();
                                }
                            } else {
                                // When no payment is needed, the promotion is confirmed with the
                                // deposit id in the title and the duration in the description.
                                customDialog = new CustomDialog(UserEstateActivity.this);
                                customDialog.setLottieAnim("tick.json", 0);
                                customDialog.setDialogTitle(getString(R.string.property_registered_with_the_code, response.getDepositId()));
                                customDialog.setColorTitle(getResources().getColor(R.color.applyFore));
                                customDialog.setDescription(getString(R.string.property_renewed_least_day, response.getDuration()));

                                customDialog.setOkListener(getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        customDialog.dismiss();
                                    }
                                });
                                dialog = customDialog;
                                dialog.show();
                            }
                        } else {
                            // Server-side failure: field errors and message go to the shared error
                            // display.
                            showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                        }
                    }

                    @Override
                    public void onGetError(String message) {
                        // Unlike the other actions, a failed request here only removes the overlay
                        // and re-enables the screen, showing no message.
                        if (imgBack == null)
                            return;
                        roundedLoadingView.setVisibility(View.GONE);
                        enableDisableViewGroup(root, true);
                    }

                    @Override
                    public void onAuthorization() {
                        Intent intent = new Intent(UserEstateActivity.this, LoginActivity.class);
                        Constants.setCurrentUser(null);
                        // Uses the activity itself as the context for deleting the stored user.
                        TransactionUser.getInstance().deleteUsr(UserEstateActivity.this);

                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void onItemClick(int position, ConsultantEstate consultantEstate) {
        Intent intent = new Intent(UserEstateActivity.this, EstateUserDetailActivity.class);
        intent.putExtra("id", consultantEstate.getId());
        intent.putExtra("notShowBugReportAndCall", true);
        startActivity(intent);
    }

    /**
     * Shows the empty view only when the new page and the list already held are both empty;
     * otherwise shows the total via setResultCount.
     */
    public void handleToolbarFragment(MyEstateResponse cEstateresp) {
        if (cEstateresp.getDepositItems().size() <= 0 && userEstates.size() <= 0) {
            rlContacrt.setVisibility(View.VISIBLE);
            tvFilterDetail.setText(null);
            tvFilterDetail.setVisibility(View.GONE);

            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getString(R.string.nothing_found));
        } else {
            rlContacrt.setVisibility(View.VISIBLE);
            tvFilterDetail.setVisibility(View.VISIBLE);
            setResultCount();
        }
    }

    /**
     * Shows "<count> <estate label>" for a positive total, for example 12 as "12 " followed by the
     * estate string, and hides the label for zero.
     */
    private void setResultCount() {
        if (resultCount > 0) {
            tvFilterDetail.setVisibility(View.VISIBLE);
            tvFilterDetail.setText(resultCount + " " + getResources().getString(R.string.estate));
        } else {
            tvFilterDetail.setText(null);
            tvFilterDetail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT_CODE) {
            Toast.makeText(this, data.getStringExtra("result"), Toast.LENGTH_SHORT).show();
            // Must be reset, or getList would ignore the reload after the last page had been
            // reached.
            endOfList = false;
            userEstates.clear();
            getList();
        }
    }

    @Override
    public void onDeleteEstate(long id) {
        removeFromList(id);
    }

    /**
     * Removes the first row with a matching id and lowers a positive total by one, for example 12
     * to 11, then refreshes. An unknown id changes nothing but the refresh.
     */
    private void removeFromList(long id) {
        for (ConsultantEstate itm : userEstates) {
            if (itm.getId() == id) {
                userEstates.remove(itm);
                if (resultCount > 0) {
                    resultCount--;
                    setResultCount();
                }
                // Needed right after remove: continuing the for-each over a modified ArrayList
                // would throw ConcurrentModificationException.
                break;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // An emptied list brings up the empty view with the "nothing found" text.
        if (userEstates == null || userEstates.size() == 0) {
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getString(R.string.nothing_found));
        }
    }

    @Override
    public void onShowErrorListener(ArrayList<ModelStateErrors> modelStateErrors, String message) {
        showErrorFromServer(modelStateErrors, message);
    }
}
