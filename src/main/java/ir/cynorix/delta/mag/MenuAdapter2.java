/*
 * Shows a list of menu titles as rows, one of which is drawn as selected. onCreateViewHolder
 * inflates a row and binds its views. onBindViewHolder styles each row by comparing its position
 * with selectedIndex, and forwards a click on the row, with its position and item, to the
 * onMenuItemClick listener. Changing the selection through setSelectedIndex redraws every row.
 */
package ir.cynorix.delta.mag;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.service.ResponseModel.mag.MagMenuResponse;

import java.util.ArrayList;

public class MenuAdapter2 extends RecyclerView.Adapter<MenuAdapter2.ViewHolder> {

    private ArrayList<MagMenuResponse> list = new ArrayList<>();
    private onMenuItemClick listener;
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted until
     * another index is set.
     */
    private int selectedIndex;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MagMenuResponse magMenuResponse = list.get(position);
        holder.tvTitle.setText(magMenuResponse.getTitle());
        // The selected row swaps the colors of the others: dark gray text on a primaryFore
        // background with the bold font, against primaryFore text on dark gray with the regular
        // font. Both branches set all three properties because a recycled holder keeps the style
        // of the row it last showed.
        if (position == selectedIndex) {
            holder.tvTitle.setTextColor(holder.tvTitle.getResources().getColor(R.color.magDarkGray));
            holder.root.setBackgroundColor(holder.tvTitle.getResources().getColor(R.color.primaryFore));
            holder.tvTitle.setTypeface(Typeface.createFromAsset(holder.tvTitle.getContext().getAssets(), "fonts/" + "IRANSansMobile(FaNum)_Bold.ttf"));
        } else {
            holder.tvTitle.setTextColor(holder.tvTitle.getResources().getColor(R.color.primaryFore));
            holder.root.setBackgroundColor(holder.tvTitle.getResources().getColor(R.color.magDarkGray));
            holder.tvTitle.setTypeface(Typeface.createFromAsset(holder.tvTitle.getContext().getAssets(), "fonts/" + "IRANSansMobile(FaNum).ttf"));
        }
        // The click handler is attached again on every bind so that a recycled row reports its
        // current position and item.
        holder.bind(position, magMenuResponse, listener);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category_horizontal, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinding all rows clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.lineView)
        View lineView;
        @BindView(R.id.root)
        BaseRelativeLayout root;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final int position, final MagMenuResponse magMenuResponse, final onMenuItemClick listener) {
            itemView.setOnClickListener(v ->
                    listener.onMenuItemClick(position, magMenuResponse)
            );
        }
    }

    /**
     * Receives the clicked row's adapter position and its menu item.
     */
    public interface onMenuItemClick {
        void onMenuItemClick(int position, MagMenuResponse magMenuResponse);
    }

}
