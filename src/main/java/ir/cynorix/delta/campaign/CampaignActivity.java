/*
 * Shows a user's campaign dashboard, starting with a request for first-page data for the mobile
 * number it was opened with. On success it fills the profile views, saves the result as the
 * current campaign user and then requests the leaderboard. The first-page response is kept in a
 * field that the share button reads later. The leaderboard entries go into one list, which the
 * adapter displays and each refresh clears and refills. An authorization failure from either
 * request clears the stored user and goes to login, while an unregistered or inactive campaign
 * user is sent to registration.
 */
package ir.cynorix.delta.campaign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.database.TransactionCampaignUser;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.databinding.ActivityCampaignBinding;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.campaign.CampaignGetQuizFirstPageCodeService;
import ir.cynorix.delta.service.Request.campaign.CampaignGetQuizTopListService;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignQuizReq;
import ir.cynorix.delta.service.ResponseModel.Campaign.CampaignGetQuizTopListResponse;
import ir.cynorix.delta.service.ResponseModel.Campaign.CampaignQuizFirstPageResponse;
import ir.cynorix.delta.service.ResponseModel.Campaign.CampaignUser;
import ir.cynorix.delta.service.ResponseModel.Campaign.QuizTopListItem;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

import java.util.ArrayList;

public class CampaignActivity extends BaseActivity {

    ActivityCampaignBinding binding;

    /**
     * Read from the launching intent's "mobile" extra; with no extras it stays null and the
     * request is sent with a null mobile.
     */
    private String mobile;
    /**
     * Null until the first-page request succeeds; the share button does nothing while it is null.
     */
    private CampaignQuizFirstPageResponse response;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private final ArrayList<QuizTopListItem> quizTopList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_campaign);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mobile = extras.getString("mobile");
        }
        initView();
        onClick();
        // Starts the load chain; the leaderboard is fetched only after this request succeeds.
        quizFirstPageRequest();
    }

    private void initView() {
        seStatusBarColor(binding.rlBack, getResources().getColor(R.color.redColor));
        binding.background.setImageResource(R.drawable.background);
        Glide.with(this).load(R.drawable.app_header).into(binding.imageHeader);
        Glide.with(this).load(R.drawable.coins_bg).into(binding.coinImage);
    }

    private void onClick() {

        binding.rlBack.setOnClickListener(view -> finish());

        binding.introduceToFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog needs the reference code, so a tap before the first-page data has
                // loaded is ignored.
                if (response == null) return;
                CustomDialog customDialog = new CustomDialog(CampaignActivity.this);
                customDialog.setIcon(R.drawable.ic_share_gray, getResources().getColor(R.color.redColor));
                customDialog.setDialogTitle(getResources().getString(R.string.share_reference_code_txt));
                customDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
                customDialog.setDescription(response.getRefCode());
                customDialog.setCancelable(true);
                // The shared text is the download link from preferences, then a new line with a
                // fixed label and the reference code.
                customDialog.setOkListener(getResources().getString(R.string.share), v -> Constants.shareTextUrl(CampaignActivity.this, PreferencesData.getLinDownload(CampaignActivity.this) + "\nکد معرف شما :" + response.getRefCode()));
                // The dialog's cancel button is used here to copy the reference code to the
                // clipboard.
                customDialog.setCancelListener(getResources().getString(R.string.copy), v -> {
                    ClipboardManager clipboard = (ClipboardManager) CampaignActivity.this.getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", response.getRefCode());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(CampaignActivity.this, "کد کپی شد", Toast.LENGTH_SHORT).show();
                });
                customDialog.show();
            }
        });
        binding.startCampaign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(CampaignActivity.this, "start campaign", Toast.LENGTH_SHORT).show();
            }
        });
        binding.winnersPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(CampaignActivity.this, "این بخش به زودی در دسترس قرار خواهد گرفت", Toast.LENGTH_SHORT).show();
            }
        });
        binding.refreshList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads only the leaderboard, not the first-page data.
                getListQuizRequest();
            }
        });


    }

    private void quizFirstPageRequest() {
        hideKeyboard();
        binding.roundedLoadingView.setVisibility(View.VISIBLE);
        // The whole layout stays disabled while the request runs. onGetError and onSuccess
        // re-enable it, while onAuthorization leaves the screen.
        enableDisableViewGroup(binding.root, false);

        final CampaignQuizReq req = new CampaignQuizReq();
        req.setMobile(mobile);

        CampaignGetQuizFirstPageCodeService.getInstance().getQuizFirstPage(getResources(), req, new ResponseListener<CampaignQuizFirstPageResponse>() {
            @Override
            public void onAuthorization() {
                Intent intent = new Intent(CampaignActivity.this, LoginActivity.class);
                // Clears both the in-memory user and its stored copy before opening login. finish
                // keeps back navigation from returning here.
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(CampaignActivity.this);
                startActivity(intent);
                finish();
            }

            @Override
            public void onGetError(String messages) {
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);
                Toast.makeText(CampaignActivity.this, messages, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(CampaignQuizFirstPageResponse response) {
                binding.roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(binding.root, true);

                if (response.isSuccessed()) {
                    // Stored before fillView, which reads this field rather than a parameter.
                    CampaignActivity.this.response = response;
                    fillView();
                    saveUser(response);
                    // The leaderboard is requested only after a successful first page.
                    getListQuizRequest();

                } else {
                    // An unregistered or inactive user goes to registration, and the stored
                    // campaign user is deleted. showErrorFromServer below still runs for every
                    // unsuccessful response, including these.
                    if (response.isNotRegistered() || response.isNotActivated()) {
                        Intent intent = new Intent(CampaignActivity.this, RegisterCampaignActivity.class);
                        startActivity(intent);
                        finish();
                        Constants.setCurrentCampaignUser(null);
                        TransactionCampaignUser.getInstance().deleteUsr(CampaignActivity.this);
                    }
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                }
            }
        });
    }

    private void fillView() {
        binding.name.setText(response.getName());
        binding.mobile.setText(response.getMobile());
        binding.point.setText(String.valueOf(response.getPoints()));
        binding.friend.setText(String.valueOf(response.getFriendsCount()));

        // The start button is enabled with the red background only when the server reports an
        // active quiz; otherwise it is disabled with the disabled background.
        if (response.isHasActiveQuiz()) {
            binding.startCampaign.setEnabled(true);
            binding.startCampaign.setBackground(getResources().getDrawable(R.drawable.ripple_red_raduis));
        } else {
            binding.startCampaign.setEnabled(false);
            binding.startCampaign.setBackground(getResources().getDrawable(R.drawable.ripple_disable_radius));
        }
        // The label is set to white in both states.
        binding.tvStartCampaign.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Copies the first-page fields into a CampaignUser, persists it through
     * TransactionCampaignUser and sets it as the current campaign user.
     */
    private void saveUser(CampaignQuizFirstPageResponse response) {
        CampaignUser user=new CampaignUser();
        user.setName(response.getName());
        user.setMobile(response.getMobile());
        user.setRefCode(response.getRefCode());
        user.setFriendsCount(response.getFriendsCount());
        user.setPoints(response.getPoints());
        user.setNotRegistered(response.isNotRegistered());
        user.setNotActivated(response.isNotActivated());
        user.setHasActiveQuiz(response.isHasActiveQuiz());

        TransactionCampaignUser.getInstance().save(this,user);
        Constants.setCurrentCampaignUser(user);
    }

    private void getListQuizRequest() {
        // The list is hidden behind the progress bar until the request answers. onGetError hides
        // the bar but does not show the list again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rvPersonTop.setVisibility(View.GONE);
        // Old entries are removed and the current adapter is told at once, so it never points at
        // rows that are gone.
        if (quizTopList != null && quizTopList.size() > 0) {
            quizTopList.clear();
            if (binding.rvPersonTop.getAdapter() != null) binding.rvPersonTop.getAdapter().notifyDataSetChanged();
        }

        CampaignGetQuizTopListService.getInstance().getQuizTopList(getResources(), new ResponseListener<CampaignGetQuizTopListResponse>() {
            @Override
            public void onAuthorization() {
                Intent intent = new Intent(CampaignActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(CampaignActivity.this);
                startActivity(intent);
                finish();
            }

            @Override
            public void onGetError(String messages) {
                binding.progressBar.setVisibility(View.GONE);

                Toast.makeText(CampaignActivity.this, messages, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(CampaignGetQuizTopListResponse response) {
                binding.progressBar.setVisibility(View.GONE);
                binding.rvPersonTop.setVisibility(View.VISIBLE);

                if (response.isSuccessed()) {
                    // A null or empty leaderboard leaves quizTopList empty and attaches no new
                    // adapter, though the list view is still made visible.
                    if (response.getQuizTopList() != null && response.getQuizTopList().size() > 0) {
                        // Entries are appended to the shared list, which was emptied when this
                        // request started.
                        CampaignActivity.this.quizTopList.addAll(response.getQuizTopList());

                        setAdapter();
                    }
                } else {
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                }
            }
        });
    }

    private void setAdapter() {
        // Returns the outer scroll view to the top before the new list is shown.
        binding.myScroll.scrollTo(0, 0);

        // Each successful load attaches a new adapter and layout manager, both over the same
        // quizTopList.
        CampaginQuizAdapter adapter = new CampaginQuizAdapter(quizTopList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // Tells RecyclerView that content changes do not alter its own size, so it can skip a full
        // relayout.
        binding.rvPersonTop.setHasFixedSize(true);
        binding.rvPersonTop.setLayoutManager(linearLayoutManager);
        binding.rvPersonTop.setAdapter(adapter);
    }

}
