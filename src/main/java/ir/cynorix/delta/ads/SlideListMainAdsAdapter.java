package ir.cynorix.delta.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import android.content.Context;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;

/**
 * The slides of the ads home slider. Written from its callers.
 */
public class SlideListMainAdsAdapter extends RecyclerView.Adapter<SlideListMainAdsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onSlideListItem(int position, AdsItem model);
    }

    private final ArrayList<AdsItem> list;
    private final OnItemClickListener listener;

    public SlideListMainAdsAdapter(ArrayList<AdsItem> list, int itemSize, OnItemClickListener listener) {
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
        AdsItem item = list.get(position);
        holder.text.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onSlideListItem(holder.getAdapterPosition(), item);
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
