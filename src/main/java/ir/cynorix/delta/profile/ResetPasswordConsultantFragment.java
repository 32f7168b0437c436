/*
 * Lets a consultant set a new password during password recovery. It reads the user id and mobile
 * from its arguments and validates both password fields through their CustomEditText errors. It
 * then sends the id, used as the user token, together with the two passwords to
 * ForgetPassConsultantService. While the request runs, a loading view covers the screen and every
 * view under root is disabled. On success it swaps in LoginConsultantFragment with the mobile
 * number; an authorization failure clears the stored user and restarts LoginActivity.
 */
package ir.cynorix.delta.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.service.Request.ForgetPassConsultantService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.ForgetPassReq;
import ir.cynorix.delta.service.ResponseModel.profile.ForgetPassResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class ResetPasswordConsultantFragment extends BaseFragment {


    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.edtPassword)
    CustomEditText edtPassword;
    @BindView(R.id.edtConfirmPass)
    CustomEditText edtConfirmPass;
    @BindView(R.id.btnRegisterCode)
    BaseTextView btnRegisterCode;
    @BindView(R.id.second)
    BaseLinearLayout second;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    Unbinder unbinder;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    /**
     * The mobile number is only passed on to LoginConsultantFragment after a successful reset.
     */
    private String mobile;
    /**
     * Read from the "userId" argument and sent as the request's user token.
     */
    private String userId;

    /**
     * Depth-first: every descendant of viewGroup gets the flag, but the group itself does not.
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
     * Both password fields are sent as entered; matching the confirmation is left to the field
     * validators and the server response.
     */
    private void getForgetPassword() {
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        ForgetPassReq forgetPassReq = new ForgetPassReq();
        forgetPassReq.setUserToken(userId);
        forgetPassReq.setPass(edtPassword.getValueString());
        forgetPassReq.setConfirmPass(edtConfirmPass.getValueString());
        ForgetPassConsultantService.getInstance().getForgetPasswrd(getResources(), forgetPassReq, new ResponseListener<ForgetPassResponse>() {
            @Override
            public void onAuthorization() {
                // Any authorization failure logs the user out: the cached and stored user are
                // cleared before LoginActivity starts.
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onGetError(String onFailureString) {
                // Unlike success, a failure shows the service's message text directly as a toast.
                if (getView() == null || getActivity() == null) {
                } else {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    Toast.makeText(getActivity(), onFailureString, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onSuccess(ForgetPassResponse result) {
                if (getView() == null || getActivity() == null) {
                    return;
                } else {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    // Either way the server message is shown; only a successful reset moves on to
                    // the consultant login, with the mobile passed under "mobile".
                    if (result.isSuccessed()) {
                        Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        Fragment loginFragment = new LoginConsultantFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", mobile);
                        loginFragment.setArguments(bundle);
                        loadFragment(loginFragment, LoginConsultantFragment.class.getName());
                    } else {
                        Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Runs in onCreateView right after binding. The width cap is the same as in the code-entry
     * screen: on screens wider than width_max_input_mobile, the form column is narrowed to that
     * width.
     */
    private void initView() {
        checkArrowRtlORLtr(imgBack);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(getResources().getString(R.string.password_recovery));
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null && window != null) {
                if (Constants.getScreenSize(windowManager).x > getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile)) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) second.getLayoutParams();
                    params.width = getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile);
                    second.setLayoutParams(params);
                }
            }
        }
        // Focus is requested on the confirm field first and then on the password field, so the
        // password field ends up focused; each time it succeeds the soft keyboard state is set to
        // hidden.
        if (edtConfirmPass.requestFocus())
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (edtPassword.requestFocus())
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Gathers every field error, not just the first, so one dialog lists all of them. For example,
     * with both fields invalid the dialog shows two lines under fill_following.
     */
    private boolean isValidPassword() {
        ArrayList<String> errorFields = new ArrayList<>();
        if (edtPassword.getError() != null) {
            errorFields.add(edtPassword.getError());
        }
        if (edtConfirmPass.getError() != null) {
            errorFields.add(edtConfirmPass.getError());
        }

        if (errorFields.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), errorFields);
            return false;
        }
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password_consultant, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Arguments are read after initView, which does not use userId or mobile.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
            mobile = bundle.getString("mobile");
        }
        return view;
    }

    /**
     * No timer is held here, so unbinding the views is all the cleanup needed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * The back click assumes the host activity is LoginActivity, and the submit click sends the
     * request only after validation passes.
     */
    @OnClick({R.id.rlBack, R.id.btnRegisterCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null)
                    ((LoginActivity) getActivity()).backPress();

                break;
            case R.id.btnRegisterCode:
                if (isValidPassword()) {
                    getForgetPassword();
                }
                break;

        }
    }


}
