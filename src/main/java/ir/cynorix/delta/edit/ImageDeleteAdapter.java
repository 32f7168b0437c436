package ir.cynorix.delta.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import ir.cynorix.delta.Model.Image;

/**
 * The photos removed from an estate being edited; a tap puts one back. Written from its callers.
 */
public class ImageDeleteAdapter extends RecyclerView.Adapter<ImageDeleteAdapter.ViewHolder> {

    public interface onItemClick {
        void onItemAddOriginalImage(int position, Image item);
    }

    private final ArrayList<Image> list;
    private onItemClick listener;

    public ImageDeleteAdapter(ArrayList<Image> list, int widthCell, int maxImageCount, onItemClick listener) {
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
        Image item = list.get(position);
        holder.text.setText(item.getName() != null ? item.getName() : String.valueOf(item.getUri()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemAddOriginalImage(holder.getAdapterPosition(), item);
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
