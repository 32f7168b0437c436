/*
 * Shows a list of `DeltaNetEstate` items in a `RecyclerView`, one inflated `item_deltanet` row
 * each. `onBindViewHolder` fills the texts and formats price fields as HTML. It also picks the add
 * or delete look from the item's selected flag. It wires two clicks: the button area reports to
 * the `OnItemClick` listener, and the description toggles between short and full text by flipping
 * the item's expanded flag. Because expanded and selected state live on the items, rebinding a
 * recycled row restores them.
 */
package ir.cynorix.delta.deltanet;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.service.ResponseModel.deltanet.DeltaNetEstate;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class DeltaNetAdapter extends RecyclerView.Adapter<DeltaNetAdapter.ViewHolder> {


    /**
     * Stored as given, so the row count always tracks the caller's list.
     */
    private final ArrayList<DeltaNetEstate> list;
    private final OnItemClick listener;

    DeltaNetAdapter(ArrayList<DeltaNetEstate> list, OnItemClick listener) {
        this.list = list;
        this.listener = listener;

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resources res = holder.itemView.getContext().getResources();
        DeltaNetEstate deltaNetEstate = list.get(position);

        // Every view gets a value or null in each branch, so a recycled holder never keeps text
        // from its previous item.
        if (!TextUtils.isEmpty(deltaNetEstate.getTitle()))
            holder.tvTitle.setText(deltaNetEstate.getTitle());
        else
            holder.tvTitle.setText(null);

        if (!TextUtils.isEmpty(deltaNetEstate.getTitleDescription()))
            holder.tvDetail.setText(deltaNetEstate.getTitleDescription());
        else
            holder.tvDetail.setText(null);

        if (!TextUtils.isEmpty(deltaNetEstate.getDescription().trim())) {
            // Descriptions of 100 or more characters show their first 30 characters plus a "more"
            // link, or the whole text with "less" while the item is expanded. Shorter ones show in
            // full with "</br>" turned into line breaks. For example, a collapsed 150-character
            // text shows 30 characters, then "... more".
            if (deltaNetEstate.getDescription().length() >= 100) {
                // Expanded state is read from the item, so a row scrolled away and back keeps its
                // short or full form.
                String html = deltaNetEstate.isExpanded() ? "<font color='#777777'>" + deltaNetEstate.getDescription().replace("</br>", "\n") + " </font> <font color='#E30427' <strong> " + res.getString(R.string.less) + "</strong></font>" : "<font color='#777777'>" + deltaNetEstate.getDescription().substring(0, 30).replace("</br>", "\n").trim() + " </font> <font color='#E30427' <strong> ... " + res.getString(R.string.more) + "</strong></font>";
                holder.tvDescription.setText(createHtmlText(html));
            } else {
                holder.tvDescription.setText(deltaNetEstate.getDescription().replace("</br>", "\n").trim());
            }
        } else {
            holder.tvDescription.setText(null);
        }

        // Purchase items show only the total price; amounts under 1000 count as absent, e.g. a
        // total of 500 leaves the price text empty.
        if (deltaNetEstate.getContractTypeLocalId() == ContractTypeEnum.PURCHASE.getMethodCode()) {
            holder.tvRent.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            if (deltaNetEstate.getMortgageOrTotal() < 1000L) {
                holder.tvPrice.setText(null);
            } else {
                holder.tvPrice.setText(createHtmlText("<font color='#999999'>" + res.getString(R.string.price_text) + ": </font><font color='#000000'><strong>" + Constants.priceConvertor(deltaNetEstate.getMortgageOrTotal(), res) + "</strong></font>"));
            }
        } else {
            // a recycled holder may still have the rent hidden from a purchase item
            holder.tvRent.setVisibility(View.VISIBLE);
            // Example: a mortgage of 0 shows the `no_deposit` string; 2,000,000 shows the mortgage
            // label and the bold `Constants.priceConvertor` output.
            if (deltaNetEstate.getMortgageOrTotal() < 1000L) {
                holder.tvPrice.setText(res.getString(R.string.no_deposit));
            } else {
                holder.tvPrice.setText(createHtmlText("<font color='#999999'>" + res.getString(R.string.mortgage_text) + ": </font><font color='#000000'><strong>" + Constants.priceConvertor(deltaNetEstate.getMortgageOrTotal(), res) + "</strong></font>"));
            }

            if (deltaNetEstate.getRentOrMetric() < 1000L) {
                holder.tvRent.setText(res.getString(R.string.no_rent));
            } else {
                holder.tvRent.setText(createHtmlText("<font color='#999999'>" + res.getString(R.string.rent_text) + ": </font><font color='#000000'><strong>" + Constants.priceConvertor(deltaNetEstate.getRentOrMetric(), res) + "</strong></font>"));
            }

        }

        if (!TextUtils.isEmpty(deltaNetEstate.getPersianDate()))
            holder.tvDate.setText(res.getString(R.string.date) + ": " + deltaNetEstate.getPersianDate());
        else
            holder.tvDate.setText(null);


        // Selected items get delete text, color and icon; others get the add set. The tint on the
        // next line applies to either icon.
        if (deltaNetEstate.isSelected()) {
            holder.btnAddDeltaNet.setText(res.getString(R.string.delete_deltanet_selected));
            holder.rlBtn.setBackgroundColor(res.getColor(R.color.primaryBack));
            holder.image.setImageResource(R.drawable.ic_delete_red);
        } else {
            holder.btnAddDeltaNet.setText(res.getString(R.string.add_deltanet_selected));
            holder.rlBtn.setBackgroundColor(res.getColor(R.color.applyFore));
            holder.image.setImageResource(R.drawable.ic_add_circle);
        }
        holder.image.setColorFilter(res.getColor(R.color.primaryFore), PorterDuff.Mode.SRC_ATOP);

        // The listener receives the position as of this bind.
        holder.bind(deltaNetEstate, position, listener);

        // Rebound on every bind so the closure refers to this row's current item.
        holder.tvDescription.setOnClickListener(view -> clickDescription(res, holder.tvDescription, deltaNetEstate));
    }


    // toggles a long description between its shortened and full form
    private void clickDescription(Resources res, BaseTextView tvDescription, DeltaNetEstate deltaNetEstate) {
        // Builds text from the state before flipping it, e.g. an expanded 150-character text
        // becomes its first 20 characters (after `</br>` replacement) plus "... more".
        // Descriptions under 100 characters ignore the click.
        if (deltaNetEstate.getDescription().length() >= 100) {
            String html = deltaNetEstate.isExpanded() ? "<font color='#777777'>" + deltaNetEstate.getDescription().replace("</br>", "\n").substring(0, 20) + " </font> <font color='#E30427' <strong> ... " + res.getString(R.string.more) + "</strong></font>" : "<font color='#777777'>" + deltaNetEstate.getDescription().replace("</br>", "\n") + " </font> <font color='#E30427' <strong> " + res.getString(R.string.less) + "</strong></font>";
            deltaNetEstate.setExpanded(!deltaNetEstate.isExpanded());
            tvDescription.setText(createHtmlText(html));
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_deltanet, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.tvDetail)
        BaseTextView tvDetail;
        @BindView(R.id.tvDescription)
        BaseTextView tvDescription;
        @BindView(R.id.tvPrice)
        BaseTextView tvPrice;
        @BindView(R.id.tvRent)
        BaseTextView tvRent;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.btnAddDeltaNet)
        BaseTextView btnAddDeltaNet;
        @BindView(R.id.image)
        BaseImageView image;
        @BindView(R.id.rlBtn)
        BaseLinearLayout rlBtn;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(DeltaNetEstate deltaNetEstate, int position, OnItemClick listener) {
            // Replaces any earlier listener on this recycled view, so taps report the currently
            // bound item.
            rlBtn.setOnClickListener(view -> listener.onItemClick(position, deltaNetEstate));

        }
    }

    private Spanned createHtmlText(String html) {
        // API 24 and above needs an explicit mode; the legacy mode keeps older `fromHtml`
        // behavior.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Implemented by the caller to react to taps on a row's add/delete button area.
     */
    public interface OnItemClick {
        void onItemClick(int position, DeltaNetEstate deltaNetEstate);
    }


}
