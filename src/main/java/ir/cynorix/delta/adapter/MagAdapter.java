/*
 * Feeds a RecyclerView with rows built from MagItem entries, where a null entry stands for a
 * loading row with a spinner. The constructor hooks a scroll listener that asks the
 * LoadMoreListener for more data once the end of the list is near, then blocks further requests
 * until resetLoading is called. Callers change the list through addItem and removeItem so the view
 * is notified. Binding a row parses the excerpt as HTML, cuts an image link out of the item's HTML
 * content, loads it with Glide, and wires a delayed click callback.
 */
package ir.cynorix.delta.adapter;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ir.cynorix.delta.R;
import ir.cynorix.delta.storage.FavoriteStore;
import ir.cynorix.delta.interfaces.LoadMoreListener;
import ir.cynorix.delta.dataObjects.MagItem;
import ir.cynorix.delta.helper.DebouncedClickListener;

import java.util.ArrayList;

public class MagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MagItem> items;
    private final OnItemClickListener itemClickListener;
    /**
     * Set once a load-more request goes out and cleared only by resetLoading, so each approach to
     * the end fires the listener just once until the caller has finished adding data.
     */
    private boolean loading;
    private Activity activity;
    FavoriteStore activityHelper;
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    private LoadMoreListener loadMoreListener;

    //The minimum amount of items to have below your current scroll position before loading more.
    private int visibleThreshold = 5;
    /**
     * View type values returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int placeViewType = 0;
    private final int loadingViewType = 1;
    int state = 0;

    public interface OnItemClickListener {
        void onItemClick(View view, MagItem o, int position);
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtProperty)
        TextView txtProperty;
        @BindView(R.id.txtRent)
        TextView txtRent;
        @BindView(R.id.txtRentPrice)
        AppCompatTextView txtRentPrice;
        @BindView(R.id.lyRent)
        RelativeLayout lyRent;
        @BindView(R.id.txtRahn)
        TextView txtRahn;
        @BindView(R.id.txtRahnPrice)
        AppCompatTextView txtRahnPrice;
        @BindView(R.id.lyRahn)
        RelativeLayout lyRahn;
        @BindView(R.id.imgPic)
        AppCompatImageView imgPic;
        @BindView(R.id.imgLike)
        AppCompatImageView imgLike;
        @BindView(R.id.imgBongah)
        ImageView imgBongah;
        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        PlaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fires the item callback 310 ms after a press, and only if onRelease has not cleared
         * pressed in the meantime; pressed lives in the listener instance, so each bind starts
         * with a fresh flag.
         */
        public void bindClickListener(final MagItem item, final OnItemClickListener listener, PlaceViewHolder holder, final int position) {
            mainLayout.setOnClickListener(new DebouncedClickListener() {
                boolean pressed;

                @Override
                public void onPress(final View view) {
                    // A Handler built without arguments uses the current thread's looper, so the
                    // delayed callback runs on the same thread that handled the touch.
                    Handler handler = new Handler();
                    pressed = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pressed) {
                                // If the row was removed from the adapter during the delay,
                                // getAdapterPosition returns NO_POSITION (-1) and that value is
                                // passed on.
                                listener.onItemClick(view, item, PlaceViewHolder.this.getAdapterPosition());
                            }
                        }
                    }, 310);
                }

                @Override
                public void onRelease(View view) {
                    pressed = false;
                }
            });
        }
    }

    public MagAdapter(RecyclerView recyclerView, ArrayList<MagItem> items, OnItemClickListener listener, Activity activity) {
        this.items = items;
        this.itemClickListener = listener;
        this.activity = activity;
        this.activityHelper = new FavoriteStore(activity);
        // The RecyclerView must already have a LinearLayoutManager when the adapter is built; the
        // cast would fail otherwise, and the scroll listener reads visible positions from it.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and the last visible row at position 15, 20 <= 15 + 5
                // holds, so more data is requested; at position 14 it does not. loading is set
                // even with no listener registered, so a listener set later gets no call until
                // resetLoading runs.
                if (!loading
                        && (layoutManager.getItemCount() <= lastVisiblePosition + visibleThreshold)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    loading = true;
                }
            }
        });
    }

    /**
     * A null entry in items marks the loading row; any other entry is a normal row.
     */
    public int getItemViewType(int position) {
        return items.get(position) == null ? loadingViewType : placeViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two above, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == placeViewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_place, parent, false);
            viewHolder = new PlaceViewHolder(view);
        } else if (viewType == loadingViewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }

        return viewHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaceViewHolder) {
            final PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
            final MagItem item = items.get(position);
            placeViewHolder.txtTitle.setText(item.getTitle());

            Spannable sp;
            // Android N and later take the mode flag, older versions the three-argument form;
            // either result is cast to Spannable before setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sp = (Spannable) Html.fromHtml(item.getExcerpt(),
                        Html.FROM_HTML_MODE_LEGACY,null,null);
            } else {
                sp = (Spannable) Html.fromHtml(item.getExcerpt(), null, null);
            }
            placeViewHolder.txtProperty.setText(sp);
            // Concatenating with an empty string turns the date into text whatever its type; a
            // null date shows as the text null.
            placeViewHolder.tvTime.setText("" + item.getDate());
            String content = item.getContent();
            // Turns backslash-escaped quotes into plain double quotes, which the offsets below
            // count on as attribute delimiters.
            content = content.replace("\\\"", "\"");

            // Take the image URL from the first <img> tag: the text between src=" and the quote before alt=
            int Img = content.indexOf("<img class");
            if (Img != -1) {
                String cutStr = content.substring(Img);
                // Searching inside cutStr means src= is looked for only from the first image tag
                // onward.
                Img = cutStr.indexOf("src=");
                if (Img != -1) {
                    // Skipping 5 characters passes over src= and the opening quote.
                    Img = Img + 5;
                    int ends = cutStr.indexOf("alt=", Img);
                    if(ends != -1) {
                        // Subtracting 2 drops the closing quote and the space before alt=. For
                        // example, with src=" at 10 and alt= at 22, the link runs from 15 to 20.
                        // Only an alt= that comes after src= is used.
                        ends = ends - 2;
                    // Example: for <img class="x" src="a.jpg" alt=""> the start is 20 and alt=
                    // sits at 27, so ends is 25 and the link is a.jpg. setLink stores it on the
                    // MagItem held in the list.
                    String link = cutStr.substring(Img, ends);
                    item.setLink(link);


                    final PlaceViewHolder finalPlaceViewHolder = placeViewHolder;
                    Glide.with(activity)
                            .load(link)
                            .placeholder(R.drawable.no_photo)
                            .centerCrop()
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    finalPlaceViewHolder.progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    finalPlaceViewHolder.progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            }).error(R.drawable.no_photo)
                            .centerCrop()
                            .into(placeViewHolder.imgPic);

                    }else {
                        // No alt= after src=, so no link can be cut out; the placeholder is shown
                        // and the spinner hidden at once.
                        Glide.with(activity)
                                .load(R.drawable.no_photo)
                                .placeholder(R.drawable.no_photo)
                                .centerCrop()
                                .into(placeViewHolder.imgPic);
                        placeViewHolder.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // Image tag without src=: same placeholder fallback.
                    Glide.with(activity)
                            .load(R.drawable.no_photo)
                            .placeholder(R.drawable.no_photo)
                            .centerCrop()
                            .into(placeViewHolder.imgPic);
                    placeViewHolder.progressBar.setVisibility(View.GONE);
                }
            }else {
                // No image tag in the content: same placeholder fallback.
                Glide.with(activity)
                        .load(R.drawable.no_photo)
                        .placeholder(R.drawable.no_photo)
                        .centerCrop()
                        .into(placeViewHolder.imgPic);
                placeViewHolder.progressBar.setVisibility(View.GONE);
            }

            // Hidden on every bind, so rows from this adapter never show the like, rent or rahn
            // parts of the item_place layout.
            placeViewHolder.imgLike.setVisibility(View.GONE);
            placeViewHolder.txtRahn.setVisibility(View.GONE);
            placeViewHolder.txtRent.setVisibility(View.GONE);
            placeViewHolder.txtRahnPrice.setVisibility(View.GONE);
            placeViewHolder.txtRentPrice.setVisibility(View.GONE);
            // The click reports the row's adapter position at click time.
            placeViewHolder.bindClickListener(items.get(position), itemClickListener, placeViewHolder, position);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // Keeps the loading row's spinner in indeterminate mode.
            loadingViewHolder.loadingBar.setIndeterminate(true);
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Appends at the end and notifies that last index; a null item added here renders as a loading
     * row.
     */
    public void addItem(MagItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Removes by index, not by object, and notifies the same index; the index must lie within the
     * list.
     */
    public void removeItem(int item) {
        items.remove(item);
        notifyItemRemoved(item);
    }

    /**
     * Call after new items have been added so the next scroll near the end can request more again.
     */
    public void resetLoading() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for the loading row; its spinner is looked up directly by id rather than through
     * annotations.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar loadingBar;

        public LoadingViewHolder(View view) {
            super(view);
            loadingBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }
}
