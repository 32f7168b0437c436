/*
 * Runs the second login step, where the user enters the verification code sent to their mobile
 * number and the app checks it with VerificationCodeService. onCreateView binds the views, sets up
 * the screen and starts a five-minute countdown that shows the resend button when it ends. A
 * register click checks the field and then sends the number and code; while the request runs, the
 * loading view shows and every view under root is disabled. A verified code saves the user locally
 * and opens BottomBarActivity. An authorization failure clears the stored user and restarts
 * LoginActivity.
 */
package ir.cynorix.delta.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.VerificationCodeService;
import ir.cynorix.delta.service.RequestModel.VerificationCodeReq;
import ir.cynorix.delta.service.ResponseModel.profile.GeneralUserResponse;
import ir.cynorix.delta.service.ResponseModel.profile.User;
import ir.cynorix.delta.util.Constants;

public class LoginUserFragment extends BaseFragment {
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvCenterTitle)
    BaseTextView tvCenterTitle;
    @BindView(R.id.edtSubmitCode)
    CustomEditText edtSubmitCode;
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
    @BindView(R.id.tvCounter)
    BaseTextView tvCounter;
    @BindView(R.id.btnResendCode)
    BaseTextView btnResendCode;
    @BindView(R.id.rlCounter)
    BaseRelativeLayout rlCounter;
    /**
     * Filled from the "mobile" argument in onCreateView; it is sent with the code, stored on the
     * saved user and prefilled into InputMobileFragment on resend.
     */
    private String mobile;
    Unbinder unbinder;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    /**
     * At most one countdown is referenced here: startTimer cancels any earlier timer, and
     * onDestroyView cancels it so ticks stop once the views are unbound.
     */
    private CountDownTimer timer;

    /**
     * Walks the tree depth-first and sets the flag on every descendant but not on viewGroup
     * itself. For root > [A, B > [C]], A, B and C change and root does not. A group with no
     * children is left as it is.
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

    private void getVerificationCode() {
        roundedLoadingView.setVisibility(View.VISIBLE);
        // Disabling everything under root blocks a second submit or a back press while the request
        // is in flight; each callback that finishes with the view alive turns them back on.
        enableDisableViewGroup(root, false);
        VerificationCodeReq verificationCodeReq = new VerificationCodeReq();
        verificationCodeReq.setMobile(mobile);
        // Integer.parseInt throws NumberFormatException for text that is not a decimal int, such
        // as an empty field. Leading zeros are lost, so "0123" is sent as 123.
        verificationCodeReq.setvCode(Integer.parseInt(edtSubmitCode.getValueString()));
        VerificationCodeService.getInstance().getVerificationCode(getResources(), verificationCodeReq, new ResponseListener<GeneralUserResponse>() {
            @Override
            public void onAuthorization() {
                // The server rejected the session, so the cached current user and the stored user
                // are both cleared before going back to LoginActivity. This runs even when the
                // view is gone, as long as an activity is attached.
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getContext());
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onGetError(String onFailureString) {
                // The failure text is not shown; the loading view is hidden and the controls are
                // re-enabled, but only if the view still exists.
                if (getView() != null && getActivity() != null) {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                }
            }

            @Override
            public void onSuccess(GeneralUserResponse result) {
                if (getActivity() == null) {
                    return;
                }
                // If the view was destroyed while the request ran, the result is dropped and
                // nothing is saved.
                if (getView() == null || getActivity() == null) {
                } else {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    if (result.isSuccessed()) {
                        // The user must be saved before BottomBarActivity starts, because
                        // Constants.setCurrentUser inside saveUser gives the next screen its
                        // logged-in user.
                        saveUser(result);
                        Intent intent = new Intent(getActivity(), BottomBarActivity.class);
                        // Passes 3 under "itemsIndex" to BottomBarActivity.
                        intent.putExtra("itemsIndex", 3);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.wrong_verification_code), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Shows the countdown row and hides the resend button; stopTimer does the reverse.
     */
    private void hideResendCode() {
        rlCounter.setVisibility(View.VISIBLE);
        btnResendCode.setVisibility(View.GONE);

    }

    /**
     * Runs in onCreateView right after binding, so every bound view is non-null here. It sets the
     * header and the title string, then starts the countdown.
     */
    private void initView() {
        checkArrowRtlORLtr(imgBack);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(getResources().getString(R.string.receive_code_confirmation));
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null && window != null) {

                // Caps the input column at width_max_input_mobile on wider screens. For example,
                // on a 1440 px screen with an 800 px dimension the column becomes 800 px; on a 720
                // px screen its layout width is unchanged.
                if (Constants.getScreenSize(windowManager).x > getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile)) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) second.getLayoutParams();
                    params.width = getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile);
                    second.setLayoutParams(params);
                }
            }
            if (edtSubmitCode.requestFocus())
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        }
        startTimer();
        hideResendCode();

    }

    /**
     * Relies on CustomEditText reporting a non-null error for invalid input; the error is shown as
     * a toast and blocks the request.
     */
    private boolean isValidCode() {
        if (edtSubmitCode.getError() != null) {
            Toast.makeText(getActivity(), edtSubmitCode.getError(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds a general (non-consultant) user with the menu flag off. Both the display name and the
     * last name take getUserDisplayName. The user is persisted through TransactionUser and also
     * cached in Constants.
     */
    private void saveUser(GeneralUserResponse generalUserResponse) {
        User mUser = new User();
        mUser.setGeneral(true);
        mUser.setUserToken(generalUserResponse.getUserToken());
        mUser.setDisplayName(generalUserResponse.getUserDisplayName());
        mUser.setLastName(generalUserResponse.getUserDisplayName());
        mUser.setShowDeltaNetMenu(false);
        mUser.setMobile(mobile);
        mUser.setLocationId(generalUserResponse.getLocationId());
        TransactionUser.getInstance().save(getActivity(), mUser);
        Constants.setCurrentUser(mUser);
    }

    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // 300000 ms total with 1000 ms ticks, so about 300 ticks. A tick with 299400 ms left shows
        // "299" because the integer division truncates.
        timer = new CountDownTimer(300000, 1000) {

            @Override
            public void onFinish() {
                // The getView check keeps a late callback from touching views after onDestroyView.
                if (getView() != null)
                    stopTimer();

            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (getView() != null)
                    tvCounter.setText(millisUntilFinished / 1000 + "");
            }
        }.start();
    }

    /**
     * Called when the countdown ends: the counter row is hidden and the resend button appears.
     */
    private void stopTimer() {
        rlCounter.setVisibility(View.GONE);
        btnResendCode.setVisibility(View.VISIBLE);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_submitted_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs before mobile is read from the arguments; it does not use mobile, so the
        // order does not matter.
        initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbind so no pending tick writes to tvCounter after the bindings are
        // cleared.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        unbinder.unbind();
    }

    /**
     * ButterKnife routes the three clickable views here, and the view id picks the action.
     */
    @OnClick({R.id.rlBack, R.id.btnRegisterCode, R.id.btnResendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                // The cast assumes the host activity is LoginActivity; any other host throws
                // ClassCastException.
                if (getActivity() != null)
                    ((LoginActivity) getActivity()).backPress();
                break;
            case R.id.btnRegisterCode:
                if (isValidCode()) {
                    getVerificationCode();
                }
                break;
            case R.id.btnResendCode:

                // A resend goes back to the mobile-entry fragment with the current number
                // prefilled rather than asking the server again from here.
                InputMobileFragment inputMobileFragment = new InputMobileFragment();
                inputMobileFragment.text = mobile;
                loadFragment(inputMobileFragment, InputMobileFragment.class.getName());
                hideResendCode();
                break;

        }
    }
}
