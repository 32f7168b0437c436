/*
 * Draws each menu entry as a centred TextView built in code, in bold when its position equals
 * selectedIndex. A tap moves the selection to the tapped row and redraws the whole list before the
 * listener is told. The listener therefore sees the new selection already applied.
 */
package ir.cynorix.delta.mag;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.service.ResponseModel.mag.MagMenu;

/**
 * The category tabs of PostCategoryActivity: one per MagMenu, the selected one bold. Written from
 * its callers.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    public interface onMenuItemClick {
        void onMenuItemClick(int position, MagMenu magMenu);
    }

    private final ArrayList<MagMenu> list;
    private final onMenuItemClick listener;
    /**
     * Starts at 0, so the first tab is bold until the selection changes; an index outside the list
     * leaves every tab normal.
     */
    private int selectedIndex;

    public MenuAdapter(ArrayList<MagMenu> list, onMenuItemClick listener) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.list = list != null ? list : new ArrayList<>();
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        // Converts 8dp to pixels; at a density of 2.0 that gives 16 px on each side.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MagMenu item = list.get(position);
        holder.title.setText(item.getName());
        holder.title.setTypeface(null, position == selectedIndex ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            // The position is read from the holder at tap time instead of the one passed to this
            // bind call.
            int p = holder.getAdapterPosition();
            setSelectedIndex(p);
            if (listener != null) listener.onMenuItemClick(p, item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView;
        }
    }
}
