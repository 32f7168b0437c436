/*
 * Runs a form screen where a user asks for advertising by sending a name, a mobile number and a
 * description. onCreate inflates the layout, binds the view fields, sets up the shared toolbar and
 * writes a styled intro text. A tap on the done button checks each field's own error message and,
 * only when none is set, hands the values to the OrderAdvertisingService singleton with a
 * listener. That listener either reports a network error, shows a success dialog after clearing
 * the form, lists the server's validation messages, or logs the user out and opens the login
 * screen.
 */
package ir.cynorix.delta.orderAdvertising;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomMultiLineEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.OrderAdvertisingService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.OrderAdvertisingReq;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.OrderAdvertisingResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

/**
 * Every annotated field is null until ButterKnife.bind runs in onCreate, so no method here may
 * touch a view before that point.
 */
public class OrderAdvertisingActivity extends BaseActivity {

    @BindView(R.id.text)
    BaseTextView text;
    @BindView(R.id.edtName)
    CustomEditText edtName;
    @BindView(R.id.cardName)
    CardView cardName;
    @BindView(R.id.edtMobile)
    CustomEditText edtMobile;
    @BindView(R.id.cardMobile)
    CardView cardMobile;
    @BindView(R.id.edtDesc)
    CustomMultiLineEditText edtDesc;
    @BindView(R.id.btnDone)
    BaseTextView btnDone;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.imgMag)
    BaseImageView imgMag;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.imgSearch)
    BaseImageView imgSearch;
    @BindView(R.id.toolbar_main)
    BaseToolbar toolbarMain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_advertising);
        // Binding must follow setContentView because the views are looked up in the layout it
        // inflates; swapping the two leaves the fields unset.
        ButterKnife.bind(this);

        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        seStatusBarColor(getResources().getColor(R.color.grayHeaderPram));

        // The toolbar layout is shared, so this screen shows the back area and the title area and
        // hides the filter detail, magazine icon and search icon it does not use.
        rlBack.setVisibility(View.VISIBLE);
        imgBack.setImageResource(R.drawable.ic_back);
        imgBack.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        tvTitle.setText(getResources().getString(R.string.back));
        tvTitle.setTextColor(getResources().getColor(R.color.black));

        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterTitle.setText(R.string.order_ads);
        tvFilterTitle.setTextColor(getResources().getColor(R.color.magToolbarFore));
        tvFilterDetail.setVisibility(View.GONE);
        toolbarMain.setBackgroundColor(getResources().getColor(R.color.magToolbarBack));
        imgMag.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The builder is still empty here, so the start is 0 and the end is the full text length;
        // every span below therefore covers the whole message.
        int linkStartPosition = stringBuilder.length();
        stringBuilder.append("جهت سفارش تبلیغات در مجله دلتا یا معرفی کسب و کار خود در بخش نیازمندی ها " +
                "لطفا  فرم زیر را تکمیل نمایید.");
        int linkEndPosition = stringBuilder.length();
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryTextColor)),
                linkStartPosition, linkEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                linkStartPosition, linkEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // RelativeSizeSpan draws the text at 1.3 times the view's normal size, on top of the bold
        // style and colour set above.
        stringBuilder.setSpan(new RelativeSizeSpan(1.3f),
                linkStartPosition, linkEndPosition, 0);
        text.setText(stringBuilder);
    }

    /**
     * Both ids reach this one method through the click listeners attached in the binding class, so
     * a new clickable id also needs a case here.
     */
    @OnClick({R.id.btnDone, R.id.rlBack})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btnDone:
                // No request leaves the screen while any field reports an error; in that case
                // isValidData has already shown the dialog.
                if (isValidData())
                    orderAdvertisingRequest();
                break;

            case R.id.rlBack:
                // The back transition mirrors the slide-in used in onCreate.
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                finish();
                break;
        }
    }

    /**
     * Runs only after a successful submit: it blanks all three inputs and puts back their sample
     * hints so the form is ready for another order.
     */
    private void emptyView() {

        edtName.setTextBody("");
        edtName.setTextHint(getResources().getString(R.string.name_sample));

        edtMobile.setTextBody("");
        edtMobile.setTextHint(getResources().getString(R.string.mobile_sample));

        edtDesc.setTextValue("");
        edtDesc.setTextHint(getResources().getString(R.string.enter_description));
    }

    /**
     * Gathers each field's non-null error in the order name, mobile, description and shows them
     * all in one dialog. Example: a bad name and an empty description give a list of two, a dialog
     * with both, and false. With no errors the list stays empty, no dialog appears and true is
     * returned.
     */
    private boolean isValidData() {

        ArrayList<String> errorList = new ArrayList<>();

        if (edtName.getError() != null)
            errorList.add(edtName.getError());
        if (edtMobile.getError() != null)
            errorList.add(edtMobile.getError());
        if (edtDesc.getError() != null)
            errorList.add(edtDesc.getError());

        if (errorList.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), errorList);
            return false;
        } else
            return true;
    }

    private void orderAdvertisingRequest() {

        // The loading view and enableDisableViewGroup(root, false) are undone at the start of both onGetError and
        // onSuccess. Keep any new callback path doing the same.
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);

        // The request takes the field values as they are at the moment of the tap.
        OrderAdvertisingReq orderAdvertisingReq = new OrderAdvertisingReq();
        orderAdvertisingReq.setSenderName(edtName.getValueString());
        orderAdvertisingReq.setMobile(edtMobile.getValueString());
        orderAdvertisingReq.setDescription(edtDesc.getValue());

        OrderAdvertisingService.getInstance().orderAdvertising(getResources(), orderAdvertisingReq, new ResponseListener<OrderAdvertisingResponse>() {
            @Override
            public void onGetError(String errorMsg) {

                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                Toast.makeText(OrderAdvertisingActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(OrderAdvertisingResponse orderAdvertisingResponse) {

                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                // A false flag means the server rejected the data; its per-field messages are
                // shown rather than a generic error.
                if (orderAdvertisingResponse.isSuccessed()) {
                    // The form is cleared before the dialog opens, so once it is dismissed the
                    // screen is empty.
                    emptyView();

                    CustomDialog customDialog = new CustomDialog(OrderAdvertisingActivity.this);
                    customDialog.setCancelable(true);
                    customDialog.setOkListener(getResources().getString(R.string.ok),
                            v -> customDialog.dismiss());

                    customDialog.setDialogTitle("سفارش شما با موفقیت ثبت شد");
                    customDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));

                    customDialog.setDescription(orderAdvertisingResponse.getMessage());

                    customDialog.setLottieAnim("tick.json", 0);
                    customDialog.show();

                } else {
                    // Each ModelStateErrors entry adds one line to the dialog, kept in the order
                    // the server sent them.
                    ArrayList<String> errorList = new ArrayList<>();
                    for (ModelStateErrors error : orderAdvertisingResponse.getModelStateErrors())
                        errorList.add(error.getMessage());
                    showInfoDialog(getResources().getString(R.string.check_below_item), errorList);
                }
            }

            @Override
            public void onAuthorization() {

                // An authorization failure clears the current user in Constants and deletes the
                // stored user, then opens the login screen and finishes this one so back does not
                // return here.
                Intent intent = new Intent(OrderAdvertisingActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser transactionUser = TransactionUser.getInstance();
                transactionUser.deleteUsr(OrderAdvertisingActivity.this);
                startActivity(intent);
                finish();
            }
        });
    }
}
