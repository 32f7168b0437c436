/*
 * Shows a row of centred text chips, one per menu entry, and draws one selected entry in bold. A
 * tap first marks the tapped entry as selected and redraws every row. It then gives the listener
 * the tapped position, the entry and the adapter's own list. Selection is compared by object
 * identity, so only the exact instance passed to setSubMenu, or tapped, is bold.
 */
package ir.cynorix.delta.mag;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.service.ResponseModel.mag.MagMenuResponse;

/**
 * The sub-menu chips of a magazine page: one per child of the page's menu; the selected one is
 * bold. Written from its callers.
 */
public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemSubMenu(int position, MagMenuResponse item, ArrayList<MagMenuResponse> menuItems);
    }

    /**
     * A null list given to the constructor is replaced by an empty one, so getItemCount and
     * onBindViewHolder never meet null.
     */
    private final ArrayList<MagMenuResponse> list;
    private final OnItemClickListener listener;
    private MagMenuResponse selected;

    public SubMenuAdapter(ArrayList<MagMenuResponse> list, OnItemClickListener listener) {
        this.list = list != null ? list : new ArrayList<>();
        this.listener = listener;
    }

    /** Marks this entry as the selected one. */
    public void setSubMenu(MagMenuResponse menu) {
        selected = menu;
        // All rows are rebound because both the previously selected chip and the new one change
        // typeface.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        // Converts 8 dp to pixels and truncates the result: at density 2.0 the padding is 16 px,
        // at 1.5 it is 12 px.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MagMenuResponse item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.title.setTypeface(null, item == selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            setSubMenu(item);
            // getAdapterPosition is read when the click happens, so it gives the holder's current
            // place rather than the position it was bound with.
            if (listener != null) listener.onItemSubMenu(holder.getAdapterPosition(), item, list);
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
