package ir.cynorix.delta.mag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.service.ResponseModel.mag.MagPostRow;

/**
 * The rows of one magazine post (MagPostContentResponse.createMagPostRows): text rows with their
 * formatting; image, gallery and table rows as their text or source. Its listener is the one of
 * the post lists (PostAdapter) plus moving on to the next post. Written from its callers.
 */
public class MagPostContentAdapter extends RecyclerView.Adapter<MagPostContentAdapter.ViewHolder> {

    public interface onItemClickListener extends PostAdapter.onItemClick {
        void onItemNext(int position, ArrayList<MagPost> postList);
    }

    private final ArrayList<MagPostRow> rows;

    public MagPostContentAdapter(ArrayList<MagPostRow> rows) {
        this.rows = rows != null ? rows : new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MagPostRow row = rows.get(position);
        if (MagPostRow.IMAGE.equals(row.getType())) {
            holder.text.setText(row.getSrc());
        } else if (MagPostRow.GALLERY.equals(row.getType())) {
            holder.text.setText(android.text.TextUtils.join("\n", row.getImages()));
        } else if (MagPostRow.HR.equals(row.getType())) {
            holder.text.setText("");
        } else {
            holder.text.setText(row.getSpanned());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
