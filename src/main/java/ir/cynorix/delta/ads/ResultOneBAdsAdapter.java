package ir.cynorix.delta.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import ir.cynorix.delta.service.ResponseModel.ads.DetailAdsItem;

/**
 * The short facts of an ad (key: value), in a horizontal row. Written from its callers.
 */
public class ResultOneBAdsAdapter extends RecyclerView.Adapter<ResultOneBAdsAdapter.ViewHolder> {

    private final ArrayList<DetailAdsItem> list;

    public ResultOneBAdsAdapter(ArrayList<DetailAdsItem> list) {
        this.list = list != null ? list : new ArrayList<>();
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
        DetailAdsItem item = list.get(position);
        holder.text.setText(item.getKey() + ": " + item.getValue());
        holder.itemView.setOnClickListener(v -> {
            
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
