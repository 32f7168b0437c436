/*
 * Shows a paged list of property demands in a RecyclerView, one row per entry, where a null entry
 * renders as a loading spinner row. The constructor attaches a scroll listener that, once the end
 * is near, calls the registered LoadMoreListener and sets the loading flag. The caller then
 * appends rows with addDemand and calls finishLoading so the next trigger can fire. Each demand
 * row fills its texts from the demand and gets click handlers for dialing, sharing and texting.
 * The demands list is the caller's own list, changed in place by addDemand, clear and removeItem.
 */
package ir.cynorix.delta.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.interfaces.LoadMoreListener;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.retrofit.respObject.DemandResponse;

import java.util.ArrayList;

public class RequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two view types are chosen by getItemViewType according to whether the entry at a
     * position is null.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    int counter = 0;
    private Activity activity;
    private ArrayList<DemandResponse.ObjDemand> demands;
    private LoadMoreListener loadMoreListener;
    /**
     * With 20 items, the next page is requested once the last visible position reaches 15, because
     * 20 <= 15 + 5.
     */
    private int loadMoreThreshold = 5;
    /**
     * This stays true from a trigger until finishLoading is called, which keeps continuous
     * scrolling from firing onLoadMore again and again.
     */
    private boolean loading;
    private int lastVisibleItem, firstVisibleItem;

    public RequestListAdapter(final RecyclerView recyclerView, ArrayList<DemandResponse.ObjDemand> demands, Activity activity) {

        this.demands = demands;
        this.activity = activity;
        // recyclerView must already have a LinearLayoutManager set; any other manager type fails
        // this cast, and no manager at all leads to a NullPointerException in onScrolled.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Ask for the next page once the list end is within the threshold
                if (!loading && layoutManager.getItemCount() <= (lastVisibleItem + loadMoreThreshold)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so without a later
                    // finishLoading no further trigger can happen.
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes null placeholder entries, which show as spinner rows.
        return demands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // demand is non-null here, because a null entry gets TYPE_LOADING and is bound as a
            // ProgressViewHolder.
            final DemandResponse.ObjDemand demand = demands.get(postion);

            // The title joins a fixed Persian prefix with the contract type, the property type and
            // the region title.
            viewHolder.tvTitle.setText("درخواست " + demand.getContractType() + " " + demand.getPropertyType() + " در " + demand.getRegionTitle());
            // The description starts with the demand's text plus a newline; the area and price
            // lines are appended below before it is set at the end.
            String description = demand.getDescription() + "\n";
            viewHolder.tvAdvertiser.setText(demand.getFullName());
            viewHolder.tvPhone.setText(demand.getMobile());
            viewHolder.tvCodeRequest.setText(demand.getDemandId());
            viewHolder.tvRequestDate.setText(demand.getComplexDateTime().getPersianDate());

            // Holders are recycled, so the listeners are reassigned on every bind and each closure
            // captures the demand for this position.
            viewHolder.lyPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + demand.getMobile()));
                    activity.startActivity(callIntent);

                }
            });
            viewHolder.lyShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The property type is passed as the first argument, and the body lists the
                    // location, description, advertiser name, demand id and a download line, one
                    // per line.
                    LoadingHelper.shareText(demand.getPropertyType(), demand.getLocation() + "\n" + demand.getDescription() + "\n" + "آگهی دهنده : " + demand.getFullName() + "\n" + "کد ملک : " + demand.getDemandId() + "\n" + "دریافت نرم افزار:https://download.example/app");
                }
            });
            viewHolder.lyMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // fromParts builds the sms URI with the mobile number as its scheme-specific
                    // part.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", demand.getMobile(), null));
                    activity.startActivity(smsIntent);
                }
            });
            // A null area gives the fixed unspecified label instead of a number.
            description += demand.getAreaTo() == null ? "حدود متراژ : نامشخص" : "حدود متراژ :" + demand.getAreaTo() + " متر";
            // An empty rent value gives only a price line. Anything else, including null, gives
            // both price and rent lines, so a null rent shows as the rent unspecified label.
            if ("".equals(demand.getAboutRentOrMetric())) {
                description += "\n";
                description += demand.getAboutMortgageOrTotal() == null ? "حدود قیمت : نامشخص" : "حدود قیمت :" + demand.getAboutMortgageOrTotal() + " تومان";
            } else {
                description += "\n";
                description += demand.getAboutMortgageOrTotal() == null ? "حدود قیمت : نامشخص" : "حدود قیمت :" + demand.getAboutMortgageOrTotal() + " تومان";
                description += "\n";
                description += demand.getAboutRentOrMetric() == null ? "حدود اجاره : نامشخص" : "حدود اجاره :" + demand.getAboutRentOrMetric() + " تومان";
            }

            viewHolder.tvDescription.setText(description);
        } else if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            // Spinner rows carry no data; binding only makes the bar indeterminate.
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setOnLoadMoreListener(LoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Adding null here appends a loading row at the end, because getItemViewType maps null entries
     * to TYPE_LOADING.
     */
    public void addDemand(DemandResponse.ObjDemand demand) {
        demands.add(demand);
        // Only the new last position is notified, so existing rows are not rebound.
        notifyItemInserted(demands.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return demands.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(activity).inflate(R.layout.item_search_requestlist, parent, false);
            vh = new RequestListAdapter.ViewHolder(v);
        } else if (viewType == TYPE_LOADING) {
            View v = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
            vh = new ProgressViewHolder(v);
        } else {
            // Any view type other than the two constants yields a null holder.
            vh = null;
        }
        return vh;
    }

    /**
     * Call this after each load request completes; until then the scroll listener will not request
     * another page.
     */
    public void finishLoading() {
        loading = false;
    }

    /**
     * Holds the views of one demand row; ButterKnife.bind fills these fields through
     * RequestListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTxtAdvertiser)
        TextView tvTxtAdvertiser;

        @BindView(R.id.tvDescription)
        AppCompatTextView tvDescription;

        @BindView(R.id.tvAdvertiser)
        TextView tvAdvertiser;

        @BindView(R.id.tvTxtphone)
        TextView tvTxtphone;

        @BindView(R.id.tvPhone)
        TextView tvPhone;

        @BindView(R.id.rlPhone)
        RelativeLayout rlPhone;

        @BindView(R.id.tvCodeRequest)
        TextView tvCodeRequest;

        @BindView(R.id.tvTxtDateRequest)
        TextView tvTxtDateRequest;

        @BindView(R.id.tvRequestDate)
        TextView tvRequestDate;

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.lyShare)
        LinearLayout lyShare;

        @BindView(R.id.lyMessage)
        LinearLayout lyMessage;

        @BindView(R.id.lyPhone)
        LinearLayout lyPhone;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The progressBar is looked up by id progressBar1 inside the inflated item_loading view.
     */
    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    public void clear() {
        // The size is captured before the loop because each remove shrinks the list. Index 0 is
        // removed size times, followed by one range notification.
        int size = demands.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                demands.remove(0);
            }
            notifyItemRangeRemoved(0, size);
        }
    }

    public void removeItem(int position) {
        // The position must be within the list bounds, or the remove throws
        // IndexOutOfBoundsException before anything is notified.
        demands.remove(position);
        notifyItemRemoved(position);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
