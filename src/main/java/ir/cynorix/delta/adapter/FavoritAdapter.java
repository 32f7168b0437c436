/*
 * Lists saved favorite entries (LikeReq) in a RecyclerView, lets the user open one through
 * OnItemClickListener and delete one through the row's delete area. onCreateViewHolder inflates
 * item_place_favorit into a ViewHolder. onBindViewHolder passes that holder to bindItem, which
 * fills title, description, rent and price, loads the photo with Glide and wires both click
 * handlers. A delete removes the entry from FavoriteStore and from the shared items list and tells
 * RecyclerView which row went away. It calls OnListEmptyListener once the list has no entries
 * left.
 */
package ir.cynorix.delta.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.storage.FavoriteStore;
import ir.cynorix.delta.retrofit.ApiConfig;
import ir.cynorix.delta.retrofit.reqobject.LikeReq;

import java.util.ArrayList;

public class FavoritAdapter extends RecyclerView.Adapter {

    private ArrayList<LikeReq> items;
    private final OnItemClickListener itemClickListener;
    private OnListEmptyListener emptyListener;

    /**
     * constructor recycler
     *
     * @param items           list properties
     * @param itemClickListener   listener click item
     * @param emptyListener listener check empty  arrraylist
     */
    public FavoritAdapter(ArrayList<LikeReq> items, OnItemClickListener itemClickListener, OnListEmptyListener emptyListener) {
        this.items = items;
        this.emptyListener = emptyListener;
        this.itemClickListener = itemClickListener;
    }

    /**
     * return arraylist size
     *
     * @return 'size arraylist'
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * @param parent   ViewGroup
     * @param viewType type holder
     * @return holder that actions will be done
     */
    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_favorit, parent, false);
        return new ViewHolder(view);
    }

    /**
     * binding item view and entity
     *
     * @param viewHolder ViewHolder
     * @param position   index item
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        bindItem(holder, position);
    }

    public void bindItem(final ViewHolder holder, final int position) {
        LikeReq item = items.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.txtProperty.setText(item.getDesc());
        // getEjare must not return null, since equals is called on it. A value of "0" hides the
        // whole rent block.
        if (item.getEjare().equals("0")) {
            holder.lyRent.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because holders are reused. Without the VISIBLE branch,
            // a row hidden for one item would stay hidden for the next.
            holder.lyRent.setVisibility(View.VISIBLE);
            holder.txtRent.setText(item.getEjare());
        }
        holder.txtRahnPrice.setText(item.getPrice());
        // The photo URL is ApiConfig.baseUrl followed by the item's photo address. no_photo is
        // shown until the load finishes.
        Glide.with(AppController.getContext())
                .load(ApiConfig.baseUrl + item.getPhotoAddress())
                .placeholder(R.drawable.no_photo)
                .into(holder.imgPic);
        // This replaces the listener the ViewHolder constructor put on itemView, so item taps
        // reach itemClickListener with the entry bound here.
        holder.bindClick(items.get(position), itemClickListener);
        holder.lyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from holder.getAdapterPosition() at click time, not from the position
                // captured at bind.
                FavoriteStore favoriteStore = new FavoriteStore(AppController.getContext());
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The entry is deleted from the store before it is removed from the list, because
                // both steps find it by the same index.
                favoriteStore.delete(items.get(adapterPosition));
                items.remove(adapterPosition);
                // When the last item is removed, emptyListener is also called, so it must be
                // non-null once the list can become empty.
                if (items.size() == 0) {
                    // Both branches notify the same removal. The empty case only adds the callback
                    // with true, and it runs after RecyclerView has been told.
                    notifyItemRemoved(adapterPosition);
                    emptyListener.onListEmpty(true);
                } else {
                    notifyItemRemoved(adapterPosition);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * ViewHolder item recycler
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgPic)
        AppCompatImageView imgPic;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtProperty)
        TextView txtProperty;
        @BindView(R.id.txtRahnPrice)
        TextView txtRahnPrice;
        @BindView(R.id.txtRahn)
        TextView txtRahn;
        @BindView(R.id.lyRahn)
        RelativeLayout lyRahn;
        @BindView(R.id.txtRentPrice)
        TextView txtRentPrice;
        @BindView(R.id.txtRent)
        TextView txtRent;
        @BindView(R.id.lyRent)
        RelativeLayout lyRent;
        @BindView(R.id.imgDelete)
        AppCompatImageView imgDelete;
        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;
        @BindView(R.id.lyDelete)
        LinearLayout lyDelete;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Makes the holder itself the row's click listener. bindClick later replaces it on
            // itemView.
            v.setOnClickListener(this);
        }

        /**
         * The item and listener are captured when the row is bound, so a tap reports the entry
         * shown at the last bind.
         */
        public void bindClick(final LikeReq item, final OnItemClickListener listener) {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * setOnclickListener from item view
     */
    public interface OnItemClickListener {
        void onItemClick(final LikeReq item);
    }

    /**
     * setOnEmptyListener
     */
    public interface OnListEmptyListener {
        void onListEmpty(boolean isEmpty);
    }
}
