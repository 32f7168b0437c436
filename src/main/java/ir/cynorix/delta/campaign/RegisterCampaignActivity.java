/*
 * Collects a name, a mobile number and a referrer code, then sends them as a campaign registration
 * request. On success it saves the mobile number and the send time, opens the verification-code
 * screen and closes itself. In change-number or retry mode it prefills the inputs from saved
 * preferences. A layout listener compares content heights to detect the on-screen keyboard,
 * enabling scrolling while it is open and scrolling back to the top when it closes.
 */
package ir.cynorix.delta.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.databinding.ActivityRegisterCampaignBinding;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.campaign.RegisterCampaignService;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignRegisterReq;
import ir.cynorix.delta.service.ResponseModel.Campaign.RegisterCampaignResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

import java.util.ArrayList;

public class RegisterCampaignActivity extends BaseActivity {
    /**
     * Set from the CHANGE_MOBILE_NUMBER extra; together with isRetryCode it decides whether
     * initView prefills the inputs.
     */
    private boolean changeMobileNumber;
    private boolean isRetryCode;
    ActivityRegisterCampaignBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_campaign);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            changeMobileNumber = extras.getBoolean("CHANGE_MOBILE_NUMBER", false);
            isRetryCode = extras.getBoolean(Constants.isRetryCode);
        }
        // Baseline height for the keyboard listener, taken before the listener is registered.
        mLastContentHeight = findViewById(android.R.id.content).getHeight();
        binding.rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        initView();
        onClick();
    }

    private void initView() {
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        seStatusBarColor(binding.rlBack, getResources().getColor(R.color.redColor));
        binding.background.setImageResource(R.drawable.background);

        // The reset to the top is posted to run 100 ms later instead of immediately inside
        // onCreate.
        new Handler().postDelayed(() -> {
            binding.myScroll.smoothScrollTo(0, 0);
            binding.myScroll.smoothScrollBy(0, 0);
            binding.myScroll.scrollTo(0, 0);
        }, 100);

        Glide.with(this).load(R.drawable.app_header).into(binding.imageHeader);
        Glide.with(this).load(R.drawable.coins_bg).into(binding.coinImage);
        // Prefills only in change-number or retry mode and only when a mobile number is saved; the
        // name is then copied from preferences as well.
        if (changeMobileNumber || isRetryCode) {
            if (!TextUtils.isEmpty(PreferencesData.getMobileNumber(this))) {
                binding.edtMobile.setTextBody(PreferencesData.getMobileNumber(this));
                binding.edtName.setTextBody(PreferencesData.getNameCampaign(this));
            }
        }
    }

    /**
     * Collects the error text of all three inputs. Any non-null error blocks the request, and
     * every collected message is shown together in one dialog.
     */
    private boolean isValidData() {
        ArrayList<String> errors = new ArrayList<>();
        if (binding.edtName.getError() != null)
            errors.add(binding.edtName.getError());
        if (binding.edtMobile.getError() != null)
            errors.add(binding.edtMobile.getError());
        if (binding.edtRefrenceCode.getError() != null)
            errors.add(binding.edtRefrenceCode.getError());
        if (errors.size() > 0) {
            showInfoDialog(getResources().getString(R.string.attetion), errors);
            return false;
        }
        return true;
    }

    private void onClick() {
        binding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidData())
                    sendRequestMobile();
            }
        });
        binding.rlBack.setOnClickListener(view -> finish());
    }

    private void sendRequestMobile() {
        hideKeyboard();
        binding.roundedLoadingView.setVisibility(View.VISIBLE);
        // Shows the loader and disables the layout. onGetError and onSuccess undo this, while
        // onAuthorization leaves the screen.
        enableDisableViewGroup(binding.root, false);

        CampaignRegisterReq req = new CampaignRegisterReq();
        req.setName(binding.edtName.getValueString());
        req.setMobile(binding.edtMobile.getValueString());
        req.setRefererCode(binding.edtRefrenceCode.getValueString());

        RegisterCampaignService.getInstance().getRegisterCode(getResources(), req, new ResponseListener<RegisterCampaignResponse>() {
            @Override
            public void onAuthorization() {
                Intent intent = new Intent(RegisterCampaignActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(RegisterCampaignActivity.this);
                startActivity(intent);
                finish();
            }

            @Override
            public void onGetError(String messages) {
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);
                Toast.makeText(RegisterCampaignActivity.this, messages, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RegisterCampaignResponse response) {
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);
                if (response.isSuccessed()) {
                    // The number is read from the input again, not from the request, and stored
                    // along with the current time in milliseconds under SEND_VERIFICATION_TIME.
                    PreferencesData.setMobileNumber(RegisterCampaignActivity.this, binding.edtMobile.getValueString());
                    PreferencesData.setlongParam(RegisterCampaignActivity.this, "SEND_VERIFICATION_TIME", System.currentTimeMillis());
                    Intent intent = new Intent(RegisterCampaignActivity.this, VerificationCodeCampaignActivity.class);
                    startActivity(intent);
                    // finish removes registration from the back stack once the code has been sent.
                    finish();

                } else {
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                }
            }
        });
    }

    /**
     * Last content height seen by the keyboard listener, in pixels; both branches below update it,
     * and only after a change of more than 100 pixels.
     */
    private int mLastContentHeight = 0;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View contentView = findViewById(android.R.id.content);
            int mContentHeight = (contentView).getHeight();
            // A shrink of more than 100 pixels counts as the keyboard opening. For example, a
            // baseline of 1800 and a new height of 1000 gives 1800 > 1100, so scrolling is enabled
            // and 1000 becomes the baseline. Changes of 100 pixels or less leave everything
            // unchanged.
            if (mLastContentHeight > mContentHeight + 100) {
                Log.d("Keyboard is open", "OPEN");
                mLastContentHeight = mContentHeight;
                binding.myScroll.setEnableScrolling(true);
            } else if (mContentHeight > mLastContentHeight + 100) {
                Log.d("Keyboard is closed", "CLOSE");
                binding.myScroll.scrollTo(0, 0);
                binding.myScroll.setEnableScrolling(false);
                mLastContentHeight = mContentHeight;
            }
        }
    };
}
