/*
 * Shows a list of selected estate records in a RecyclerView, one inflated row per record.
 * onCreateViewHolder inflates the row and the ViewHolder fills its view fields through
 * ButterKnife. onBindViewHolder then fills those views from the record, choosing visibility, price
 * and rent formatting and the send-to-site button state. Taps on the three row buttons go to an
 * OnItemClick callback with the row position and record. Taps on a long description toggle between
 * short and full text, and the toggle state lives in the record's expanded flag.
 */
package ir.cynorix.delta.deltanet;

import android.annotation.SuppressLint;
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

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.service.ResponseModel.deltanet.SelectedDeltaNetEstate;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectedDeltaNetAdapter extends RecyclerView.Adapter<SelectedDeltaNetAdapter.ViewHolder> {
    /**
     * The caller's list is stored by reference and read directly by getItemCount and
     * onBindViewHolder.
     */
    private final ArrayList<SelectedDeltaNetEstate> list;
    /**
     * Receives the three button actions of every row. It is not checked for null here and is only
     * called when a button is clicked.
     */
    private final OnItemClick listener;

    SelectedDeltaNetAdapter(ArrayList<SelectedDeltaNetEstate> data, OnItemClick listener) {
        this.list = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // These resources supply the strings, colors and drawables below and are captured by the
        // description click lambda.
        Resources resources = holder.itemView.getContext().getResources();

        final SelectedDeltaNetEstate estate = list.get(position);

        // TextUtils.isEmpty treats null and "" alike. Both branches set visibility because a
        // recycled row still carries the state of the record it showed before.
        if (TextUtils.isEmpty(estate.getTitle())) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(estate.getTitle());
        }

        if (TextUtils.isEmpty(estate.getTitleDescription())) {
            holder.tvDetail.setVisibility(View.GONE);
        } else {
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetail.setText(estate.getTitleDescription());
        }

        // The emptiness test uses the trimmed text, so a whitespace-only description hides the
        // view.
        if (TextUtils.isEmpty(estate.getDescription().trim())) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            holder.tvDescription.setVisibility(View.VISIBLE);
            // Descriptions of 100 characters or more start collapsed: the expanded flag is reset
            // to false on every bind. For example, a 150-character description shows its first 30
            // characters in gray, then the more label in red bold.
            if (estate.getDescription().length() >= 100) {//hide slice of text and show more
                estate.setExpanded(false);
                String descriptionWithMore = "<font color='#777777'>" + estate.getDescription().substring(0, 30).replace("</br>", "\n").trim() + " </font>" + " <font color='#E30427'" + " <strong> ... " + resources.getString(R.string.more) + "</strong></font>";
                holder.tvDescription.setText(createHtmlText(descriptionWithMore));
            } else {
                holder.tvDescription.setText(estate.getDescription().replace("</br>", "\n").trim());
            }
        }

        // Purchase contracts show a single price from getMortgageOrTotal and hide the rent view;
        // every other contract type shows both a mortgage view and a rent view.
        if (estate.getContractTypeLocalId() == ContractTypeEnum.PURCHASE.getMethodCode()) {
            holder.tvRent.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            // Amounts below 1000 count as none. A purchase price of 500 hides the price view,
            // while 2000000 shows the price label and the priceConvertor text.
            if (estate.getMortgageOrTotal() < 1000) {
                holder.tvPrice.setVisibility(View.GONE);
            } else {
                holder.tvDepositId.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(createHtmlText("<font color='#999999'>" + resources.getString(R.string.price_text) + ": </font>" + "<font color='#000000'><strong>" + Constants.priceConvertor(estate.getMortgageOrTotal(), resources) + "</strong></font>"));
            }
        } else {
            // Unlike purchase, a mortgage below 1000 stays visible and shows the no_deposit
            // string.
            if (estate.getMortgageOrTotal() < 1000) {
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(resources.getString(R.string.no_deposit));
            } else {
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(createHtmlText("<font color='#999999'>" + resources.getString(R.string.mortgage_text) + ": </font>" + "<font color='#000000'><strong>" + Constants.priceConvertor(estate.getMortgageOrTotal(), resources) + "</strong></font>"));
            }

            // A rent below 1000 shows the no_rent string; otherwise the rent label and the
            // formatted amount.
            if (estate.getRentOrMetric() < 1000) {
                holder.tvRent.setVisibility(View.VISIBLE);
                holder.tvRent.setText(resources.getString(R.string.no_rent));
            } else {
                holder.tvDepositId.setVisibility(View.VISIBLE);
                holder.tvRent.setVisibility(View.VISIBLE);
                holder.tvRent.setText(createHtmlText("<font color='#999999'>" + resources.getString(R.string.rent_text) + ": </font>" + "<font color='#000000'><strong>" + Constants.priceConvertor(estate.getRentOrMetric(), resources) + "</strong></font>"));
            }

        }

        if (TextUtils.isEmpty(estate.getFullName())) {
            holder.tvAdvertiser.setVisibility(View.GONE);
        } else {
            holder.tvAdvertiser.setVisibility(View.VISIBLE);
            holder.tvAdvertiser.setText(resources.getString(R.string.advertiser) + ": " + estate.getFullName());
        }

        if (TextUtils.isEmpty(estate.getMobile())) {
            holder.tvMobile.setVisibility(View.GONE);
        } else {
            holder.tvMobile.setVisibility(View.VISIBLE);
            // The mobile field is split on "-". split drops trailing empty strings, so a value
            // made only of hyphens such as "-" gives an empty list, and the else branch then shows
            // the raw value.
            List<String> numbers = new ArrayList<>(Arrays.asList(estate.getMobile().split("-")));
            if (numbers.size() > 0) {
                for (int i = 0; i < numbers.size(); i++) {
                    holder.tvMobile.setText(resources.getString(R.string.mobile) + ": " + numbers.get(i));
                }
            } else {
                holder.tvMobile.setText(resources.getString(R.string.mobile) + ": " + estate.getMobile());
            }
        }

        // This block runs after the price block, so it decides the final visibility of
        // tvDepositId: shown with the estate code label when the id is above zero, hidden
        // otherwise.
        if (estate.getDepositId() > 0) {
            holder.tvDepositId.setVisibility(View.VISIBLE);
            holder.tvDepositId.setText(resources.getString(R.string.estate_code) + ": " + estate.getDepositId());
        } else {
            holder.tvDepositId.setVisibility(View.GONE);
        }

        // The null check comes first because isEmpty is called directly on the value.
        if (estate.getSendToSiteDate() == null || estate.getSendToSiteDate().isEmpty()) {
            holder.tvSendToSiteDate.setVisibility(View.GONE);
        } else {
            holder.tvSendToSiteDate.setVisibility(View.VISIBLE);
            holder.tvSendToSiteDate.setText(resources.getString(R.string.request_send) + ": " + estate.getSendToSiteDate());
        }

        // Both branches set all of enabled, clickable, label, text color and background, so a
        // recycled row does not keep the disabled look of a record that was already sent.
        if (estate.isSendToSite()) {
            holder.btnSendToSite.setEnabled(false);
            holder.btnSendToSite.setClickable(false);
            holder.tvSendToSite.setText(resources.getString(R.string.sended));
            holder.tvSendToSite.setTextColor(resources.getColor(R.color.white));
            holder.btnSendToSite.setBackgroundColor(resources.getColor(R.color.send_to_site));
        } else {
            holder.btnSendToSite.setEnabled(true);
            holder.btnSendToSite.setClickable(true);
            holder.tvSendToSite.setText(resources.getString(R.string.send_to_site));
            holder.tvSendToSite.setTextColor(resources.getColor(R.color.primaryTextColor));
            holder.btnSendToSite.setBackground(resources.getDrawable(R.drawable.ripplewhite_no_radius));
        }

        // Listeners are set again on every bind so that their lambdas capture this row's record
        // and position.
        holder.bind(estate, position, listener);

        // The description tap handler is also set on every bind, for the same reason.
        holder.tvDescription.setOnClickListener(view -> clickDescription(resources, holder.tvDescription, estate));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_deltanet, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Its fields are package-visible so the generated binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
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
        @BindView(R.id.tvAdvertiser)
        BaseTextView tvAdvertiser;
        @BindView(R.id.tvMobile)
        BaseTextView tvMobile;
        @BindView(R.id.img)
        BaseImageView img;
        @BindView(R.id.btnComminucation)
        BaseLinearLayout btnComminucation;
        @BindView(R.id.imgSend)
        BaseImageView imgSend;
        @BindView(R.id.btnSendToSite)
        BaseLinearLayout btnSendToSite;
        @BindView(R.id.imgDelete)
        BaseImageView imgDelete;
        @BindView(R.id.btnDelete)
        BaseLinearLayout btnDelete;
        @BindView(R.id.llButtons)
        BaseLinearLayout llButtons;
        @BindView(R.id.tvSendToSite)
        BaseTextView tvSendToSite;
        @BindView(R.id.tvDepositId)
        BaseTextView tvDepositId;
        @BindView(R.id.tvSendToSiteDate)
        BaseTextView tvSendToSiteDate;


        ViewHolder(View v) {
            super(v);
            // The Unbinder returned by bind is not kept, so these bindings are never cleared here.
            ButterKnife.bind(this, v);
        }


        /**
         * The position handed to the listener is the one given at bind time, not one read again
         * when the button is clicked.
         */
        public void bind(SelectedDeltaNetEstate estate, int position, OnItemClick listener) {

            btnSendToSite.setOnClickListener(view -> {
                listener.onSendToSite(position, estate);
            });

            btnDelete.setOnClickListener(view -> {
                listener.onDelete(position, estate);
            });

            btnComminucation.setOnClickListener(view -> {
                listener.onCommunications(position, estate);
            });


        }

    }

    /**
     * Does nothing for descriptions shorter than 100 characters. The text it builds depends on the
     * flag before the flip. After a bind the flag is false, so the first tap shows the full text
     * with the less label and sets the flag true. The second tap shows the first 20 characters
     * with the more label and sets it false.
     */
    private void clickDescription(Resources resources, BaseTextView tvDescription, SelectedDeltaNetEstate estate) {
        if (estate.getDescription().length() >= 100) {
            String result;
            if (estate.isExpanded()) {//show more
                result = "<font color='#777777'>" + estate.getDescription().replace("</br>", "\n").substring(0, 20) + " </font>" + " <font color='#E30427' <strong> ... " + resources.getString(R.string.more) + "</strong></font>";
            } else {//show less
                result = "<font color='#777777'>" + estate.getDescription().replace("</br>", "\n") + " </font>" + " <font color='#E30427' <strong> " + resources.getString(R.string.less) + "</strong></font>";
            }
            // The flag is flipped only after result is built, so the text matches the state being
            // left.
            estate.setExpanded(!estate.isExpanded());
            tvDescription.setText(createHtmlText(result));
        }

    }

    /**
     * On API 24 and later, fromHtml takes a mode flag; legacy mode keeps the parsing of the older
     * one-argument call used below that level.
     */
    private Spanned createHtmlText(final String htmlText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlText);
        }
    }

    /**
     * Each callback gets the row position captured at bind time and the record shown in that row.
     */
    public interface OnItemClick {
        void onSendToSite(int position, SelectedDeltaNetEstate estate);

        void onDelete(int position, SelectedDeltaNetEstate estate);

        void onCommunications(int position, SelectedDeltaNetEstate estate);

    }

}
