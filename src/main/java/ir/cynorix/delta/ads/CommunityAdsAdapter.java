package ir.cynorix.delta.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import ir.cynorix.delta.service.ResponseModel.ads.ValueItem;

/**
 * The ways to reach an ad owner (phone, telegram, website, …), one row each. Written from its callers.
 */
public class CommunityAdsAdapter extends RecyclerView.Adapter<CommunityAdsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ValueItem item);
    }

    private final ArrayList<ValueItem> list;
    private final OnItemClickListener listener;

    public CommunityAdsAdapter(ArrayList<ValueItem> list, OnItemClickListener listener) {
        this.list = list != null ? list : new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ValueItem item = list.get(position);
        holder.text.setText(item.getValue());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition(), item);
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
