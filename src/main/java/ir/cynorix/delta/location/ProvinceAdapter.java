package ir.cynorix.delta.location;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import ir.cynorix.delta.service.ResponseModel.Province;

/**
 * The provinces to pick from. Written from its callers.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, Province province);
    }

    private final ArrayList<Province> list;
    private OnItemClickListener listener;

    public ProvinceAdapter(ArrayList<Province> list, OnItemClickListener listener) {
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
        Province item = list.get(position);
        holder.text.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Shows this list instead (a search result). */
    public void setList(ArrayList<Province> provinces) {
        list.clear();
        list.addAll(provinces);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
