/*
 * Renders magazine posts as cards with a title, an author, a Persian-calendar date, an image, a
 * bookmark toggle, a share icon and a video marker. The adapter holds the post list and two lists
 * of post ids, bookmarked and read, and changes them in place, so callers that passed them in see
 * every change. Tapping a card records the post as read in memory and through TransactionReadPost,
 * then calls onItemClick. Tapping the bookmark flips its state in memory and through
 * TransactionFavoriteMag. After setFavorite(true), each toggle also replaces the list with the
 * stored bookmarks and asks refreshMainPageListener to refresh.
 */
package ir.cynorix.delta.mag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.database.TransactionFavoriteMag;
import ir.cynorix.delta.database.TransactionReadPost;
import ir.cynorix.delta.mag.main_page.OnRefreshMainPageList;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.util.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolder> {

    /**
     * Not final: setList swaps the whole reference, while updateReceiptsList refills whichever
     * list is current.
     */
    private ArrayList<MagPost> list;
    /**
     * Ids of bookmarked posts, looked up by value with indexOf and contains.
     */
    private final ArrayList<Integer> favoriteList;
    private final ArrayList<Integer> readPost;
    private final onItemClick listener;
    private OnRefreshMainPageList refreshMainPageListener;
    private boolean isFavorite = false;

    public PostAdapter(ArrayList<MagPost> list, ArrayList<Integer> readPost, onItemClick listener, ArrayList<Integer> receiptList) {
        this.list = list;
        this.readPost = readPost;
        this.listener = listener;
        this.favoriteList = receiptList;
    }

    /** Without a bookmark list: no post starts bookmarked. */
    public PostAdapter(ArrayList<MagPost> list, ArrayList<Integer> readPost, onItemClick listener) {
        this(list, readPost, listener, new ArrayList<>());
    }

    /**
     * Acts only when position is inside list, so an out-of-range tap is ignored. The id is
     * appended to readPost with no duplicate check, so a post tapped twice is listed twice.
     */
    private void changeBackground(Context context, int position, ArrayList<MagPost> list, onItemClick listener) {
        if (list != null && position < list.size()) {
            readPost.add(list.get(position).getId());
            TransactionReadPost.getInstance().saveMagPost(context, list.get(position).getId());
            listener.onItemClick(position, list);
        }
    }

    private void favoriteItem(BaseImageView icBookMark, MagPost magPost) {
        // indexOf gives the id's index, or -1 when the post is not bookmarked, and the branch
        // follows from that. Example: favoriteList [12, 40] and post 40 give 1, so entry 1 is
        // removed and the icon goes back to the gray outline.
        int receiptPosition = favoriteList.indexOf(magPost.getId());
        if (receiptPosition >= 0) {
            // remove(int) removes by index here, not by value, which is why the index from indexOf
            // is passed.
            favoriteList.remove(receiptPosition);
            TransactionFavoriteMag.getInstance().delete(icBookMark.getContext(), magPost.getId());
            icBookMark.setImageResource(R.drawable.ic_bookmark_border);
            icBookMark.setColorFilter(icBookMark.getContext().getResources().getColor(R.color.gray_300), android.graphics.PorterDuff.Mode.SRC_ATOP);
            Constants.setToastFont(icBookMark.getContext(), icBookMark.getContext().getString(R.string.delete_favorite_mag_text), 16);
        } else {
            favoriteList.add(magPost.getId());
            TransactionFavoriteMag.getInstance().saveMagPost(icBookMark.getContext(), magPost);
            icBookMark.setImageResource(R.drawable.ic_bookmark);
            icBookMark.setColorFilter(icBookMark.getContext().getResources().getColor(R.color.redColor), android.graphics.PorterDuff.Mode.SRC_ATOP);
            Constants.setToastFont(icBookMark.getContext(), icBookMark.getContext().getString(R.string.add_favorite_mag_text), 16);
        }
        // In favorites mode the shown list is rebuilt from storage, so an unbookmarked post drops
        // out of the list at once.
        if (isFavorite) {
            ArrayList<MagPost> favoriteMag = TransactionFavoriteMag.getInstance().getFavoriteMag(icBookMark.getContext());
            updateReceiptsList(favoriteMag);
            if (refreshMainPageListener != null) {
                refreshMainPageListener.onRefresh();
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the bookmarked ids in place and redraws every row's icon.
     */
    public void notifayList(ArrayList<Integer> list) {
        favoriteList.clear();
        favoriteList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MagPost magPost = list.get(position);
        holder.tvTitle.setText(magPost.getTitle());
        holder.tvAuthor.setText(magPost.getAuthor());
        // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are parsed with the app's current locale. A
        // parse failure leaves date null, so the date text is cleared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Constants.getLanguage().getLocale());
        Date date = null;
        try {
            date = simpleDateFormat.parse(magPost.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            PersianDate persianDate = new PersianDate(date);
            // Solar Hijri years from 1400 on use the Y year pattern and earlier years use y. The
            // rest of the pattern is the same in both cases.
            PersianDateFormat persianDateFormat = (persianDate.getShYear() >= 1400) ? new PersianDateFormat("H:i - l j F Y") : new PersianDateFormat("H:i - l j F y");
            holder.tvDate.setText(persianDateFormat.format(persianDate));
        } else
            holder.tvDate.setText(null);
        // Both branches set the icon and its tint, since a recycled holder still carries the
        // previous post's state.
        if (favoriteList.contains(magPost.getId())) {
            holder.icBookMark.setImageResource(R.drawable.ic_bookmark);
            holder.icBookMark.setColorFilter(holder.icBookMark.getContext().getResources().getColor(R.color.redColor), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.icBookMark.setImageResource(R.drawable.ic_bookmark_border);
            holder.icBookMark.setColorFilter(holder.icBookMark.getContext().getResources().getColor(R.color.gray_300), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }

        // The video marker shows when the content starts with "[video" or contains "mp4", except
        // for posts whose term name equals the literal checked here.
        if (magPost.getPost_content() != null && (magPost.getPost_content().startsWith("[video") || (magPost.getPost_content().contains("mp4"))) && !"ویدیو".equals(magPost.getTerm_name())) {
            holder.rlVideo.setVisibility(View.VISIBLE);
        } else {
            holder.rlVideo.setVisibility(View.GONE);
        }
        Glide.with(holder.itemView.getContext())
                .load(magPost.getImage())
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .into(holder.imageMag);

        // These lambdas capture position and magPost as they were when the row was bound.
        holder.itemView.setOnClickListener(v -> changeBackground(holder.root.getContext(), position, list, listener));
        holder.icBookMark.setOnClickListener(v -> favoriteItem(holder.icBookMark, magPost));
        holder.icShare.setOnClickListener(v -> listener.onItemShare(magPost));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mag, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Switches on the mode in which each bookmark toggle reloads the list from the stored
     * bookmarks.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setList(ArrayList<MagPost> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setRefreshMainPageListener(OnRefreshMainPageList refreshMainPageListener) {
        this.refreshMainPageListener = refreshMainPageListener;
    }

    /**
     * Clears and refills the current list object rather than replacing it, so the list the caller
     * passed to the constructor or to setList changes too.
     */
    public void updateReceiptsList(ArrayList<MagPost> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageMag)
        BaseImageView imageMag;
        @BindView(R.id.videoIcon)
        BaseImageView videoIcon;
        @BindView(R.id.rlVideo)
        BaseLinearLayout rlVideo;
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.tvAuthor)
        BaseTextView tvAuthor;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.root)
        BaseRelativeLayout root;
        @BindView(R.id.ic_bookMark)
        BaseImageView icBookMark;
        @BindView(R.id.ic_share)
        BaseImageView icShare;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onItemClick gets the tapped position together with the whole list, so the receiver can look
     * the post up itself.
     */
    public interface onItemClick {
        void onItemClick(int position, ArrayList<MagPost> magPosts);

        /** A listener that does not override this shares nothing. */
        default void onItemShare(MagPost magPost) {
        }
    }
}
