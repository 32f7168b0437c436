/*
 * Lists cities in rows inflated from item_ostanha, each showing the city's title, and reports the
 * tapped City to the listener given at construction.
 */
package ir.cynorix.delta.maincities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.models.City;

/** The grid of cities; a tap reports the city to the listener. */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    public interface CityAdapterListener {
        void onCityClick(City city);
    }

    /**
     * Held by reference, not copied; getItemCount reads its size on every call.
     */
    private final ArrayList<City> cities;
    private final CityAdapterListener listener;

    public CityAdapter(ArrayList<City> cities, CityAdapterListener listener) {
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ostanha, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final City city = cities.get(position);
        holder.txtOstan.setText(city.getTitle());
        // Replaced on every bind, so a recycled row reports the city it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCityClick(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtOstan;

        ViewHolder(View itemView) {
            super(itemView);
            txtOstan = itemView.findViewById(R.id.txtOstan);
        }
    }
}
