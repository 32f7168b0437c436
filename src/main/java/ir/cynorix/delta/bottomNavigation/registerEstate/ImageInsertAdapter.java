package ir.cynorix.delta.bottomNavigation.registerEstate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import android.content.Context;
import android.net.Uri;

/**
 * The photos picked for a new estate; a tap removes one. Written from its callers.
 */
public class ImageInsertAdapter extends RecyclerView.Adapter<ImageInsertAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface DeleteOnItemClickListener {
        void onItemClickDelete(int position);
    }

    private final ArrayList<Uri> list;
    private OnItemClickListener listener;
    private DeleteOnItemClickListener deleteListener;

    public ImageInsertAdapter(Context context, ArrayList<Uri> list, int widthCell, int maxImageCount, OnItemClickListener listener, DeleteOnItemClickListener deleteListener) {
        this.list = list != null ? list : new ArrayList<>();
        this.listener = listener;
        this.deleteListener = deleteListener;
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
        Uri item = list.get(position);
        holder.text.setText(item.getLastPathSegment());
        holder.itemView.setOnClickListener(v -> {
            if (deleteListener != null) deleteListener.onItemClickDelete(holder.getAdapterPosition());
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
