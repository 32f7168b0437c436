/*
 * Runs the screen where a consultant enters a verification code. The code is checked against the
 * server using the user token from the fragment arguments, and on success the user moves to
 * ResetPasswordConsultantFragment. onCreateView binds the views, then initView starts a
 * five-minute countdown and hides the resend button, and only after that are the mobile and userId
 * arguments read. While a request is pending, the loading view is shown and every view under root
 * is disabled; each callback turns them back on, but only if the view still exists. When the
 * countdown ends, the resend button appears, and tapping it opens InputMobileFragment prefilled
 * with the mobile number.
 */
package ir.cynorix.delta.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
import ir.cynorix.delta.service.Request.CheckUserCodeConsultantService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.CheckUserConsultantReq;
import ir.cynorix.delta.service.ResponseModel.profile.CheckUserConsultantResponse;
import ir.cynorix.delta.util.Constants;

public class VerificationCodeConsultantFragment extends BaseFragment {

    Unbinder unbinder;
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
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;


    private String mobile;
    private String userId;
    /**
     * 5 * 60 * 1000 = 300000 ms, the countdown length; with the 1000 ms interval given to
     * CountDownTimer, onTick fires about once a second.
     */
    private final  int count = 5 * 60 * 1000;
    private CountDownTimer timer;

    /**
     * Recurses depth first over every descendant, but root itself keeps its own enabled state; for
     * example, a button inside a nested LinearLayout under root is reached on the second level of
     * recursion.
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
     * The request carries userId as its user token and the code as read from the edit text;
     * validation happens earlier, in isValidCode.
     */
    private void getVerificationCode() {
        roundedLoadingView.setVisibility(View.VISIBLE);
        // Disabling the whole tree blocks repeat taps on the register button while the request is
        // in flight.
        enableDisableViewGroup(root, false);
        CheckUserConsultantReq checkUserConsultantReq = new CheckUserConsultantReq();
        checkUserConsultantReq.setUserToken(userId);
        checkUserConsultantReq.setActivationCode(edtSubmitCode.getValueString());
        CheckUserCodeConsultantService.getInstance().getCheckUserCode(getResources(), checkUserConsultantReq, new ResponseListener<CheckUserConsultantResponse>() {

            // On an authorization failure the current user is cleared in memory and in storage,
            // then LoginActivity is opened and the host activity finished; nothing happens if the
            // fragment is already detached.
            @Override
            public void onAuthorization() {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(),
                            LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onGetError(String error) {
                // Callbacks can arrive after onDestroyView, when unbind has set the bound fields
                // to null, so the views are touched only while both view and activity exist.
                if (getView() != null && getActivity() != null) {

                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(CheckUserConsultantResponse checkUserConsultantResponse) {
                if (getActivity() == null) return;

                if (getView() != null && getActivity() != null) {

                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    // The same "userId" and "mobile" keys this fragment reads are passed on, so
                    // the next screen receives the values that arrived here.
                    if (checkUserConsultantResponse.isSuccessed()) {

                            Fragment fragment = new ResetPasswordConsultantFragment();
                            Bundle args = new Bundle();
                            args.putString("userId", userId);
                            args.putString("mobile", mobile);
                            fragment.setArguments(args);
                            loadFragment(fragment, ResetPasswordConsultantFragment.class.getName());

                    } else {
                        // On a failed check the server's message is shown and the user stays on
                        // this screen to try again.
                        Toast.makeText(getContext(), checkUserConsultantResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
    }

    /**
     * Shows the countdown and hides the resend button; stopTimer does the reverse.
     */
    private void hideResendCode() {
        rlCounter.setVisibility(View.VISIBLE);
        btnResendCode.setVisibility(View.GONE);
    }

    private void initView() {

        checkArrowRtlORLtr(imgBack);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(getResources().getString(R.string.verify_identity));

        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null && window != null) {
                // On screens wider than width_max_input_mobile, the input block is capped to that
                // width; the cast requires second's parent to be a LinearLayout.
                if (Constants.getScreenSize(wm).x > getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile)) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) second.getLayoutParams();
                    params.width = getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile);

                    second.setLayoutParams(params);
                }
            }
        }
        startTimer();
        hideResendCode();
    }

    /**
     * Relies on the edit text having already set an error for bad input; a null error counts as
     * valid, and any error is shown as a toast.
     */
    private boolean isValidCode() {

        if (edtSubmitCode.getError() != null) {

            Toast.makeText(getActivity(), edtSubmitCode.getError(), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }

    }

    /**
     * Any running timer is cancelled first, so only one countdown ever writes to tvCounter; onTick
     * shows whole seconds left, e.g. 299500 ms becomes "299".
     */
    private void startTimer() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(count, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getView() != null) {
                    tvCounter.setText("" + millisUntilFinished / 1000);

                    Log.e("Counter: ", "" + millisUntilFinished / 1000);
                }

            }

            @Override
            public void onFinish() {
                // Swaps the counter for the resend button only while the view exists, since the
                // bound fields are null after unbind.
                if (getView() != null) {
                    stopTimer();
                }
            }
        }.start();

    }

    /**
     * Only changes visibility, showing the resend button; the CountDownTimer itself is not
     * cancelled here.
     */
    private void stopTimer() {
        rlCounter.setVisibility(View.GONE);
        btnResendCode.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding must come before initView, which uses the bound views.
        View view = inflater.inflate(R.layout.fragment_verification_code_consultant, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        if (getArguments() != null) {
            mobile = getArguments().getString("mobile");
            userId = getArguments().getString("userId");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rlBack, R.id.btnRegisterCode, R.id.btnResendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null) {
                    ((LoginActivity) getActivity()).backPress();
                }
                break;
            case R.id.btnRegisterCode:
                if (isValidCode()) {

                    getVerificationCode();
                }
                break;
            case R.id.btnResendCode:
                // Resending goes back to the mobile input screen with the number prefilled through
                // its text field.
                InputMobileFragment inputMobileFragment = new InputMobileFragment();
                inputMobileFragment.text = mobile;
                loadFragment(inputMobileFragment, InputMobileFragment.class.getName());
                hideResendCode();
                break;
        }
    }
}
