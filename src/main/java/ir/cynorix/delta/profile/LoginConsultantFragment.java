/*
 * Shows the password step of a consultant login for a mobile number passed in the fragment
 * arguments. The back area returns through LoginActivity.backPress, and the forget-password button
 * opens InputMobileFragment with the same number and LoginState.forgetPassword. The login button
 * sends the number and the entered password to LoginConsultantService when the password field
 * reports no error. While the request runs, the loading view is visible and every descendant of
 * root is disabled, and the error and success callbacks undo this only while the fragment still
 * has a view and an activity. A successful login stores the user and finishes the activity with
 * RESULT_OK and the user id.
 */
package ir.cynorix.delta.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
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
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.enums.LoginState;
import ir.cynorix.delta.service.Request.LoginConsultantService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.LoginConsultantReq;
import ir.cynorix.delta.service.ResponseModel.profile.ConsultantUserResponse;
import ir.cynorix.delta.service.ResponseModel.profile.User;
import ir.cynorix.delta.util.Constants;

public class LoginConsultantFragment extends BaseFragment {

    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.edtPassword)
    CustomEditText edtPassword;
    @BindView(R.id.btnLogin)
    BaseTextView btnLogin;
    @BindView(R.id.btnForgetPassword)
    BaseTextView btnForgetPassword;
    @BindView(R.id.second)
    BaseLinearLayout second;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;

    /**
     * Used as the user name for the login request and passed on to the reset screen. It stays null
     * if there are no arguments or they lack the "mobile" key.
     */
    private String mobile;

    /**
     * Returned by ButterKnife.bind, and onDestroyView calls unbind on it to release the view
     * references.
     */
    Unbinder unbinder;

    //-------------------------------------------------------------------load View and set field-------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login_consultant, container, false);
        // Binding has to happen before initView, because initView reads the bound fields.
        unbinder = ButterKnife.bind(this, view);

        initView();

        // Arguments are read after initView, so nothing in initView may depend on mobile.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, and later callbacks avoid them by checking
        // getView().
        unbinder.unbind();
    }

    private void initView() {
        checkArrowRtlORLtr(imgBack);
        // Shows the title row, hides its detail line, and labels the row with the password string.
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(getResources().getString(R.string.password));

        // limit the form width on wide screens
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            WindowManager wm = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE));
            if (wm != null && window != null) {
                Point size = Constants.getScreenSize(wm);
                // On screens wider than width_max_input_mobile, the form container second is
                // capped to that width, so a 1200 px screen with a 600 px limit gives a 600 px
                // form. Narrower screens keep the layout's width. The cast requires second to sit
                // inside a LinearLayout.
                if (size.x > getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile)) {
                    LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) second.getLayoutParams();
                    llParam.width = getResources().getDimensionPixelSize(R.dimen.width_max_input_mobile);
                    second.setLayoutParams(llParam);
                }
            }
        }

        // If the password field takes focus, the soft keyboard is set to stay hidden on entry, so
        // it does not open by itself.
        if (edtPassword.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    //-------------------------------------------------------------------clicks-------------------------------------------------------------------


    @OnClick({R.id.rlBack, R.id.btnLogin, R.id.btnForgetPassword})
    public void onViewClicked(View view) {
        // All three buttons share this handler, which switches on the clicked view's id. Any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null) {
                    ((LoginActivity) getActivity()).backPress();
                }
                break;
            case R.id.btnLogin:
                // A request is sent only when the field shows no error. Otherwise isValidPassword
                // has already shown the error in a toast.
                if (isValidPassword()) {
                    getLoginConsultant();
                }
                break;
            case R.id.btnForgetPassword:
                // The reset screen receives the same mobile and the forgetPassword state, and the
                // inherited loadFragment is given the class name of InputMobileFragment as its
                // tag.
                Fragment fragment = new InputMobileFragment();
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobile);
                bundle.putSerializable("loginState", LoginState.forgetPassword);
                fragment.setArguments(bundle);
                loadFragment(fragment, InputMobileFragment.class.getName());
                break;
        }
    }

    //-------------------------------------------------------------------valid Password-------------------------------------------------------------------
    private boolean isValidPassword() {
        // Validity is read only from the error set on edtPassword, and a null error counts as
        // valid.
        if (edtPassword.getError() != null) {
            Toast.makeText(getActivity(), edtPassword.getError(), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets the enabled flag on every descendant, depth first, but not on viewGroup itself. For
     * example, from root it reaches second and the views inside it, while root keeps its own
     * state.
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
    //-------------------------------------------------------------------getService-------------------------------------------------------------------

    private void getLoginConsultant() {
        // The form is disabled before the call, so a second login cannot start while this one is
        // pending.
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        LoginConsultantReq req = new LoginConsultantReq();
        req.setUserName(mobile);
        req.setPassword(edtPassword.getValueString());
        LoginConsultantService.getInstance().getLoginConsultant(getResources(),
                req, new ResponseListener<ConsultantUserResponse>() {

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
                        // The response may arrive after the view is destroyed, when getView() is
                        // null and unbind has cleared the fields. The UI is therefore touched only
                        // while both the view and the activity exist.
                        if (getView() != null && getActivity() != null) {
                            roundedLoadingView.setVisibility(View.GONE);
                            enableDisableViewGroup(root, true);
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(ConsultantUserResponse consultantUserResponse) {
                        if (getView() != null && getActivity() != null) {
                            roundedLoadingView.setVisibility(View.GONE);
                            enableDisableViewGroup(root, true);
                            // When getSuccessed is false, the server answered but refused the
                            // login. Its message is shown and the form stays enabled for another
                            // try.
                            if (consultantUserResponse.getSuccessed()) {
                                saveUser(consultantUserResponse);
                                // The user is saved before the result intent carrying the user id
                                // is set and the activity finishes.
                                Intent intent = new Intent();
                                intent.putExtra("result", consultantUserResponse.getLogedInUserInfo().getUserId());
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), consultantUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    //-------------------------------------------------------------------other-------------------------------------------------------------------
    private void saveUser(ConsultantUserResponse userResponse) {
        // Copies the logged-in info into a new User marked as not general. It then saves the user
        // through TransactionUser and makes it the current user in Constants.
        User user = new User();
        user.setGeneral(false);
        user.setUserId(userResponse.getLogedInUserInfo().getUserId());
        user.setUserToken(userResponse.getLogedInUserInfo().getUserToken());
        user.setLastName(userResponse.getLogedInUserInfo().getLastname());
        // The display name prefers the alias and falls back to the last name when the alias is
        // null or empty, so an empty alias with last name "X" gives "X".
        user.setDisplayName(!TextUtils.isEmpty(userResponse.getLogedInUserInfo().getAlias()) ? userResponse.getLogedInUserInfo().getAlias() : userResponse.getLogedInUserInfo().getLastname());
        user.setShowDeltaNetMenu(userResponse.getLogedInUserInfo().isShowDeltaNetMenu());
        user.setMobile(userResponse.getLogedInUserInfo().getMobile());
        user.setActivityLocation(userResponse.getLogedInUserInfo().getActivityLocation());
        user.setOfficeTitle(userResponse.getLogedInUserInfo().getOfficeTitle());
        user.setOfficeLogo(userResponse.getLogedInUserInfo().getOfficeLogo());
        user.setImagePath(userResponse.getLogedInUserInfo().getImagePath());
        user.setLocationId(userResponse.getLogedInUserInfo().getLocationId());

        TransactionUser.getInstance().save(getActivity(), user);
        Constants.setCurrentUser(user);
    }

}
