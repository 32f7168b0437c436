/*
 * Shows a title and a list of messages, one plain text row each, in a dialog without a window
 * title. onStart reads title and errorMsg each time the dialog starts and treats a null list as
 * empty. onViewClicked dismisses it.
 */
package ir.cynorix.delta.bottomNavigation.registerEstate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import java.util.ArrayList;

/**
 * Lists messages (usually a server's validation errors) under a title; OK closes it. The caller
 * sets title and errorMsg before show(). Written from its binding and callers.
 */
public class InfoListDialog extends Dialog {

    BaseTextView tvShow;
    RecyclerView rvShowError;
    BaseLinearLayout llError;
    BaseLinearLayout rlError;
    BaseTextView btnOk;
    BaseLinearLayout rlBtn;
    BaseRelativeLayout header;

    public InfoListDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info_list);
        ButterKnife.bind(this);
    }

    public String title;
    /**
     * Starts empty, so a caller that sets only the title gets an empty list.
     */
    public ArrayList<String> errorMsg = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        tvShow.setText(title);
        rvShowError.setLayoutManager(new LinearLayoutManager(getContext()));
        // The current list is captured here, so reassigning errorMsg later takes effect only at
        // the next onStart.
        final ArrayList<String> messages = errorMsg != null ? errorMsg : new ArrayList<>();
        rvShowError.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                // Each row is a bare TextView.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void onViewClicked(View view) {
        // The view is not checked; any view routed here closes the dialog.
        dismiss();
    }

}
