/*
 * Feeds a list of City objects into a RecyclerView and shows each row in one of two layouts,
 * chosen by the CityEnum mode given at construction. onBindViewHolder fills the holder's text
 * views, shows or hides them for the mode, decides whether the trailing arrow icon appears, and
 * attaches a click handler that reports the position and city to the listener. setList swaps the
 * backing list and redraws every row.
 */
package ir.cynorix.delta.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.CityEnum;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    /**
     * The list is not copied: the adapter reads whatever list the caller passes in, so changes
     * made outside it show up on the next bind.
     */
    private ArrayList<City> list;
    private final OnItemClickListener listener;
    private final CityEnum  cityEnum;
    public interface OnItemClickListener {
        void onItemClick(int position, City city);
    }

    CityAdapter(ArrayList<City> cities, OnItemClickListener listener, CityEnum cityEnum) {
        this.list = cities;
        this.listener = listener;
        this.cityEnum = cityEnum;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        City city = list.get(position);
        holder.tvTitle.setText(city.getName());
        // The click handler captures this position, and it is reinstalled on every bind so that a
        // recycled holder reports its current row.
        holder.bind(position, city, listener);
        holder.tvCostalCity.setText(city.getName());
        holder.tvCostalDescription.setText(city.getDescription());
        // Coastal mode shows the name and description pair, while other modes show only the title;
        // INVISIBLE keeps the title's space, and GONE removes the space of the other two.
        if (cityEnum == CityEnum.COASTALCITY) {
            holder.tvTitle.setVisibility(View.INVISIBLE);
            holder.tvCostalCity.setVisibility(View.VISIBLE);
            holder.tvCostalDescription.setVisibility(View.VISIBLE);
        } else{
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvCostalCity.setVisibility(View.GONE);
            holder.tvCostalDescription.setVisibility(View.GONE);
        }
        // The arrow appears only in the remaining mode and only on the last two rows: with 10
        // items, positions 8 and 9 show it, because 8 < 8 is false.
        if (cityEnum == CityEnum.COASTALCITY || cityEnum == CityEnum.CITYINSTATE || position < list.size() - 2) {
            holder.imgMore.setVisibility(View.GONE);
        } else {
            holder.imgMore.setVisibility(View.VISIBLE);
        }
        // The arrow drawable is picked on each bind from the current language's text direction.
        holder.imgMore.setBackgroundResource(Constants.getLanguage().getDirection() == DirectionEnum.LTR ? R.drawable.ic_keyboard_english :
                R.drawable.ic_keyboard_arrow);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g2_item_city, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle) BaseTextView tvTitle;
        @BindView(R.id.imgMore) BaseImageView imgMore;
        @BindView(R.id.row) BaseRelativeLayout row;
        @BindView(R.id.tvCostalCity) BaseTextView tvCostalCity;
        @BindView(R.id.tvCostalDescription) BaseTextView tvCostalDescription;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position, final City city, final OnItemClickListener listener) {
            // The listener is called without a null check, so the adapter must be built with a
            // non-null listener.
            itemView.setOnClickListener(v -> listener.onItemClick(position, city));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, since the new list may differ in both size and
     * contents.
     */
    public void setList(ArrayList<City> cities) {
        this.list = cities;
        notifyDataSetChanged();
    }
}
