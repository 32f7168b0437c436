package ir.cynorix.delta.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import android.content.Context;
import ir.cynorix.delta.Model.Image;

/**
 * The photos of an estate being edited (on the server or newly picked); a tap removes one. Written from its callers.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface DeleteOnItemClickListener {
        void onItemClickDelete(int position, Image item);
    }

    public interface AddOriginalImage {
        void onAddImage(int position, Image item);
        void onItemAddOriginalImage(int position, Image item);
    }

    private final ArrayList<Image> list;
    private OnItemClickListener listener;
    private DeleteOnItemClickListener deleteListener;
    private AddOriginalImage addListener;

    public ImageAdapter(Context context, ArrayList<Image> list, int widthCell, int maxImageCount, OnItemClickListener listener, DeleteOnItemClickListener deleteListener, AddOriginalImage addListener) {
        this.list = list != null ? list : new ArrayList<>();
        this.listener = listener;
        this.deleteListener = deleteListener;
        this.addListener = addListener;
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
            if (deleteListener != null) deleteListener.onItemClickDelete(holder.getAdapterPosition(), item);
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
