/*
 * Builds its layout in code in onCreate from the fields the setters fill, so they must be called
 * before the dialog is first shown. The name and mobile number are shown as text, the agency name
 * only when the office is active. Two buttons hand the number to the dialer or a messaging app,
 * and either button closes the dialog afterward.
 */
package ir.cynorix.delta.estateDetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.cynorix.delta.R;

/**
 * How to reach an estate's owner or agency: the name, the agency, and call / message buttons for
 * the mobile number (the message button can be hidden). Written from its callers.
 */
public class ComminucationDialog extends Dialog {

    private String mobile;
    private String name;
    private String userAgencyName;
    private String logoSrc;
    private boolean isOfficeActive;
    private boolean hideMessage;

    public ComminucationDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserAgencyName(String userAgencyName) {
        this.userAgencyName = userAgencyName;
    }

    public void setLogoSrc(String logoSrc) {
        this.logoSrc = logoSrc;
    }

    public void setIsOfficeActive(boolean isOfficeActive) {
        this.isOfficeActive = isOfficeActive;
    }

    /**
     * true removes the message button entirely (GONE), leaving no gap.
     */
    public void isHiddenMessageBtn(boolean hide) {
        this.hideMessage = hide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvName = new TextView(getContext());
        tvName.setId(R.id.tvName);
        tvName.setText(name);
        TextView tvAgency = new TextView(getContext());
        // With an inactive office the agency row stays in the layout, but empty.
        tvAgency.setText(isOfficeActive ? userAgencyName : "");
        TextView tvMobile = new TextView(getContext());
        tvMobile.setId(R.id.tvMobile);
        tvMobile.setText(mobile);
        Button btnCall = new Button(getContext());
        btnCall.setText(R.string.call);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        btnCall.setOnClickListener(v -> open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile))));
        Button btnMessage = new Button(getContext());
        btnMessage.setText(R.string.message);
        btnMessage.setVisibility(hideMessage ? View.GONE : View.VISIBLE);
        // The smsto: scheme opens a messaging app addressed to the number.
        btnMessage.setOnClickListener(v -> open(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile))));
        root.addView(tvName);
        root.addView(tvAgency);
        root.addView(tvMobile);
        root.addView(btnCall);
        root.addView(btnMessage);
        setContentView(root);
    }

    /**
     * Any exception from starting the activity, such as no app handling the intent, is ignored,
     * and the dialog closes either way.
     */
    private void open(Intent intent) {
        try {
            getContext().startActivity(intent);
        } catch (Exception ignored) {
        }
        dismiss();
    }
}
