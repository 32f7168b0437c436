/*
 * Modal dialog with a title, an optional tinted icon, a name input field and up to two buttons.
 * Callers configure it through the setters, which only store values. onCreate reads those stored
 * values once to build the views. The text the user typed is read back through getEditText.
 */
package ir.cynorix.delta.profile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.util.Constants;

public class ChangeNameDialog extends Dialog {
    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;

    @BindView(R.id.edtName)
    CustomEditText edtName;
    @BindView(R.id.btnOk)
    BaseTextView btnOk;
    @BindView(R.id.btnCancel)
    BaseTextView btnCancel;
    /**
     * image stays 0 unless setIcon is called, and 0 means no icon is shown; color stays 0, which
     * as an ARGB int is fully transparent, unless setColorTitle is called.
     */
    private int color, image, colorIcon;
    private String title, okTitle, cancelTitle,name;
    private View.OnClickListener okListener, cancelListener;
    public ChangeNameDialog(@NonNull Context context) {
        super(context);

    }
    /**
     * Works only after onCreate has bound edtName; before the dialog is first shown, the field is
     * still null.
     */
    public String getEditText(){
        return edtName.getValueString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // onCreate runs once, when the dialog is first created, so every setter must be called
        // before show; later setter calls do not reach the views.
        final View view = View.inflate(getContext(), R.layout.custom_change_name_dialog, null);
        setContentView(view);
        ButterKnife.bind(this , view);
        // Back press and outside taps cannot close the dialog, so closing it is left to the button
        // listeners.
        setCancelable(false);
        // The cancel button appears only when a cancel listener was given. The ok button appears
        // only when an ok title was given.
        if (cancelListener != null) {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(cancelTitle);
            btnCancel.setOnClickListener(cancelListener);
        } else btnCancel.setVisibility(View.GONE);
        if (okTitle != null) {
            btnOk.setText(okTitle);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setOnClickListener(okListener);
        } else btnOk.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
        // With no positive resource id, the icon keeps the visibility the layout declares.
        if (image > 0){
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(image);
            icon.setColorFilter(colorIcon, PorterDuff.Mode.SRC_ATOP);
        }
        // A null name leaves the field with whatever the layout provides.
        if (name != null)
            edtName.setTextBody(name);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if(manager!=null)
                window.setLayout((int) Math.min(Constants.getScreenSize(manager).x * 0.9, getContext().getResources().getDimensionPixelSize(R.dimen.max_dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setCancelListener(String txt, View.OnClickListener clickListener) {
        this.cancelTitle = txt;
        this.cancelListener = clickListener;
    }

    public void setColorTitle(int color) {
        this.color = color;
    }

    public void setDialogTitle(String text) {
        this.title = text;
    }
    public void setEditTextName(String text) {
        this.name = text;
    }
    public void setIcon(int id,int color) {
        this.image = id;
        this.colorIcon = color;
    }

    public void setOkListener(String txt, View.OnClickListener clickListener) {
        this.okTitle = txt;
        this.okListener = clickListener;
    }
}
