/*
 * Feeds a list of ContactDelta items into a RecyclerView. onCreateViewHolder inflates
 * item_contact_delta, and each new holder sizes its cell from the width given to the constructor.
 * onBindViewHolder loads the item's image with Glide, sets its title and attaches a click handler
 * that reports the item and its position to the listener. The adapter keeps the list reference it
 * was given, so the item count always reflects that list's current size.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.Model.ContactDelta;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {


    /**
     * Cell width in pixels, used for every holder. The cell's height is derived from it as three
     * quarters of this value.
     */
    private final int cellWidth;
    private int coulumCount;
    private final ArrayList<ContactDelta> list;
    private final OnItemClickListener listener;
    private final Context context;


    public interface OnItemClickListener {
        void onItemClick(ContactDelta contact, int position);
    }

    public ContactAdapter(Context context, int celleWidth, ArrayList<ContactDelta> list,
                          OnItemClickListener listener) {

        this.cellWidth = celleWidth;
        this.list = list;
        this.listener = listener;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.itemView.getContext().getResources();

        // Throws if position is outside the list; RecyclerView only asks for positions below
        // getItemCount.
        ContactDelta contact = list.get(position);

        Glide.with(context)
                .load(contact.getImage())
                .into(holder.imgAdd);

        holder.title.setText(contact.getTitle());


        // The click handler is set again on every bind because holders are recycled, so it must
        // carry the item now shown.
        holder.bind(contact, position, listener);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_delta, parent, false);
        return new ViewHolder(view, cellWidth);

    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgAdd)
        BaseImageView imgAdd;
        @BindView(R.id.title)
        BaseTextView title;
        @BindView(R.id.rlAddImage)
        CardView rlAddImage;

        ViewHolder(View itemView, int celleWidth) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The multiplication runs before the integer division. For example, a width of 400
            // gives a height of 400 * 3 / 4 = 300, and 401 gives 1203 / 4 = 300.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(celleWidth
                    , celleWidth * 3 / 4);

            params.gravity= Gravity.CENTER;
            // Only the right margin is set, to the margin_1 dimension, which leaves a gap after
            // each cell.
            params.setMargins(0 ,0, itemView.getResources().getDimensionPixelOffset(R.dimen.margin_1),0);
            // These params replace the size and gravity the inflated layout had, so the cell
            // always uses the width passed in.
            itemView.setLayoutParams(params);


        }

        public void bind(ContactDelta contact, int position, OnItemClickListener listener) {


            // The position is the one captured at bind time and is not re-read when the click
            // happens.
            itemView.setOnClickListener(v -> listener.onItemClick(contact, position));
        }
    }


}
