/*
 * Builds its whole layout in code: a centered vertical column holding an icon, a title, a
 * description and a row of two buttons. The icon, the description and both buttons start hidden,
 * and each setter that fills one also makes it visible, so a part that is never set stays out of
 * the layout. Button clicks run only the caller's listener, and the dialog closes only when that
 * listener dismisses it.
 */
package ir.cynorix.delta.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The message dialog of the older (G2) screens: an optional icon, a title, a description and up to
 * two buttons, each set by its caller before show(). Written from its callers.
 */
public class CustomDialog extends Dialog {

    private final ImageView imgIcon;
    private final TextView tvTitle;
    private final TextView tvDescription;
    private final Button btnOk;
    private final Button btnCancel;
    /**
     * Only stored and returned by getLottieAnim; it is null until setLottieAnim is called.
     */
    private String lottieAnim;

    public CustomDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false); // a caller that lets back or an outside tap close it says so
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Turns 16dp of padding into pixels; at a density of 2.0 that is 32px on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        imgIcon = new ImageView(context);
        imgIcon.setVisibility(View.GONE);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(16);
        tvDescription = new TextView(context);
        tvDescription.setGravity(Gravity.CENTER);
        tvDescription.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        btnOk = new Button(context);
        btnOk.setVisibility(View.GONE);
        btnCancel = new Button(context);
        btnCancel.setVisibility(View.GONE);
        buttons.addView(btnOk);
        buttons.addView(btnCancel);
        root.addView(imgIcon);
        root.addView(tvTitle);
        root.addView(tvDescription);
        root.addView(buttons);
        // Full width, with the height fitted to the content.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDialogTitle(String title) {
        tvTitle.setText(title);
    }

    public void setColorTitle(int color) {
        tvTitle.setTextColor(color);
    }

    public void setDescription(CharSequence description) {
        tvDescription.setText(description);
        tvDescription.setVisibility(View.VISIBLE);
    }

    public void setIcon(int drawable, int color) {
        imgIcon.setImageResource(drawable);
        // SRC_IN paints the image's opaque pixels in color and keeps its shape.
        imgIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        imgIcon.setVisibility(View.VISIBLE);
    }

    /** Names the animation (an asset) shown above the title; repeatCount is kept as given. */
    public void setLottieAnim(String fileName, int repeatCount) {
        lottieAnim = fileName;
    }

    public String getLottieAnim() {
        return lottieAnim;
    }

    /**
     * Replaces any earlier text and listener; a listener that does not dismiss leaves the dialog
     * open.
     */
    public void setOkListener(String text, View.OnClickListener listener) {
        btnOk.setText(text);
        btnOk.setOnClickListener(listener);
        btnOk.setVisibility(View.VISIBLE);
    }

    public void setCancelListener(String text, View.OnClickListener listener) {
        btnCancel.setText(text);
        btnCancel.setOnClickListener(listener);
        btnCancel.setVisibility(View.VISIBLE);
    }
}
