/*
 * Turns a list of City objects into RecyclerView rows, one row per city. Each title holds several
 * names, shown once as a first-to-last range and once as a full bracketed list. Tapping a row
 * hands its City to OnCityClickListener.
 */
package ir.cynorix.delta.otherlocations;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.models.City;

import java.util.ArrayList;

public class BeachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private ArrayList<City> cities;
  private OnCityClickListener listener;

  public interface OnCityClickListener {
    void onCityClick(City city);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because inflateViewHolder creates only ViewHolder, whatever the viewType.
    bindCity((ViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    return cities.size();
  }

  public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saheli, parent, false);

    return new ViewHolder(view);
  }

  /**
   * Example: title "A<B<C" splits into [A, B, C]. The heading is A, the fixed word, then C, with
   * no spaces. The loop builds "(A،B،C،", and its trailing Arabic comma is cut before ")" is
   * added, giving "(A،B،C)". A title without the separator gives "(X)", and an empty title gives
   * [""] and "()".
   */
  public void bindCity(final ViewHolder holder, int position) {
    City city = cities.get(position);
    // the title lists the coastal cities separated by '<'
    String[] titles = city.getTitle().split("<");
    holder.tvBeachTitle.setText(titles[0]+"تا"+titles[titles.length-1]);
    String cityTitles="(";
    for (int i = 0; i < titles.length; i++) {
      cityTitles = cityTitles +titles[i]+ "،";
    }
    cityTitles=cityTitles.substring(0,cityTitles.length()-1)+")";
    holder.tvCityBeach.setText(cityTitles);
    // The click listener is attached again on every bind, so a recycled row reports the city now
    // at its position.
    holder.bind(cities.get(position), listener);
  }


  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvCityBeach)
    TextView tvCityBeach;
    @BindView(R.id.tvBeachTitle)
    TextView tvBeachTitle;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(final City city, final OnCityClickListener listener) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onCityClick(city);
        }
      });
    }
  }

}
