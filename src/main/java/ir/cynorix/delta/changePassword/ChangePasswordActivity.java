/*
 * Lets a signed-in user change their password. onCreate binds the views through ButterKnife, then
 * initView sets the header and narrows the form on wide screens. A tap on the submit button runs
 * validData and, if that passes, changePasswordRequest sends the current, new and confirm values
 * to ChangePasswordService. While the request runs, a loader shows and root is disabled, and the
 * success and error callbacks undo both. The authorization callback instead clears the stored user
 * and opens LoginActivity. Failures open an error dialog whose retry button sends the fields'
 * current contents again.
 */
package ir.cynorix.delta.changePassword;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ChangePasswordService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.ChangePasswordReq;
import ir.cynorix.delta.service.ResponseModel.profile.ChangePassworResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

/**
 * The annotated fields are filled by ChangePasswordActivity_ViewBinding when ButterKnife.bind
 * runs, and its unbind sets them back to null.
 */
public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.edtNowPassword)
    CustomEditText edtNowPassword;
    @BindView(R.id.edtNewPassword)
    CustomEditText edtNewPassword;
    @BindView(R.id.edtConfirmPassword)
    CustomEditText edtConfirmPassword;
    @BindView(R.id.btnRegisterCode)
    BaseTextView btnRegisterCode;
    @BindView(R.id.second)
    BaseLinearLayout second;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // Binding has to come before initView, because initView dereferences imgBack, rlContacrt,
        // tvFilterTitle and second.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Performs no validation itself: onViewClicked runs validData first, while the retry button in
     * showErrorDialog calls this directly.
     */
    private void changePasswordRequest() {
        roundedLoadingView.setVisibility(View.VISIBLE);
        // Disabling root stops edits and a second submit while the call is in flight; onSuccess
        // and onGetError re-enable it.
        enableDisableViewGroup(root, false);
        ChangePasswordReq confirmCodeReq = new ChangePasswordReq();
        confirmCodeReq.setCurrentPass(edtNowPassword.getValueString());
        confirmCodeReq.setNewPass(edtNewPassword.getValueString());
        confirmCodeReq.setConfirmNewPass(edtConfirmPassword.getValueString());
        ChangePasswordService.getInstance().getChangePassword(this, getResources(), confirmCodeReq,
                new ResponseListener<ChangePassworResponse>() {
                    @Override
                    public void onSuccess(ChangePassworResponse response) {
                        // A null edtNowPassword means the bindings were cleared, so a late
                        // response returns before touching any view.
                        if (edtNowPassword == null)
                            return;
                        roundedLoadingView.setVisibility(View.GONE);
                        enableDisableViewGroup(root, true);
                        // On success the server's message appears as a toast and all three fields
                        // are emptied; otherwise the message goes to the error dialog, which
                        // offers retry.
                        if (response.getSuccessed()) {
                            Toast.makeText(ChangePasswordActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            edtNowPassword.setTextBody("");
                            edtNewPassword.setTextBody("");
                            edtConfirmPassword.setTextBody("");
                        } else {
                            showErrorDialog(response.getMessage());
                        }

                    }

                    @Override
                    public void onAuthorization() {
                        // The current user is cleared in Constants and deleted through
                        // TransactionUser, using imgBack's context, before LoginActivity starts
                        // and this screen finishes.
                        Intent i = new Intent(ChangePasswordActivity.this,
                                LoginActivity.class);
                        Constants.setCurrentUser(null);
                        TransactionUser.getInstance().deleteUsr(imgBack.getContext());
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onGetError(String message) {
                        if (edtNowPassword == null)
                            return;
                        roundedLoadingView.setVisibility(View.GONE);
                        enableDisableViewGroup(root, true);
                        // The message argument is not shown; the dialog always receives the
                        // communicationError string as its description.
                        showErrorDialog(getResources().getString(R.string.communicationError));
                    }
                });
    }


    /**
     * Both ids reach this handler through the listeners set in the binding class.
     */
    @OnClick({R.id.rlBack, R.id.btnRegisterCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                // Calling overridePendingTransition right after finish applies the slide-out
                // animation to this closing transition.
                closeAnimation();
                break;
            case R.id.btnRegisterCode:
                if (validData()) {
                    changePasswordRequest();
                }
                break;
        }
    }

    /**
     * Builds a new CustomDialog on each call: OK dismisses it and calls changePasswordRequest
     * again, while cancel only dismisses it. The title is always communicationError, and a null
     * description leaves the description unset here.
     */
    public void showErrorDialog(String description) {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setOkListener(getString(R.string.retry_text), v -> {
            customDialog.dismiss();
            changePasswordRequest();
        });
        customDialog.setCancelListener(getString(R.string.cancel), v -> {
            customDialog.dismiss();
        });
        customDialog.setLottieAnim("error.json", 0);
        if (description != null)
            customDialog.setDescription(description);
        customDialog.setDialogTitle(getString(R.string.communicationError));
        customDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set before super closes the activity, the same order the back
        // button in the header uses.
        closeAnimation();
        super.onBackPressed();
    }

    private void closeAnimation() {
        overridePendingTransition(0, R.anim.slide_out_up);
    }

    private void initView() {
        // Runs during onCreate, so slide_in_up becomes this screen's enter animation and no_anim
        // is used for the screen below.
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        imgBack.setBackgroundResource(R.drawable.ic_clear_black_24dp);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(getResources().getString(R.string.change_password));
        Window window = this.getWindow();
        WindowManager windowmanager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Width cap: when the screen is wider than width_max_input_mobile, the form container
        // second is set to that width and centred. For example, a 1440 px screen with a 1000 px
        // limit gives a 1000 px form, while a 720 px screen keeps the layout. The cast assumes
        // second sits inside a LinearLayout.
        if (windowmanager != null && window != null) {

            Point size = Constants.getScreenSize(windowmanager);
            if (size.x > getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile)) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) second.getLayoutParams();
                params.width = getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile);
                second.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                second.setLayoutParams(params);
            }
        }
    }

    /**
     * Collects every non-null error reported by the three fields, plus a mismatch message when the
     * new and confirm values differ, then shows them all in one info dialog. It returns true only
     * when the list is empty, and TextUtils.equals counts two nulls as equal. Example: with no
     * field errors, a new value "abc1" and a confirm value "abc2" give one entry, the mismatch
     * text, and the method returns false.
     */
    private boolean validData() {
        ArrayList<String> erros = new ArrayList<>();
        if (edtNowPassword.getError() != null)
            erros.add(edtNowPassword.getError());
        if (edtNewPassword.getError() != null)
            erros.add(edtNewPassword.getError());
        if (edtConfirmPassword.getError() != null)
            erros.add(edtConfirmPassword.getError());

        if (!TextUtils.equals(edtNewPassword.getValueString(), edtConfirmPassword.getValueString()))
            erros.add(getResources().getString(R.string.no_match_new_assword_repat_password));

        if (erros.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), erros);
            return false;
        }
        return true;
    }


}
