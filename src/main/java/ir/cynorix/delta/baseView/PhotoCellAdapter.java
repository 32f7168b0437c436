package ir.cynorix.delta.baseView;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.R;

/**
 * The photos picked for an estate, one text cell each, led by an add cell while fewer than
 * maxImageCount are picked: photo positions then run one past their list index, as the callers
 * count them. The shared part of the photo grids written from their callers.
 */
public abstract class PhotoCellAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.ViewHolder> {

    private final ArrayList<T> list;
    private final int maxImageCount;

    protected PhotoCellAdapter(ArrayList<T> list, int maxImageCount) {
        this.list = list != null ? list : new ArrayList<>();
        this.maxImageCount = maxImageCount;
    }

    /** The cell's text for a photo. */
    protected abstract CharSequence name(T item);

    /** A tap on the add cell (position 0). */
    protected abstract void addTapped(int position);

    /** A tap on a photo. */
    protected abstract void photoTapped(int position, T item);

    /** A long press on a photo; photos that do nothing on it keep this. */
    protected void photoHeld(int position, T item) {
    }

    private boolean hasAddCell() {
        return list.size() < maxImageCount;
    }

    @NonNull
    @Override
    public TextRowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return new TextRowAdapter.ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull TextRowAdapter.ViewHolder holder, int position) {
        if (hasAddCell() && position == 0) {
            holder.text.setText(R.string.add_photo);
            holder.itemView.setOnClickListener(v -> addTapped(holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        T item = list.get(hasAddCell() ? position - 1 : position);
        holder.text.setText(name(item));
        holder.itemView.setOnClickListener(v -> photoTapped(holder.getAdapterPosition(), item));
        holder.itemView.setOnLongClickListener(v -> {
            photoHeld(holder.getAdapterPosition(), item);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size() + (hasAddCell() ? 1 : 0);
    }
}
