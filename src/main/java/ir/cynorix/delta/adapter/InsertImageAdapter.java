/*
 * Shows the images picked for an entry as tiles, with one extra add tile whose tap is reported to
 * OnImageClickListener. Each imageItem's type decides its tile: type 1 is a picked image with a
 * cancel icon, and any other type is the add tile. addImage swaps the trailing add tile for the
 * new image and appends a fresh add tile. removeImage drops an image, appends an add tile if the
 * last entry is not one, and reports the index to OnImageRemoveListener.
 */
package ir.cynorix.delta.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.cusomviews.SquareImageView;
import ir.cynorix.delta.dataObjects.imageItem;

import java.util.ArrayList;

public class InsertImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<imageItem> images;
    private final OnImageRemoveListener removeListener;
    private final OnImageClickListener addListener;
    /**
     * Used as the context both for Glide loads and for inflating rows.
     */
    private Activity activity;
    private int maxImages = 5;
    private final int TYPE_IMAGE = 0;
    private final int TYPE_ADD = 1;
    int selectedPosition = 0;

    public InsertImageAdapter(RecyclerView recyclerView, ArrayList<imageItem> images, OnImageClickListener addListener, OnImageRemoveListener removeListener, Activity activity) {
        this.images = images;
        this.removeListener = removeListener;
        this.addListener = addListener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageItem img = images.get(position);
            // The image tile hides llSabt and shows the cancel icon, and the add branch does the
            // opposite. Each holder therefore sets both every time it is bound.
            imageHolder.llSabt.setVisibility(View.GONE);
            imageHolder.imgCancle.setVisibility(View.VISIBLE);
            Glide.with(activity).
                    load(img.getUrl())
                    .into(imageHolder.lyImage);

            imageHolder.imgCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is read at tap time, so a tile that moved after earlier removals
                    // still removes its current entry.
                    removeImage(imageHolder.getAdapterPosition());
                }
            });
        } else if (holder instanceof AddViewHolder) {
            final AddViewHolder addViewHolder = (AddViewHolder) holder;
            final imageItem addImage = images.get(position);
            addViewHolder.llSabt.setVisibility(View.VISIBLE);
            addViewHolder.imgCancle.setVisibility(View.GONE);
            Glide.with(activity).
                    load(R.drawable.border)
                    .into(addViewHolder.lyImage);

            // The item and position are fixed at bind time and are passed through unchanged to the
            // listener on tap.
            addViewHolder.bindClick(images.get(addViewHolder.getAdapterPosition()), addListener, addViewHolder, addViewHolder.getAdapterPosition());
        }
    }

    public void addImage(imageItem imageModel) {
        // Requires a non-empty list whose last entry is the add tile, which is removed first. With
        // [img, img, add], index 2 is removed and reported, the new image is inserted at 2 and a
        // new add tile at 3.
        images.remove(images.size() - 1);
        notifyItemRemoved(images.size());
        images.add(imageModel);
        notifyItemInserted(images.size() - 1);
        // No add tile is appended once the list holds 8 entries after the insert, so the add
        // target is gone at that size.
        if (images.size() != 8) {
            images.add(new imageItem("", 0));
            notifyItemInserted(images.size() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Item type 1 maps to view type TYPE_IMAGE (0) and every other type to TYPE_ADD (1). The
        // add tile created with type 0 therefore gets the add holder.
        return images.get(position).getType() == 1 ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_IMAGE) {
            View v = LayoutInflater.from(activity).inflate(R.layout.item_image, viewGroup, false);
            return new ImageViewHolder(v);
        } else if (viewType == TYPE_ADD) {
            // Both view types inflate item_image. They differ only in which parts onBindViewHolder
            // shows.
            View v = LayoutInflater.from(activity).inflate(R.layout.item_image, viewGroup, false);
            return new AddViewHolder(v);
        }
        // Not reached, since getItemViewType only returns TYPE_IMAGE or TYPE_ADD.
        return null;
    }

    public interface OnImageRemoveListener {
        public void onImageRemoved(int itemPosition);
    }

    public interface OnImageClickListener {
        public void onImageClick(imageItem image, int flag);
    }

    public void removeImage(int imagePosition) {
        // If the last entry is not a type 0 add tile, one is appended before the removal.
        // Appending at the end leaves imagePosition pointing at the same entry. With 8 images and
        // no tile, the list grows to 9, then index 2 is removed, leaving 7 images and the tile.
        if (images.get(images.size() - 1).getType() != 0) {
            images.add(new imageItem("", 0));
            notifyItemInserted(images.size() - 1);
        }//just checking if last item is not ADD
        // imagePosition must be a current index in images. The listener receives it before
        // RecyclerView is notified of the removal.
        images.remove(imagePosition);
        removeListener.onImageRemoved(imagePosition);
        notifyItemRemoved(imagePosition);
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgImage)
        SquareImageView lyImage;
        @BindView(R.id.llSabt)
        LinearLayout llSabt;
        @BindView(R.id.imgCancel)
        ImageView imgCancle;

        AddViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindClick(final imageItem imageItem, final OnImageClickListener listener, final AddViewHolder addViewHolder, final int position) {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(imageItem, position);
                }
            });
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgImage)
        SquareImageView lyImage;
        @BindView(R.id.imgCancel)
        ImageView imgCancle;
        @BindView(R.id.llSabt)
        LinearLayout llSabt;

        ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
