/*
 * RecyclerView adapter that inflates item_category_mag rows for a list of CategoryMag items. Each
 * row's click reports its position to an onItemClick listener. The list starts empty, and
 * getItemCount follows its size.
 */
package ir.cynorix.delta.mag;

import android.content.res.Resources;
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
import ir.cynorix.delta.service.ResponseModel.CategoryMag;
import ir.cynorix.delta.service.ResponseModel.FailureBugReport;

import java.util.ArrayList;

public class CategoryMagAdapter extends RecyclerView.Adapter<CategoryMagAdapter.ViewHolder> {

    /**
     * Drives getItemCount, and onBindViewHolder indexes into it by position.
     */
    private ArrayList<CategoryMag> list = new ArrayList<>();
    private FailureBugReport failureBugReport;
    private onItemClick listener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resources resources = holder.itemView.getContext().getResources();
        CategoryMag categoryMagList = list.get(position);
        // Only click wiring happens here, so no field of the row is filled from the item.
        holder.bind(position, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_mag, parent, false);
        return new ViewHolder(v);
    }

    public interface onItemClick {
        void onItemClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.row)
        BaseRelativeLayout row;

        ViewHolder(View v) {
            super(v);
            // Assigns tvTitle and row through the generated ViewHolder binding.
            ButterKnife.bind(this, v);
        }

        /**
         * The position is captured when the row is bound, so a click reports the position from the
         * last bind of that row.
         */
        public void bind(int position, onItemClick listener) {
            // Each bind replaces the previous click listener on a recycled item view.
            itemView.setOnClickListener(v -> {
                listener.onItemClick(position);
            });
        }
    }
}
