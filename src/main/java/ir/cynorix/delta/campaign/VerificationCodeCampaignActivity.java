/*
 * Shows a screen where the user enters a five-digit verification code for a stored mobile number,
 * checks it with a campaign service, and lets the user resend the code or go back to change the
 * number. onCreate inflates the binding and registers a layout listener that turns scrolling on or
 * off when the content height shrinks or grows by more than 100 pixels. initView then reads the
 * last send time and the mobile number from preferences and starts a one-second timer, and onClick
 * wires the buttons. The send time saved under "SEND_VERIFICATION_TIME" is shared by initView, the
 * resend path and the timer. The timer re-enables the retry and change-mobile buttons once more
 * than a minute has passed since that time. Each digit field moves focus to the next one as it is
 * filled, and a change in the last field starts verification just as the OK button does.
 */
package ir.cynorix.delta.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.databinding.ActivityVerificationCodeCampaignBinding;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.campaign.CampaignResendVerificationCodeService;
import ir.cynorix.delta.service.Request.campaign.VerificationCampaignService;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignResendVerificationCodeReq;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignVerifyReq;
import ir.cynorix.delta.service.ResponseModel.Campaign.ResendVerificationCodeResponse;
import ir.cynorix.delta.service.ResponseModel.Campaign.VerificationCampaignResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeCampaignActivity extends BaseActivity {

    ActivityVerificationCodeCampaignBinding binding;
    private String mobileNumber;
    /**
     * Send time in milliseconds; the timer compares the current time against it, and it is
     * refreshed from preferences after a successful resend.
     */
    private long sendVerificationCodeTime;
    /**
     * Cooldown in milliseconds before the retry and change-mobile buttons are enabled again.
     */
    private final long ONE_MINUTE = 60000;
    /**
     * The five digits joined in field order; it is set only by isValidData and parsed by
     * sendVerificationCode.
     */
    private String key;
    /**
     * Holds at most one live timer: setTimer cancels the previous one before creating a new one,
     * and onDestroy cancels it.
     */
    private Timer timer;

    private void initView() {
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        seStatusBarColor(binding.rlBack, getResources().getColor(R.color.redColor));
        binding.background.setImageResource(R.drawable.background);
        binding.myScroll.setEnableScrolling(false);
        Glide.with(this).load(R.drawable.app_header).into(binding.imageHeader);
        Glide.with(this).load(R.drawable.coins_bg).into(binding.coinImage);
        // With no saved send time, the default is the current time, so the cooldown counts from
        // the moment this screen opens.
        sendVerificationCodeTime = PreferencesData.getLongParam(this, "SEND_VERIFICATION_TIME", System.currentTimeMillis());
        mobileNumber = PreferencesData.getMobileNumber(this);
        // The "sent to" text is shown only when a number is stored; the retry button likewise does
        // nothing without one.
        if(!TextUtils.isEmpty(mobileNumber)) {
            binding.tvTxtCodeSendTo.setText(getString(R.string.send_code_to_mobile, mobileNumber));
        }

        // Starts the countdown before the focus handler puts the cursor in the first digit field.
        setTimer();
        setCodeFocusHandler();
    }

    /**
     * Returns false and shows a toast if any of the five fields is empty. Otherwise it fills key
     * as a side effect, e.g. digits 1,2,3,4,5 give "12345".
     */
    private boolean isValidData() {
        if(TextUtils.isEmpty(binding.edtOne.getValueString()) || TextUtils.isEmpty(binding.edtTwo.getValueString()) || TextUtils.isEmpty(binding.edtThree.getValueString()) || TextUtils.isEmpty(binding.edtFour.getValueString()) || TextUtils.isEmpty(binding.edtFive.getValueString())) {
            Toast.makeText(this, getString(R.string.please_enter_verification_code), Toast.LENGTH_SHORT).show();
            return false;
        }

        key = binding.edtOne.getValueString() + binding.edtTwo.getValueString() + binding.edtThree.getValueString() + binding.edtFour.getValueString() + binding.edtFive.getValueString();
        return true;
    }

    private void onClick() {
        // Verification runs only after isValidData has filled key.
        binding.okRegister.setOnClickListener(view -> {
            if(isValidData()) {
                sendVerificationCode();
            }

        });

        // Opens the registration screen with the CHANGE_MOBILE_NUMBER flag and closes this one.
        binding.btnChangeMobile.setOnClickListener(view -> {
            Intent intent = new Intent(this, RegisterCampaignActivity.class);
            intent.putExtra("CHANGE_MOBILE_NUMBER", true);
            startActivity(intent);
            finish();
        });

        // Resend runs only when a mobile number is stored.
        binding.btnRetryCode.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(mobileNumber)) {
                resendVerificationCode();

            }
        });

        binding.rlBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Saves the current time as the send time before the request. It disables both buttons and
     * locks the whole view behind the loading indicator until a callback arrives. Only the success
     * path reads that time back and restarts the timer. On error, the timer keeps counting from
     * the earlier in-memory send time.
     */
    private void resendVerificationCode() {
        PreferencesData.setlongParam(this, "SEND_VERIFICATION_TIME", System.currentTimeMillis());
        binding.btnRetryCode.setEnabled(false);
        binding.btnChangeMobile.setEnabled(false);
        hideKeyboard();
        binding.roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(binding.root, false);
        CampaignResendVerificationCodeReq req = new CampaignResendVerificationCodeReq();
        req.setMobile(mobileNumber);
        CampaignResendVerificationCodeService.getInstance().getResendVerificationCode(getResources(), req, new ResponseListener<ResendVerificationCodeResponse>() {
            @Override
            public void onAuthorization() {
                Intent intent = new Intent(VerificationCodeCampaignActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(VerificationCodeCampaignActivity.this);
                startActivity(intent);
                finish();
            }

            @Override
            public void onGetError(String message) {
                // Removes the loading state, then resets and locks scrolling as the
                // keyboard-closed branch does.
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);
                binding.myScroll.scrollTo(0, 0);
                binding.myScroll.setEnableScrolling(false);
                Toast.makeText(VerificationCodeCampaignActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResendVerificationCodeResponse response) {
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);
                binding.myScroll.scrollTo(0, 0);
                binding.myScroll.setEnableScrolling(false);
                // Reads back the value written at the start of this method, so the countdown
                // restarts from the moment of the tap.
                sendVerificationCodeTime = PreferencesData.getLongParam(VerificationCodeCampaignActivity.this, "SEND_VERIFICATION_TIME", System.currentTimeMillis());
                setTimer();
                // A delivered response can still report failure; in that case the server's
                // model-state errors and message are shown instead of a toast.
                if(response.isSuccessed()) {
                    Toast.makeText(VerificationCodeCampaignActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
                else {
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                }
            }
        });
    }

    /**
     * Relies on key having just been filled by isValidData. The UI stays locked until one of the
     * callbacks runs.
     */
    private void sendVerificationCode() {
        hideKeyboard();
        binding.roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(binding.root, false);
        CampaignVerifyReq req = new CampaignVerifyReq();
        req.setMobile(mobileNumber);
        // Integer.parseInt drops leading zeros, so "01234" is sent as 1234; any non-digit
        // character would throw NumberFormatException.
        req.setvCode(Integer.parseInt(key));
        VerificationCampaignService.getInstance().getVarificarion(getResources(), req, new ResponseListener<VerificationCampaignResponse>() {
            @Override
            public void onAuthorization() {
                Intent intent = new Intent(VerificationCodeCampaignActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(VerificationCodeCampaignActivity.this);
                startActivity(intent);
                finish();
            }

            @Override
            public void onGetError(String message) {
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);
                binding.myScroll.scrollTo(0, 0);
                binding.myScroll.setEnableScrolling(false);
                Toast.makeText(VerificationCodeCampaignActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(VerificationCampaignResponse response) {
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);
                binding.myScroll.scrollTo(0, 0);
                binding.myScroll.setEnableScrolling(false);
                // On success, opens the campaign screen with the number under "mobile" and closes
                // this one; otherwise the errors stay on screen for another try.
                if(response.isSuccessed()) {
                    Intent intent = new Intent(VerificationCodeCampaignActivity.this, CampaignActivity.class);
                    intent.putExtra("mobile", mobileNumber);
                    startActivity(intent);
                    finish();

                }
                else {
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                }
            }
        });
    }

    /**
     * Focus starts in the first field. The watchers are attached to each field's inner edit body,
     * where the typing actually happens.
     */
    private void setCodeFocusHandler() {
        binding.edtOne.setFocusableInTouchMode(true);
        binding.edtOne.setFocusable(true);
        binding.edtOne.requestFocus();
        binding.edtOne.getEdtBody().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters inserted, so any insertion moves focus forward. A
                // deletion inserts none and leaves focus where it is.
                if(i2 > 0) {
                    binding.edtTwo.getEdtBody().requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.edtTwo.getEdtBody().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(i2 > 0) {
                    binding.edtThree.getEdtBody().requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edtThree.getEdtBody().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(i2 > 0) {
                    binding.edtFour.getEdtBody().requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edtFour.getEdtBody().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(i2 > 0) {
                    binding.edtFive.getEdtBody().requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The last field submits by itself: once all five fields hold text, any change here
        // verifies without pressing OK.
        binding.edtFive.getEdtBody().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every change, deletions included. Clearing the fifth digit therefore
                // fails the check and shows the empty-code toast.
                if(isValidData()) {
                    sendVerificationCode();
                }
            }
        });
    }

    /**
     * Runs immediately and then every 1000 ms. Each tick posts its work to the UI thread, because
     * the views may only be touched there.
     */
    private void setTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    long diffTime = System.currentTimeMillis() - sendVerificationCodeTime;
                    // Past one minute, both buttons are enabled. Only this branch enables them;
                    // resend is the place that disables them.
                    if (diffTime > ONE_MINUTE) {
                        binding.btnRetryCode.setEnabled(true);
                        binding.btnChangeMobile.setEnabled(true);

                    } else {
                        // Integer division truncates. For example, 15,500 ms elapsed gives
                        // (60000-15500)/1000 = 44 seconds. In the last second the result is 0, and
                        // the else branch runs instead.
                        long leftSeconds = (ONE_MINUTE - diffTime) / 1000;
                        if (leftSeconds > 0) {
                            binding.btnRetryCode.setTextColor(ContextCompat.getColor(VerificationCodeCampaignActivity.this, R.color.grayDark));
                            binding.btnChangeMobile.setTextColor(ContextCompat.getColor(VerificationCodeCampaignActivity.this, R.color.grayDark));
                            binding.btnRetryCode.setText(getString(R.string.retry_again_code, String.valueOf(leftSeconds)));
                        } else {
                            // Shows the retry text without a count and restores the active colors.
                            // The buttons themselves are enabled only on the next ticks, once more
                            // than 60000 ms have passed.
                            binding.btnRetryCode.setText(getString(R.string.retry_again_code_without_second));
                            binding.btnRetryCode.setTextColor(ContextCompat.getColor(VerificationCodeCampaignActivity.this, R.color.primaryTextColor));
                            binding.btnChangeMobile.setTextColor(ContextCompat.getColor(VerificationCodeCampaignActivity.this, R.color.orange));
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Content height from the previous layout pass, compared on each pass to detect the soft
     * keyboard.
     */
    private int mLastContentHeight = 0;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            int currentContentHeight = findViewById(android.R.id.content).getHeight();
            // A drop of more than 100 px is treated as the keyboard opening, so scrolling is
            // enabled to reach the hidden fields.
            if (mLastContentHeight > currentContentHeight + 100) {
                Log.d("Keyboard is open", "OPEN");
                mLastContentHeight = currentContentHeight;
                binding.myScroll.setEnableScrolling(true);

            } else if (currentContentHeight > mLastContentHeight + 100) {
                // A rise of more than 100 px is treated as the keyboard closing. If onCreate read
                // a height of 0 before layout, the first layout pass also lands here and records
                // the real height.
                Log.d("Keyboard is closed", "CLOSE");
                binding.myScroll.scrollTo(0, 0);
                binding.myScroll.setEnableScrolling(false);
                mLastContentHeight = currentContentHeight;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listener is registered and before initView and onClick
        // use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code_campaign);
        mLastContentHeight = findViewById(android.R.id.content).getHeight();
        binding.rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        initView();
        onClick();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread from posting UI updates after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
