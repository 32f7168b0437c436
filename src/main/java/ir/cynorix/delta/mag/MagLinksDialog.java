/*
 * Shows a centered, cancelable dialog with a header and a vertical list of magazine links.
 * onCreate inflates the layout, binds the views and sizes the window from the screen width and
 * link count. It then attaches a MagLinksAdapter with this dialog as its click listener. Tapping a
 * link that has an href opens it in MagPostContentWebViewActivity and dismisses the dialog.
 */
package ir.cynorix.delta.mag;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.service.ResponseModel.mag.MagLink;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class MagLinksDialog extends Dialog implements MagLinksAdapter.OnItemClickListener {

    @BindView(R.id.rvLinks)
    RecyclerView rvLinks;
    @BindView(R.id.tvHeader)
    BaseTextView tvHeader;
    @BindView(R.id.btnCancel)
    BaseTextView btnCancel;
    @BindView(R.id.rlError)
    BaseLinearLayout rlError;
    /**
     * Read both for the list rows and for the window height, so it must be non-null before
     * onCreate runs.
     */
    private ArrayList<MagLink> magLinks;
    private String title;

    public MagLinksDialog(@NonNull Context context, ArrayList<MagLink> magLinks, String title) {
        super(context);
        this.magLinks = magLinks;
        this.title = title;
    }

    private void setAdapter() {
        MagLinksAdapter magLinksAdapter = new MagLinksAdapter(magLinks, MagLinksDialog.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvLinks.setLayoutManager(layoutManager);
        rvLinks.setAdapter(magLinksAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mainView = View.inflate(getContext(), R.layout.mag_links_dialog, null);
        setContentView(mainView);
        // Views are bound here, and setAdapter below needs rvLinks, so setAdapter has to run after
        // this call.
        ButterKnife.bind(this, mainView);
        setCancelable(true);
        if (getWindow() != null) {
            Window window = getWindow();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int widthDialog;
                // The width is 90 percent of the screen width, capped at max_dialog_width. On a
                // 1000 px screen with a 720 px cap, min(900, 720) gives 720.
                widthDialog = (int) Math.min(Constants.getScreenSize(wm).x * 0.9, getContext().getResources().getDimensionPixelSize(R.dimen.max_dialog_width));
                int height = getContext().getResources().getDimensionPixelSize(R.dimen.max_dialog_show_info);
                int defultHeight = getContext().getResources().getDimensionPixelSize(R.dimen.defult_height_dilog_info);
                // Room is reserved for three rows beyond the links. With a row height d, two links
                // need 5d, so if 5d fits under max_dialog_show_info the dialog is 5d tall. Zero or
                // one link needs 3d or 4d and is raised to 4d. A need above the maximum keeps the
                // maximum height.
                int needHeight = (magLinks.size() + 3) * defultHeight;
                // fits within the maximum: use the needed height, but at least four rows
                if (needHeight <= height) {
                    if (needHeight <= defultHeight * 4)
                        height = defultHeight * 4;
                    else height = needHeight;
                }

                window.setLayout(widthDialog, height);
                window.setGravity(Gravity.CENTER);

            }

        }
        btnCancel.setText(getContext().getString(R.string.cancel));
        tvHeader.setText(title);
        setAdapter();
    }

    @Override
    public void onItemClick(int position) {
        // A link with an empty or null href is ignored, and the dialog stays open.
        if (!TextUtils.isEmpty(magLinks.get(position).getHref())) {
            Intent i = new Intent(getContext(), MagPostContentWebViewActivity.class);
            i.putExtra("link", magLinks.get(position).getHref());
            getContext().startActivity(i);
            dismiss();
        }
    }

    @OnClick(R.id.btnCancel)
    public void onViewClicked(View view) {
        // Only the cancel button is routed here, so the ID check always passes and closes the
        // dialog.
        if (view.getId() == R.id.btnCancel) {
            dismiss();
        }
    }
}
