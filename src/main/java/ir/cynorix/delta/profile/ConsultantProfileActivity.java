/*
 * Shows the signed-in user's name and mobile number and handles three buttons by view id: change
 * password, log out and close.
 */
package ir.cynorix.delta.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.changePassword.ChangePasswordActivity;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.service.ResponseModel.profile.User;
import ir.cynorix.delta.util.Constants;

/**
 * The consultant's profile: the signed-in consultant's names and office. Written from its binding.
 */
public class ConsultantProfileActivity extends BaseActivity {

    CircleImageView ivPerson;
    BaseTextView tvName;
    BaseTextView tvPostName;
    BaseTextView tvMobile;
    BaseTextView tvLocation;
    BaseTextView btnChangePassword;
    BaseTextView btnExit;
    BaseLinearLayout second;
    RoundedLoadingView roundedLoadingView;
    BaseRelativeLayout root;
    BaseImageView close;
    BaseTextView pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant_profile);
        ButterKnife.bind(this);
        // init reads the views, so it runs only after the layout is set.
        init();
    }

    /**
     * One handler for all three buttons, told apart by view id; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChangePassword:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.btnExit:
                // Logging out clears the user held by Constants, deletes the stored user through
                // TransactionUser, then closes the screen.
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(this);
                finish();
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    private void init() {
        // With no user the name and mobile views keep the text the layout gives them; the post
        // name and location views are not filled in this class.
        User user = Constants.getUser(this);
        if (user != null) {
            tvName.setText(user.getDisplayName());
            tvMobile.setText(user.getMobile());
        }
    }

}
