package ir.cynorix.delta.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The video links of an ad, one row each under the section's key. Written from its caller.
 */
public class CommunityVideoAdsAdapter extends RecyclerView.Adapter<CommunityVideoAdsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, String value);
    }

    private final ArrayList<String> list;
    private final String key;
    private final OnItemClickListener listener;

    public CommunityVideoAdsAdapter(ArrayList<String> list, String key, String image, OnItemClickListener listener) {
        this.list = list != null ? list : new ArrayList<>();
        this.key = key;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String value = list.get(position);
        holder.text.setText(key != null ? key + " " + (position + 1) : value);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition(), value);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
