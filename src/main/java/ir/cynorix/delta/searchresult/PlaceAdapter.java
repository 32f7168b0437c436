/*
 * Backs a paged list of places in a RecyclerView, rendering each Place into a PlaceViewHolder and
 * each null entry into a loading row. The constructor attaches a scroll listener that calls the
 * LoadMoreListener and sets isLoading when the last visible row nears the end; the owner must call
 * onLoadMoreFinished before another call can happen. Binding fills the texts, photo, logo and
 * heart icon, and both a tap on the heart and a double tap on the row go through toggleFavorite,
 * which updates FavoriteStore and the icon together. The places list is the caller's own list,
 * held by reference, so addPlace and the removal methods edit it directly.
 */
package ir.cynorix.delta.searchresult;

import android.app.Activity;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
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
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.Place;
import ir.cynorix.delta.helper.DebouncedClickListener;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.ApiConfig;
import ir.cynorix.delta.retrofit.reqobject.LikeReq;

import java.util.ArrayList;

public class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ItemClickListener itemClickListener;
    /**
     * Shared with the caller by reference; a null entry stands for the loading footer, as
     * getItemViewType shows.
     */
    private ArrayList<Place> places;
    /**
     * Set when a load-more call is made and cleared only by onLoadMoreFinished, so a run of scroll
     * events asks for at most one page.
     */
    private boolean isLoading;
    private Activity activity;
    /**
     * How close to the end, in rows, the last visible row may come before more data is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, firstVisibleItem;
    private LoadMoreListener onLoadMoreListener;
    private final int ITEM_VIEW_TYPE_ITEM = 0;
    private final int ITEM_VIEW_TYPE_LOADING = 1;
    int selectedPosition = 0;
    /**
     * Favourites keyed by the place id as a string; read on every bind and on every toggle.
     */
    FavoriteStore favoriteStore;

    public PlaceAdapter(RecyclerView recyclerView,
                        ArrayList<Place> places, ItemClickListener itemClickListener,
                        Activity activity) {
        this.places = places;
        this.itemClickListener = itemClickListener;
        this.activity = activity;
        favoriteStore = new FavoriteStore(activity);
        // The cast requires that the RecyclerView already has a LinearLayoutManager when the
        // adapter is built.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and last visible position 15, 20 <= 15 + 5, so loading
                // starts; the flag is set even when no listener is registered.
                if (!isLoading && layoutManager.getItemCount() <= lastVisibleItem + visibleThreshold) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }

        });


    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        if (holder instanceof PlaceViewHolder) {

            final PlaceViewHolder viewHolder = (PlaceViewHolder) holder;

            // Only non-null places reach here, because null entries are given the loading view
            // type.
            final Place place = places.get(i);

            viewHolder.txtTitle.setText(place.getArea() + " متر،" + place.getAddress());

            // The summary line is chosen by exact match on the property type string; any type not
            // matched falls to the final branch, which shows rooms, age and floor.
            if (place.getPropertyType().equals("خانه - ویلا")) {

                // An age of "0" is shown as a fixed label instead of a number of years.
                viewHolder.txtProperty.setText(place.getRoom() + " اتاق | " +
                        (place.getAge().equals("0") ? "نوساز|" : place.getAge() + " ساله |  ") +
                        place.getTotalArea() + " متر بنا");
            } else if (place.getPropertyType().equals("مجتمع آپارتمانی - مستغلات")) {
                viewHolder.txtProperty.setText(place.getFloorCount() + " طبقه | " +
                        (place.getAge().equals("0") ? "نوساز|" : place.getAge() + " ساله |  ") +
                        place.getTotalArea() + " متر زمین");

            } else if (place.getPropertyType().equals("زمین")) {
                viewHolder.txtProperty.setText(place.getArea() + " متر زمین ");

            } else if (place.getPropertyType().equals("باغ و باغچه") ||
                    place.getPropertyType().equals("کشت و صنعت") ||
                    place.getPropertyType().equals("کارگاه، کارخانه، سوله") ||
                    place.getPropertyType().equals("دامداری، دامپروری")
                    || place.getPropertyType().equals("سایر موارد صنعتی")
                    ) {
                viewHolder.txtProperty.setText(place.getArea() + " متر زمین| " +
                        place.getTotalArea() + " متر بنا");
            } else {

                viewHolder.txtProperty.setText(place.getRoom() + " اتاق | " +
                        (place.getAge().equals("0") ? "نوساز|" : place.getAge() + " ساله |  ") +
                        (place.getFloor().equals("0") ? "همکف" : " طبقه " + place.getFloor()));
            }

            viewHolder.tvTime.setText(place.getDate().getPersianDescription());

            // A stored rentMin of -1 hides the rent row and relabels the remaining price, so this
            // one preference changes the layout of every row.
            if (PrefsHelper.getInt("rentMin") == -1) {
                viewHolder.lyRent.setVisibility(View.GONE);
                viewHolder.txtRahn.setText("قیمت (تومان):");
            } else {
                viewHolder.lyRent.setVisibility(View.VISIBLE);
                viewHolder.txtRahn.setText("ودیعه (تومان):");
            }


            // Prepending an empty string turns the value into text, whatever type the getter
            // returns.
            viewHolder.txtRahnPrice.setText("" + place.getMortgageOrTotalString());


            viewHolder.txtRentPrice.setText(place.getRentOrMetricString());

            // The progress bar over the photo is hidden once Glide finishes, on success or
            // failure; returning false lets Glide still put the image or the error drawable into
            // imgPic.
            Glide.with(activity).load(ApiConfig.imageBaseUrl + place.getImage())
                    .placeholder(R.drawable.no_photo).centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object s, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object s, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .error(R.drawable.no_photo).centerCrop().into(viewHolder.imgPic);


            // The logo view is shown only when the place's logo differs from the default file
            // name; otherwise it is hidden so a recycled row shows no stale logo.
            if (!place.getLogo().equals("logo.gif")) {
                viewHolder.imgBongah.setVisibility(View.VISIBLE);
                Glide.with(AppController.getAppContext())
                        .load(ApiConfig.logoBaseUrl + place.getLogo())
                        .error(R.drawable.no_photo).placeholder(R.drawable.no_photo).centerCrop().into(viewHolder.imgBongah);

            } else {
                viewHolder.imgBongah.setVisibility(View.GONE);
            }


            if (!place.getLogo().equals("logo.gif")) {
                viewHolder.imgBongah.setVisibility(View.VISIBLE);
                Log.d("image", ApiConfig.logoBaseUrl + place.getLogo());
                Glide.with(AppController.getAppContext())
                        .load(ApiConfig.logoBaseUrl + place.getLogo())
                        .centerCrop().into(viewHolder.imgBongah);

            } else {
                viewHolder.imgBongah.setVisibility(View.GONE);
            }

            // The icon is set on every bind, not only on change, because a recycled holder still
            // shows the icon of the place it held before.
            if (favoriteStore.isFavorite(place.getId() + ""))
                viewHolder.imgLike.setImageResource(R.drawable.ic_favorite_red);
            else
                viewHolder.imgLike.setImageResource(R.drawable.ic_favorite_border_white_24dp);
            // The listener is replaced on each bind so that it always refers to the place now
            // bound to this holder.
            viewHolder.imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.trackEvent("list", place.getMortgageOrTotalString() + "," + place.getRentOrMetricString() , place.getPropertyType() , place.getRoom() , place.getArea());
                    toggleFavorite(place, viewHolder);
                }
            });
            // Passes the position captured at bind time; a row click reports that position until
            // the row is bound again.
            viewHolder.bind(places.get(i), itemClickListener, viewHolder, i);


        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The loading row only needs its spinner set to indeterminate.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    public void setLoadMoreListener(LoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Appends without notifying; the caller must notify the RecyclerView afterwards, as PlaceView
     * does.
     */
    public void addPlace(Place p) {
        places.add(p);
    }

    public interface ItemClickListener {
        void onItemClick(Place place, int position);
    }

    /**
     * Adding stores a LikeReq built from the place plus the summary text currently shown in
     * txtProperty, so the holder must already be bound to this place; removing deletes by id. The
     * icon is changed directly, without a rebind.
     */
    public void toggleFavorite(Place place, PlaceViewHolder viewHolder) {
        if (!favoriteStore.isFavorite(place.getId() + "")) {
            // Location and address are joined with a space and trimmed, so an empty location
            // leaves no leading space.
            String address = place.getLocation() + " " + place.getAddress();
            viewHolder.imgLike.setImageResource(R.drawable.ic_favorite_red);

            LikeReq req = new LikeReq(
                    place.getId() + "",
                    place.getImage(),
                    address.trim(),
                    viewHolder.txtProperty.getText().toString(),
                    place.getMortgageOrTotalString(),
                    place.rentOrMetricString
            );
            favoriteStore.addFavorite(req);


        } else {
            favoriteStore.removeFavorite(place.getId() + "");
            viewHolder.imgLike.setImageResource(R.drawable.ic_favorite_border_white_24dp);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading footer
        Place place = places.get(position);
        return (place == null) ? ITEM_VIEW_TYPE_LOADING : ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two defined, but getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder vh = null;
        View view;
        if (viewType == ITEM_VIEW_TYPE_ITEM) {
            // Inflated with the parent for its layout params but not attached, since RecyclerView
            // attaches the row itself.
            view = LayoutInflater.from(activity).inflate(R.layout.item_place, parent, false);
            vh = new PlaceViewHolder(view);
        } else if (viewType == ITEM_VIEW_TYPE_LOADING) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
            vh = new LoadingViewHolder(view);
        }


        return vh;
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
         * holder is passed in separately so the double-tap branch can hand it to toggleFavorite.
         */
        public void bind(final Place place, final ItemClickListener itemClickListener, final PlaceViewHolder holder, final int position) {

            mainLayout.setOnClickListener(new DebouncedClickListener() {

                boolean clickPending;

                @Override
                public void onSingleClick(View v) {
                    // The no-argument Handler uses the current thread's looper, so the delayed
                    // open runs on the same thread as the click.
                    Handler handler = new Handler();
                    clickPending = true;
                    // Open the item only if no double click follows within the delay
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickPending)
                                itemClickListener.onItemClick(place, position);
                        }
                    }, 310);
                }

                @Override
                public void onDoubleClick(View v) {
                    // Clearing the flag stops the open scheduled by the first tap of the pair, so
                    // a double tap only toggles the favourite.
                    clickPending = false;
                    EventTracker.trackEvent("list double click", place.getMortgageOrTotalString() + "," + place.getRentOrMetricString(),
                            place.getPropertyType() , place.getRoom() , place.getArea());

                    toggleFavorite(place, holder);
                }
            });


        }

    }

    /**
     * Must be called after every load-more attempt, successful or not, or the scroll listener
     * never asks again.
     */
    public void onLoadMoreFinished() {
        isLoading = false;
    }

    /**
     * Requires a non-empty list; returns null when the loading footer is the last entry.
     */
    public Place getLastPlace() {
        return places.get(getItemCount() - 1);
    }

    /**
     * Removes from the front one item at a time, then sends a single range notification covering
     * the original count.
     */
    public void clearPlaces() {
        final int size = places.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                places.remove(0);
            }

            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Removes and notifies in one step; an out-of-range position makes ArrayList.remove throw
     * before any notification.
     */
    public void removePlace(int position) {
        places.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Row shown for a null entry while the next page loads; its spinner is found by id
     * progressBar1 in item_loading.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }
}
