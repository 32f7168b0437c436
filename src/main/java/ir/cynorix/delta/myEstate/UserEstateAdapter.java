package ir.cynorix.delta.myEstate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import ir.cynorix.delta.service.ResponseModel.myEstate.ConsultantEstate;

/**
 * A user's own estates (contract, type, place); a tap opens one, the row actions are reported to the listener. Written from its callers.
 */
public class UserEstateAdapter extends RecyclerView.Adapter<UserEstateAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void suspend(int position, ConsultantEstate consultantEstate);
        void exitFromArchive(int position, ConsultantEstate consultantEstate);
        void extended(int position, ConsultantEstate consultantEstate);
        void delete(int position, ConsultantEstate consultantEstate);
        void edit(int position, ConsultantEstate consultantEstate);
        void stairs(int position, ConsultantEstate consultantEstate);
        void onItemClick(int position, ConsultantEstate consultantEstate);
    }

    private final ArrayList<ConsultantEstate> list;
    private OnItemClickListener listener;

    public UserEstateAdapter(ArrayList<ConsultantEstate> list, OnItemClickListener listener) {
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
        ConsultantEstate item = list.get(position);
        holder.text.setText(item.getContractType() + " " + item.getPropertyType() + "\n" + item.getLocation());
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
