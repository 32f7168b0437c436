/*
 * Fragment that collects a mobile number. On send, it either asks the server for an activation
 * code (in the forgetPassword state) or checks the number for login, then swaps in the next
 * fragment with the number in its arguments. While a request runs, a loading view is shown and
 * every view under root is disabled. Each error or success callback first returns early if the
 * fragment's view or activity is gone, then hides the loader and re-enables the views. An
 * authorization callback clears the current user and the stored user, then restarts LoginActivity.
 */
package ir.cynorix.delta.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import ir.cynorix.delta.aboutDelta.AboutDeltaActivity;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.enums.LoginState;
import ir.cynorix.delta.service.Request.LoginMobileService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.SendActivationCodeService;
import ir.cynorix.delta.service.RequestModel.LoginMobileReq;
import ir.cynorix.delta.service.RequestModel.SendActivationCodeReq;
import ir.cynorix.delta.service.ResponseModel.profile.LoginMobileResponse;
import ir.cynorix.delta.service.ResponseModel.profile.SendActivationCodeResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

public class InputMobileFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.btnSend)
    BaseTextView btnSend;
    @BindView(R.id.description_login)
    BaseTextView descriptionLogin;
    @BindView(R.id.edtMobile)
    CustomEditText edtMobile;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.second)
    BaseLinearLayout second;
    @BindView(R.id.tvCenterTitle)
    BaseTextView tvCenterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    /**
     * Starts as the number from the arguments. It is overwritten with the field's value when an
     * activation code is requested, and that value is passed on to the verification fragment.
     */
    private String mobile;
    /**
     * Null unless supplied in the arguments. Any value other than forgetPassword, null included,
     * takes the login path.
     */
    private LoginState loginState;
    public String text;
    /**
     * When true, the back control is hidden; it stays false when there are no arguments.
     */
    private boolean isFirstActivity;

    /**
     * Recursively sets enabled on every descendant of viewGroup, but not on viewGroup itself. It
     * is used to lock and unlock input around requests.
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

    private void getActivateCodeForConsultant() {
        SendActivationCodeReq codeReq = new SendActivationCodeReq();
        // Stored in the field so that onSuccess forwards the same number the request used.
        mobile = edtMobile.getValueString();
        codeReq.setUsername(mobile);
        SendActivationCodeService.getInstance().getSendActivationCode(getResources(), codeReq, new ResponseListener<SendActivationCodeResponse>() {
            @Override
            public void onAuthorization() {
                // On an authorization failure the session is dropped: the current user is cleared,
                // the stored user is deleted, LoginActivity is started and this activity is
                // finished.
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
                // The response can arrive after onDestroyView has unbound the views, when the
                // bound fields would be null.
                if (getView() == null || getActivity() == null)
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(SendActivationCodeResponse sendActivationCodeResponse) {
                if (getView() == null || getActivity() == null)
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                // On success, the server's user token travels under the key userId, together with
                // the mobile number, to VerificationCodeConsultantFragment.
                if (sendActivationCodeResponse.isSuccessed()) {
                    Bundle bundle = new Bundle();
                    Fragment fragment = new VerificationCodeConsultantFragment();
                    bundle.putString("userId", sendActivationCodeResponse.getUserToken());
                    bundle.putString("mobile", mobile);
                    fragment.setArguments(bundle);
                    loadFragment(fragment, VerificationCodeConsultantFragment.class.getName());
                } else {
                    // Falls back to the generic communication error text when the server message
                    // is null or empty.
                    Toast toast = !TextUtils.isEmpty(sendActivationCodeResponse.getMessage()) ?
                            Toast.makeText(getActivity(), sendActivationCodeResponse.getMessage(), Toast.LENGTH_SHORT) :
                            Toast.makeText(getActivity(), getResources().getString(R.string.communicationError), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
    }

    private void getLoginMobileResponse() {
        LoginMobileReq request = new LoginMobileReq();
        request.setMobile(edtMobile.getValueString());
        // The location id comes from the city stored in preferences.
        request.setLocationId(PreferencesData.getCityId(getContext()));
        LoginMobileService.getInstance().getLoginMobile(getResources(), request, new ResponseListener<LoginMobileResponse>() {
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

            @Override
            public void onGetError(String message) {
                if(getView() == null || getActivity() == null)
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(LoginMobileResponse loginMobileResponse) {
                if(getView() == null || getActivity() == null)
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                // There are three outcomes. Success opens LoginUserFragment when the
                // verification-code flag is set, otherwise LoginConsultantFragment. Failure with
                // that flag set shows the unauthorized-user dialog. Any other failure shows a
                // toast.
                if (loginMobileResponse.isSuccessed()) {
                    Bundle bundle = new Bundle();
                    if(loginMobileResponse.isUseVerificationCode()){
                        Fragment fragment = new LoginUserFragment();
                        bundle.putString("mobile", edtMobile.getValueString());
                        fragment.setArguments(bundle);
                        loadFragment(fragment, LoginUserFragment.class.getName());
                    }else {
                        Fragment fragment = new LoginConsultantFragment();
                        bundle.putString("mobile", edtMobile.getValueString());
                        fragment.setArguments(bundle);
                        loadFragment(fragment, LoginConsultantFragment.class.getName());
                    }
                } else if (!loginMobileResponse.isSuccessed() && loginMobileResponse.isUseVerificationCode()) {
                    // The dialog is cancelable. Its ok button opens AboutDeltaActivity with a page
                    // address under urlSite, then dismisses the dialog.
                    CustomDialog warningDialog = new CustomDialog(getActivity());
                    warningDialog.setIcon(R.drawable.ic_lock, getResources().getColor(R.color.redColor));
                    warningDialog.setDialogTitle(getResources().getString(R.string.unauthorized_user));
                    warningDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
                    warningDialog.setDescription(getString(R.string.desc_unauthorized_user));
                    warningDialog.setOkListener(getString(R.string.membership), v -> {
                        Intent intent = new Intent(getActivity(), AboutDeltaActivity.class);
                        intent.putExtra("urlSite", "https://estate.example/%D8%AB%D8%A8%D8%AA-%D9%86%D8%A7%D9%85-%D8%A2%DA%98%D8%A7%D9%86%D8%B3");
                        startActivity(intent);
                        warningDialog.dismiss();
                    });
                    warningDialog.setCancelListener(getString(R.string.cancel), v -> {
                        warningDialog.dismiss();
                    });
                    warningDialog.setCancelable(true);
                    warningDialog.show();
                } else {
                    Toast toast = !TextUtils.isEmpty(loginMobileResponse.getMessage()) ?
                            Toast.makeText(getActivity(), loginMobileResponse.getMessage(), Toast.LENGTH_SHORT) :
                            Toast.makeText(getActivity(), getResources().getString(R.string.communicationError), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
    }

    /**
     * Needs the argument fields (mobile, isFirstActivity) already read, so onCreateView calls it
     * only after unpacking the bundle.
     */
    private void initView() {
        if (text != null)
            edtMobile.setTextBody(text);
        checkArrowRtlORLtr(imgBack);
        // The back control is hidden when isFirstActivity was passed as true, and shown otherwise.
        if (isFirstActivity)
            rlBack.setVisibility(View.GONE);
        else
            rlBack.setVisibility(View.VISIBLE);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);

        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (manager != null && window != null) {
                int widthMaxEdt = getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile);
                // Caps the form width on wide screens. If the screen is wider than
                // width_max_input_mobile, second is set to exactly that width; otherwise the
                // layout width stands. For example, a 1600px screen with a 600px limit gives a
                // 600px form.
                if (Constants.getScreenSize(manager).x > widthMaxEdt) {
                    // The cast requires second's parent to be a LinearLayout; any other parent
                    // type throws ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) second.getLayoutParams();
                    params.width = widthMaxEdt;
                    second.setLayoutParams(params);
                }
            }
            // The field takes focus but the soft keyboard is kept hidden.
            if (edtMobile.requestFocus())
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        edtMobile.setTextBody(mobile);
        tvFilterTitle.setText(getResources().getString(R.string.login));
        descriptionLogin.setText(getResources().getString(R.string.mobile_sample));
        btnSend.setText(getResources().getString(R.string.send));
    }

    /**
     * Relies on the edit text's own error state: a non-null error is shown as a toast and blocks
     * the request.
     */
    private boolean isMobileValid() {
        if (edtMobile.getError() != null) {
            Toast.makeText(getActivity(), edtMobile.getError(), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_input_mobile, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Without arguments, mobile and loginState stay null and isFirstActivity stays false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            loginState = (LoginState) bundle.get("loginState");
            isFirstActivity = bundle.getBoolean("isFirstActivity");
        }
        initView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are released; late callbacks are stopped by their getView()
        // check.
        unbinder.unbind();
    }

    @OnClick({R.id.rlBack, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null) {
                    // The cast requires the host activity to be a LoginActivity.
                    LoginActivity loginActivity = (LoginActivity) getActivity();
                    loginActivity.backPress();
                }
                break;
            case R.id.btnSend:
                if (isMobileValid()) {
                    // The loader is shown and input is locked before the request starts; the error
                    // and success callbacks undo both.
                    roundedLoadingView.setVisibility(View.VISIBLE);
                    enableDisableViewGroup(root, false);
                    if (loginState == LoginState.forgetPassword) {
                        getActivateCodeForConsultant();
                    } else {
                        getLoginMobileResponse();
                    }
                }
                break;
        }
    }
}
