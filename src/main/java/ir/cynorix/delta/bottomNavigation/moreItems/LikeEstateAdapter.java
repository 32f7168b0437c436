/*
 * Shows a list of Estate records in RecyclerView rows inflated from item_search_estate. Each row
 * gets a title built from contract and property type, a details text, up to two coloured HTML
 * price lines, an image whose height is reduced from a dimension, an optional office logo and a
 * bookmark icon. Row taps go to onItemClick and bookmark taps go to likeViewClicked. remove and
 * setList change the backing list and then redraw every row with notifyDataSetChanged.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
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

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.service.ResponseModel.Estate;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class LikeEstateAdapter extends RecyclerView.Adapter<LikeEstateAdapter.ViewHolder> {


    /**
     * Not final because setList swaps in a new list.
     */
    private ArrayList<Estate> list;
    private final OnItemClickListener listener;
    private final Context context;


    /**
     * Two callbacks: one for a tap on the whole row and one for a tap on the bookmark icon of an
     * estate.
     */
    public interface OnItemClickListener {
        void onItemClick(Estate estate, int position);

        void likeViewClicked(Estate estate);
    }

    LikeEstateAdapter(Context context, ArrayList<Estate> list, OnItemClickListener listener) {

        this.list = list;
        this.listener = listener;
        this.context = context;

    }

    /**
     * On API 24 and later this uses the flagged overload with FROM_HTML_MODE_LEGACY, which parses
     * like the one-argument call used on older versions.
     */
    public Spanned createHtmlText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(text);
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Resources res = holder.itemView.getContext().getResources();

        Estate estate = list.get(position);

        holder.tvTitleEstate.setText(estate.getContractType() + " " + estate.getPropertyType());
        holder.tvDetailsEstate.setText(estate.getDisplayText());

        // A price line appears only when it has a title and an amount of at least 1000. For
        // example, 950 leaves the line blank, while 1000 shows the title in grey followed by the
        // converted amount in bold black. Otherwise the text is set to null so that a recycled row
        // never keeps the previous estate's price.
        if (!TextUtils.isEmpty(estate.getMortgageOrTotalDisplayTitle()) && estate.getMortgageOrTotal()>= 1000) {
            holder.tvBuyPrice.setText(createHtmlText("<font color='#999999'>" + estate.getMortgageOrTotalDisplayTitle() + ": </font>"
                    + "<font color='#000000'><strong>" + Constants.priceConvertor(estate.getMortgageOrTotal(), res) + "</strong></font>"));
        } else {
            holder.tvBuyPrice.setText(null);
        }
        // The same rule as the line above, applied to the rent or metric value.
        if (!TextUtils.isEmpty(estate.getRentOrMetricDisplayTitle()) && estate.getRentOrMetric()>= 1000) {
            holder.tvRentPrice.setText(createHtmlText("<font color='#999999'>" + estate.getRentOrMetricDisplayTitle() + ": </font>"
                    + "<font color='#000000'><strong>" + Constants.priceConvertor(estate.getRentOrMetric(), res) + "</strong></font>"));

        } else {
            holder.tvRentPrice.setText(null);
        }

        int heightImage = res.getDimensionPixelOffset(R.dimen.height_size_item_search_estate);
        ViewGroup.LayoutParams layoutParams = holder.imageEstate.getLayoutParams();
        // The image height is the dimension divided by 1.25 and truncated by the int cast. For
        // example, 250 px gives 200 px and 251 px gives 200 px.
        layoutParams.height = (int) (heightImage / 1.25f);
        holder.imageEstate.setLayoutParams(layoutParams);

        Glide.with(context)
                .load(estate.getSrcImage())
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .into(holder.imageEstate);


        // Both branches set visibility, so a recycled row does not keep the last estate's logo.
        // GONE also frees the logo's space.
        if (estate.isShowOfficeLogo()) {
            holder.logoRealEstate.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(estate.getLogoSrc())
                    .placeholder(R.drawable.placeholder)
                    .into(holder.logoRealEstate);
        } else {
            holder.logoRealEstate.setVisibility(View.GONE);
        }

        // Every row shows the same bookmark icon, reset on each bind.
        holder.imgFavorite.setImageResource(R.drawable.ic_bookmark);


        holder.bind(estate, position, listener);

        // Set on every bind so that the lambda holds the estate currently shown in this recycled
        // holder.
        holder.imgFavorite.setOnClickListener(view -> {


            listener.likeViewClicked(estate);
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_estate, parent, false);
        return new ViewHolder(view);

    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageEstate)
        BaseImageView imageEstate;
        @BindView(R.id.tvDuration)
        BaseTextView tvDuration;
        @BindView(R.id.imgFavorite)
        BaseImageView imgFavorite;
        @BindView(R.id.tvTitleEstate)
        BaseTextView tvTitleEstate;
        @BindView(R.id.tvDetailsEstate)
        BaseTextView tvDetailsEstate;
        @BindView(R.id.tvBuyPrice)
        BaseTextView tvBuyPrice;
        @BindView(R.id.tvRentPrice)
        BaseTextView tvRentPrice;
        @BindView(R.id.logoRealEstate)
        BaseImageView logoRealEstate;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Estate estate, int position, OnItemClickListener listener) {


            itemView.setOnClickListener(v -> listener.onItemClick(estate, position));
        }
    }

    /**
     * Removes the first element equal to the given estate, if any. Every row is then redrawn, even
     * when nothing was removed.
     */
    public void remove(Estate estate) {
        list.remove(estate);
        notifyDataSetChanged();
    }
    /**
     * Only the reference is replaced, so later changes the caller makes to this list appear after
     * the next notify.
     */
    public void setList(ArrayList<Estate> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
