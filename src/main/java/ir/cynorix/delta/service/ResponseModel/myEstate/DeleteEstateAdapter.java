/*
 * Shows DeleteOwnerTypeEnum options in a RecyclerView as single-choice rows, each titled by the
 * enum's getString. The row whose code matches the current selection gets a red check icon and red
 * text; every other row gets a plain circle and secondary text color. A tap only reports the row's
 * position to the listener and does not change the selection itself. setDeleteEstate stores a new
 * selection and redraws the rows.
 */
package ir.cynorix.delta.service.ResponseModel.myEstate;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.DeleteOwnerTypeEnum;

import java.util.ArrayList;

public class DeleteEstateAdapter extends RecyclerView.Adapter<DeleteEstateAdapter.ViewHolder> {

    private final ArrayList<DeleteOwnerTypeEnum> list;
    /**
     * Holds the selected enum value, not a position. onBindViewHolder compares its code against
     * each row, so it must be non-null whenever rows are bound.
     */
    private DeleteOwnerTypeEnum selectedIndex;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClickSingle(final int index);
    }

    public DeleteEstateAdapter(final ArrayList<DeleteOwnerTypeEnum> list,
                               final DeleteOwnerTypeEnum selectedCode,
                               final OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        this.selectedIndex = selectedCode;
    }

    private void setNormal(Resources res, @NonNull ViewHolder holder) {
        holder.imgSelect.setImageResource(R.drawable.ic_circle);
        holder.tvTitle.setTextColor(res.getColor(R.color.secondaryTextColor));
    }

    private void setSelcted(Resources res, @NonNull ViewHolder holder) {
        holder.imgSelect.setImageResource(R.drawable.ic_check_circle_red);
        holder.tvTitle.setTextColor(res.getColor(R.color.redColor));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_bug_report, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Resources res = holder.itemView.getContext().getResources();

        DeleteOwnerTypeEnum dote = list.get(position);
        holder.tvTitle.setText(dote.getString(res));

        // Selection is matched by code, so two entries sharing a code would both show as selected.
        // A null selectedIndex throws here.
        if (list != null && selectedIndex.getCode() == dote.getCode())
            setSelcted(res, holder);
        else
            setNormal(res, holder);

        // The click handler is set again on every bind because holders are recycled, and the
        // captured position must match the row now shown.
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSelect)
        BaseImageView imgSelect;
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.row)
        BaseRelativeLayout row;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int index, final OnItemClickListener listener) {
            // index is the position captured at bind time and is not refreshed until the row is
            // bound again.
            itemView.setOnClickListener(view -> listener.onItemClickSingle(index));
        }
    }

    public void setDeleteEstate(DeleteOwnerTypeEnum newCode) {
        this.selectedIndex = newCode;
        // notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
        // one in one pass.
        notifyDataSetChanged();
    }

}
