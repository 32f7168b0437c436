/*
 * Shows a consultant's estates in a RecyclerView, one row per ConsultantEstate, and reports row
 * and button taps to an OnItemClickListener. onBindViewHolder fills a row in a fixed order. It
 * resizes and loads the image, writes the texts, resolves the status enum, then lets setPrice and
 * setButtons fill the price lines and the three action slots. ViewHolder.bind runs last and
 * attaches listeners that read the tags and status set in those steps. The methodCode field holds
 * the active filter's status code and decides whether each row shows a status badge. setFilter
 * changes it and rebinds every row.
 */
package ir.cynorix.delta.myEstate;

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

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.EstateStatusEnum;
import ir.cynorix.delta.service.ResponseModel.myEstate.ConsultantEstate;
import ir.cynorix.delta.service.ResponseModel.myEstate.FilterMyEstateReq;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class ConsultantEstateAdapter
    extends RecyclerView.Adapter<ConsultantEstateAdapter.ViewHolder> {

  /**
   * Shared with the caller and never copied here. Changes made to it outside must be followed by a
   * notify call for the rows to update.
   */
  private final ArrayList<ConsultantEstate> list;


  private final OnItemClickListener listener;
  /**
   * Status code of the current filter. When it equals EstateStatusEnum.NONE's code, rows show
   * their own status badge.
   */
  private int methodCode;

  ConsultantEstateAdapter(
      ArrayList<ConsultantEstate> list,
      OnItemClickListener listener, int methodCode) {
    this.list = list;
    this.listener = listener;
    this.methodCode = methodCode;
  }

  /**
   * Reads item.getStatusEnum() without a null check, so onBindViewHolder must resolve the enum
   * before calling this. Every branch sets the visibility of all three slots it uses, because a
   * recycled holder may still show buttons from a row with another status.
   */
  private void setButtons(ConsultantEstate item, ViewHolder holder, Resources context) {
    switch (item.getStatusEnum()) {
      // A confirmed estate offers baygani on btnOne and stair on btnTwo. btnOne's tag is cleared
      // so its click goes to suspend, not extended.
      case CONFIRMED:
        holder.btnOne.setVisibility(View.VISIBLE);
        holder.btnTwo.setVisibility(View.VISIBLE);
        holder.btnOne.setText(context.getString(R.string.baygani));
        holder.btnOne.setTag(null);
        holder.btnTwo.setText(context.getString(R.string.stair));

        // The "extended" tag is what the click listeners check, so the tag and the visible label
        // must change together.
        if (item.isExtendable()) {
          holder.btnThree.setVisibility(View.VISIBLE);
          holder.btnThree.setText(context.getString(R.string.extended));
          holder.btnThree.setTag("extended");
        } else {
          holder.btnThree.setVisibility(View.GONE);
          holder.btnThree.setTag(null);
        }
        break;

      // An archived estate uses btnOne only, and only when it can be extended. Its tag then sends
      // the click to extended.
      case ARCHIVE:
        holder.btnTwo.setVisibility(View.GONE);
        holder.btnThree.setVisibility(View.GONE);

        if (item.isExtendable()) {
          holder.btnOne.setVisibility(View.VISIBLE);
          holder.btnOne.setText(context.getString(R.string.extended));
          holder.btnOne.setTag("extended");
        } else {
          holder.btnOne.setVisibility(View.GONE);
          holder.btnOne.setTag(null);
        }

        break;

      // With a null tag, a btnOne click in this state reaches exitFromArchive through the status
      // check in ViewHolder.bind.
      case BAYEGANI:
        holder.btnOne.setVisibility(View.VISIBLE);
        holder.btnTwo.setVisibility(View.GONE);
        holder.btnThree.setVisibility(View.GONE);
        holder.btnOne.setText(context.getString(R.string.exit_from_archive));
        holder.btnOne.setTag(null);
        break;

      default:
        holder.btnTwo.setVisibility(View.GONE);
        holder.btnThree.setVisibility(View.GONE);
        holder.btnOne.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Values under 1000 count as "no price". For example, a rent of 500 shows the no_rent text,
   * while 2500 is formatted by Constants.priceConvertor inside a grey label and a bold black
   * amount.
   */
  private void setPrice(ConsultantEstate item, ViewHolder holder, Resources resources) {

    // A purchase shows one line in tvBuyPrice for the total. Any other contract type shows a
    // deposit line in tvBuyPrice and a rent line in tvRentPrice.
    if (item.getContractTypeLocalId() == ContractTypeEnum.PURCHASE.getMethodCode()) {
      holder.tvRentPrice.setVisibility(View.GONE);
      holder.tvBuyPrice.setVisibility(View.VISIBLE);
      if (item.getMortgageOrTotal() >= 1000) {
        holder.tvBuyPrice.setText(createHtmlText("<font color='#999999'>" + resources.getString(R.string.price_text) + ": </font><font color='#000000'><strong>"
            + Constants.priceConvertor(item.getMortgageOrTotal(), resources) + "</strong></font>"));
      } else {
        // A purchase below the threshold clears the line instead of showing a placeholder text,
        // unlike the rental branch.
        holder.tvBuyPrice.setText(null);
      }

    } else {
      holder.tvRentPrice.setVisibility(View.VISIBLE);
      // In the rental branch, getMortgageOrTotal is the deposit and getRentOrMetric is the rent.
      if (item.getMortgageOrTotal() >= 1000) {
        holder.tvBuyPrice.setText(createHtmlText("<font color='#999999'>" + resources.getString(R.string.mortgage_text) + ": </font><font color='#000000'><strong>"
            + Constants.priceConvertor(item.getMortgageOrTotal(), resources) + "</strong></font>"));
      } else {
        holder.tvBuyPrice.setText(resources.getString(R.string.no_deposit));
      }
      if (item.getRentOrMetric() >= 1000) {
        holder.tvRentPrice.setText(createHtmlText("<font color='#999999'>" + resources.getString(R.string.rent_text) + ": </font><font color='#000000'><strong>"
            + Constants.priceConvertor(item.getRentOrMetric(), resources) + "</strong></font>"));
      } else {
        holder.tvRentPrice.setText(resources.getString(R.string.no_rent));
      }
    }

  }


  /**
   * From API 24 (N), fromHtml takes a mode flag, and FROM_HTML_MODE_LEGACY matches the older
   * one-argument call used below that level.
   */
  public Spanned createHtmlText(String html) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    } else {
      return Html.fromHtml(html);
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    // Resources are taken from the row's own context, so strings and dimensions follow that
    // context's configuration.
    Resources resources = holder.itemView.getContext().getResources();
    ConsultantEstate item = list.get(position);

    int size = resources.getDimensionPixelOffset(R.dimen.height_size_item_search_estate);
    ViewGroup.LayoutParams params = holder.imageEstate.getLayoutParams();
    // The image height is 80% of the item height dimension. For example, 250px gives 250 / 1.25 =
    // 200px. The same LayoutParams object is reused and set back so the view picks up the change.
    params.height = (int) (size / 1.25f);
    holder.imageEstate.setLayoutParams(params);

    // Glide shows the placeholder until loading ends. Loading into the same view again on rebind
    // replaces any earlier pending request.
    Glide.with(holder.imageEstate
        .getContext())
        .load(item.getImage())
        .placeholder(R.drawable.placeholder)
        .centerCrop()
        .into(holder.imageEstate);


    holder.tvTitleEstate.setText(item.getContractType() + " " + item.getPropertyType() + "،"
        + item.getLocation() + "، " + item.getAddress());
    holder.tvDetailsEstate.setText(item.getShowDetail());
    holder.tvDuration.setText(item.getDurationDate());


    // The enum is computed once from getStatusLocalId and cached on the item. setPrice,
    // setButtons, the status badge and the click listeners all read it afterwards.
    if (item.getStatusEnum() == null) {
      item.setStatusEnum(EstateStatusEnum.getEnum(item.getStatusLocalId()));
    }

    setPrice(item, holder, resources);

    setButtons(item, holder, resources);

    // A count of zero or less clears the text, so a recycled row does not keep the previous
    // estate's count.
    if (item.getViewCount() > 0) {
      holder.tvViewCount.setText("\uD83D\uDC41 " + Constants.convertNumberToDecimal(item.getViewCount()));
    } else {
      holder.tvViewCount.setText(null);
    }

    // Calls getBackColor on the cached enum, so this row needs a resolved status whenever the
    // filter is NONE.
    if (methodCode == EstateStatusEnum.NONE.getMethodCode()) {
      holder.tvStatus.setVisibility(View.VISIBLE);
      holder.tvStatus.setText(item.getStatusName());
      holder.tvStatus.setBackgroundColor(item.getStatusEnum().getBackColor(resources));
    } else {
      holder.tvStatus.setVisibility(View.GONE);
    }

    if (item.isSpecial()) {
      holder.tvExtended.setVisibility(View.VISIBLE);
      holder.tvExtended.setText(resources.getString(R.string.staired));
    } else {
      holder.tvExtended.setVisibility(View.GONE);
    }


    // Must come after setButtons, because the btnOne to btnThree listeners decide what to call
    // from the tags set there.
    holder.bind(item, position, listener);
  }


  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_consultant_estate, parent, false);
    return new ViewHolder(view);
  }

  /**
   * A null filter falls back to NONE's code, which turns status badges on. notifyDataSetChanged
   * rebinds every row so the badges appear or hide at once.
   */
  public void setFilter(FilterMyEstateReq filter) {
    methodCode = filter != null ? filter.getStatusLocalId() : EstateStatusEnum.NONE.getMethodCode();
    notifyDataSetChanged();
  }

  /**
   * Each callback gets the adapter position captured when the row was last bound, together with
   * the item shown there.
   */
  public interface OnItemClickListener {
    void onItemClick(int position, ConsultantEstate item);

    void edit(int position, ConsultantEstate item);

    void delete(int position, ConsultantEstate item);

    void suspend(int position, ConsultantEstate item);

    void exitFromArchive(int position, ConsultantEstate item);

    void stairs(int position, ConsultantEstate item);

    void extended(int position, ConsultantEstate item);
  }

  /**
   * Its fields are filled by ButterKnife through ConsultantEstateAdapter$ViewHolder_ViewBinding,
   * and then configured per row by the adapter.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imageEstate)
    BaseImageView imageEstate;
    @BindView(R.id.tvDuration)
    BaseTextView tvDuration;
    @BindView(R.id.tvStatus)
    BaseTextView tvStatus;
    @BindView(R.id.tvTitleEstate)
    BaseTextView tvTitleEstate;
    @BindView(R.id.tvDetailsEstate)
    BaseTextView tvDetailsEstate;
    @BindView(R.id.tvBuyPrice)
    BaseTextView tvBuyPrice;
    @BindView(R.id.tvRentPrice)
    BaseTextView tvRentPrice;
    @BindView(R.id.tvViewCount)
    BaseTextView tvViewCount;
    @BindView(R.id.btnDelete)
    BaseTextView btnDelete;
    @BindView(R.id.btnEdit)
    BaseTextView btnEdit;
    @BindView(R.id.btnOne)
    BaseTextView btnOne;
    @BindView(R.id.btnTwo)
    BaseTextView btnTwo;
    @BindView(R.id.btnThree)
    BaseTextView btnThree;
    @BindView(R.id.tvExtended)
    BaseTextView tvExtended;

    ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every bind and replaces the previous listeners, so a recycled row never reports the
     * estate it showed before.
     */
    public void bind(ConsultantEstate item, int position, final OnItemClickListener listener) {
      itemView.setOnClickListener(view -> listener.onItemClick(position, item));

      btnEdit.setOnClickListener(view -> listener.edit(position, item));

      btnDelete.setOnClickListener(view -> listener.delete(position, item));

      btnOne.setOnClickListener(view -> {
        // The tag is checked first, so an extendable ARCHIVE row calls extended. With no tag, the
        // cached status picks suspend for CONFIRMED or exitFromArchive for BAYEGANI, and any other
        // status does nothing.
        if (TextUtils.equals((CharSequence) view.getTag(), "extended")) {
          listener.extended(position, item);
        } else {
          if (item.getStatusEnum() == EstateStatusEnum.CONFIRMED) {
            listener.suspend(position, item);
          } else if (item.getStatusEnum() == EstateStatusEnum.BAYEGANI) {
            listener.exitFromArchive(position, item);
          }
        }
      });

      // btnTwo is only visible for CONFIRMED in setButtons, where its click calls stairs.
      btnTwo.setOnClickListener(view -> {
        if (TextUtils.equals((CharSequence) view.getTag(), "extended")) {
          listener.extended(position, item);
        } else {
          if (item.getStatusEnum() == EstateStatusEnum.CONFIRMED) {
            listener.stairs(position, item);
          }
        }
      });

      // btnThree does something only when setButtons tagged it, which happens for an extendable
      // CONFIRMED estate.
      btnThree.setOnClickListener(view -> {
        if (TextUtils.equals((CharSequence) view.getTag(), "extended")) {
          listener.extended(position, item);
        }
      });

    }
  }
}
