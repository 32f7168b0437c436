/*
 * Lists category titles as plain rows and reports taps on them. Each bind sets the title and
 * attaches a click handler that passes the row's position and its MagMenuResponse to the
 * onItemClick listener.
 */
package ir.cynorix.delta.mag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.service.ResponseModel.mag.MagMenuResponse;

import java.util.ArrayList;

public class PostCategoryAdapter extends RecyclerView.Adapter<PostCategoryAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and no rows are drawn until the list has items.
     */
    private ArrayList<MagMenuResponse> list = new ArrayList<>();
    private onItemClick listener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MagMenuResponse magMenuResponse = list.get(position);
        holder.tvTitle.setText(magMenuResponse.getTitle());
        // Attaching the handler again on each bind keeps a recycled row's handler in step with the
        // item it now shows.
        holder.bind(position, magMenuResponse, listener);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_mag, parent, false);
        return new ViewHolder(view);
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final int position, final MagMenuResponse magMenuResponse, final onItemClick listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(position, magMenuResponse));
        }
    }

    /**
     * Called with the tapped row's adapter position and its category item.
     */
    public interface onItemClick {
        void onItemClick(int position, MagMenuResponse magMenuResponse);
    }

}
