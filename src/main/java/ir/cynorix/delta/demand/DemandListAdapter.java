package ir.cynorix.delta.demand;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import ir.cynorix.delta.service.ResponseModel.demand.DemandItem;

/**
 * The estate requests of the site: a tap contacts the requester. Written from its callers.
 */
public class DemandListAdapter extends RecyclerView.Adapter<DemandListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemCommunication(int position, DemandItem item);
        void onItemShare(int position, DemandItem item);
    }

    private final ArrayList<DemandItem> list;
    private OnItemClickListener listener;

    public DemandListAdapter(ArrayList<DemandItem> list, OnItemClickListener listener) {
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
        DemandItem item = list.get(position);
        holder.text.setText(item.getContractType() + " " + item.getPropertyType() + " " + item.getCityTitle());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemCommunication(holder.getAdapterPosition(), item);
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
