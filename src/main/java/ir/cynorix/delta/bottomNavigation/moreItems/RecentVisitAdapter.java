package ir.cynorix.delta.bottomNavigation.moreItems;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.Model.Filter;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.database.TransactionArea;
import ir.cynorix.delta.enums.ContractTypeEnum;

import java.util.ArrayList;

/**
 * Adapter for the recently visited search filters shown in the more items page
 */
public class RecentVisitAdapter extends RecyclerView.Adapter<RecentVisitAdapter.ViewHolder> {
    /**
     * the filters to show
     */
    private final ArrayList<Filter> list;
    /**
     * callback for item clicks
     */
    private final OnItemClickListener listener;
    /**
     * resources used to build the labels
     */
    private final Resources res;

    /**
     * @param res      a object of res
     * @param list     a list of {@link Filter}
     * @param listener a object of {@link OnItemClickListener}
     */
    RecentVisitAdapter(Resources res, ArrayList<Filter> list, OnItemClickListener listener) {
        // The list is kept by reference, not copied. The caller's later changes show up here, and
        // the caller must notify the adapter about them.
        this.list = list;
        this.listener = listener;
        this.res = res;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     *
     * @param holder   A object of {@link ViewHolder}
     * @param position Item position
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every branch below sets both the text and the visibility of each row it touches. Holders
        // are recycled, so a view left untouched would still show the previous filter's values.
        Filter filter = list.get(position);
        String priceLabel;
        String contaract;
        // Only RENT gets the mortgage label and the primary icon. Every other contract type,
        // including null, is shown as a purchase.
        if (filter.getContractTypeEnum() == ContractTypeEnum.RENT) {
            priceLabel = res.getString(R.string.mortgage_text) + "(" + res.getString(R.string.toman) + "): ";
            holder.imgContaract.setImageResource(R.drawable.ic_circle_filled_primary);
            contaract = "  " + res.getString(R.string.rent_text) + " " + (filter.getPropertyType() == null ? "" : filter.getPropertyType().getPropertyTypeName()) + " در ";
        } else {
            priceLabel = res.getString(R.string.price_text) + "(" + res.getString(R.string.toman) + "): ";
            holder.imgContaract.setImageResource(R.drawable.ic_circle_filled_green);
            contaract = "  " + res.getString(R.string.buy_text) + " " + (filter.getPropertyType() == null ? "" : filter.getPropertyType().getPropertyTypeName()) + " در ";
        }
        // With no area names, the "all areas" text is added only when the city has areas. For a
        // city with none, the line ends at the connector word.
        if (filter.getAreaNames() != null)
            contaract += filter.getAreaNames();
        else if (TransactionArea.getInstance().getAreasCount(holder.tvContractType.getContext(), filter.getCityId()) > 0)
            contaract += res.getString(R.string.all_areas);
        holder.tvContractType.setText(contaract);
        holder.tvContractType.setTextColor(res.getColor(R.color.primaryTextColor));
        // Without search parameter info, no price, rent or area can be formatted, so all four
        // lines are hidden.
        if (filter.getPropertyType() != null && filter.getPropertyType().getSearchParamInfos() != null) {
            Spanned buyPrice = filter.getPropertyType().getSearchParamInfos().getPriceText(res, priceLabel, filter.getMinMortgageOrTotalId(), filter.getMaxMortgageOrTotalId());

            // A null result means there is nothing to show for this range, so the line is hidden
            // rather than left blank.
            if (buyPrice != null) {

                holder.tvPrice.setText(buyPrice);
                holder.tvPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvPrice.setVisibility(View.GONE);
            }
            final Spanned rentPrice = filter.getPropertyType().getSearchParamInfos().getRentText(res, res.getString(R.string.rent_text) + "(" + res.getString(R.string.toman) + "): ", filter.getMinRentOrMetricId(), filter.getMaxRentOrMetricId());
            if (rentPrice != null) {
                holder.tvRent.setText(rentPrice);
                holder.tvRent.setVisibility(View.VISIBLE);
            } else {
                holder.tvRent.setVisibility(View.GONE);
            }
            Spanned metrageText;
            String metrageTextLabel;
            // with the total area filter enabled, land area and building area are shown separately
            if (filter.getPropertyType().getSearchParamInfos().isShowTotalAreaFilter()) {
                metrageTextLabel = res.getString(R.string.building_area) + ": ";
                String landAreaTitle = res.getString(R.string.land_area) + ": ";

                // The land area line uses the total-area ids, while the building area line below
                // uses the property-area ids.
                metrageText = filter.getPropertyType().getSearchParamInfos().getMeterText(res, landAreaTitle, filter.getMinPropertyTotalAreaId(), filter.getMaxPropertyTotalAreaId());
                if (metrageText != null) {
                    holder.tvTotalMeter.setText(metrageText);
                    holder.tvTotalMeter.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTotalMeter.setVisibility(View.GONE);
                }
            } else {
                // Without the total area filter, only one area line is shown, under the general
                // meter label.
                holder.tvTotalMeter.setVisibility(View.GONE);
                metrageTextLabel = res.getString(R.string.meter_text) + ": ";
            }

            // Shared by both branches. Only the label passed in differs.
            metrageText = filter.getPropertyType().getSearchParamInfos().getMeterText(res, metrageTextLabel, filter.getMinPropertyAreaId(), filter.getMaxPropertyAreaId());
            if (metrageText != null) {
                holder.tvMeter.setText(metrageText);
                holder.tvMeter.setVisibility(View.VISIBLE);
            } else {
                holder.tvMeter.setVisibility(View.GONE);
            }
        } else {
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvRent.setVisibility(View.GONE);
            holder.tvMeter.setVisibility(View.GONE);
            holder.tvTotalMeter.setVisibility(View.GONE);
        }
        // The click handler is set again on every bind, so a recycled row reports the filter it
        // shows now.
        holder.bind(filter, listener);
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items of the
     * given type. You can either create a new View manually or inflate it from an XML layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(ViewHolder, int)} . Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent_visit, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Interface definition for a callback to be invoked when a {@link Filter} is clicked.
     */
    public interface OnItemClickListener {
        /**
         * Called when a filter has been clicked.
         *
         * @param filter The object filter that was clicked
         */
        void onItemClick(Filter filter);
    }

    /**
     * Provides a reference to the views for each data item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * image view binding
         */
        @BindView(R.id.imgContaract)
        BaseImageView imgContaract;
        /**
         * text view binding
         */
        @BindView(R.id.tvContractType)
        BaseTextView tvContractType;
        /**
         * base text view binding
         */
        @BindView(R.id.tvPrice)
        BaseTextView tvPrice;
        /**
         * base text view binding
         */
        @BindView(R.id.tvRent)
        BaseTextView tvRent;
        /**
         * base text view binding
         */
        @BindView(R.id.tvMeter)
        BaseTextView tvMeter;
        /**
         * base text view binding
         */
        @BindView(R.id.tvTotalMeter)
        BaseTextView tvTotalMeter;
        /**
         * linear layout binding
         */
        @BindView(R.id.row)
        BaseLinearLayout row;

        /**
         * Creates the ViewHolder
         *
         * @param view a object
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Binds data to ViewHolder.
         *
         * @param filter   A filter object
         * @param listener Callback for events of ViewHolder
         */
        public void bind(final Filter filter, final OnItemClickListener listener) {
            // A null listener passed to the adapter fails only when a row is clicked, not when the
            // row is bound.
            itemView.setOnClickListener(v -> listener.onItemClick(filter));
        }
    }
}
