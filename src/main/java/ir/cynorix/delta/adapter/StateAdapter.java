/*
 * Shows a list of City items, one text row each holding the city title, and reports a tapped row's
 * City to the CityClickListener given at construction. The RecyclerView callbacks forward to
 * createHolder, which inflates item_ostanha, and to bindHolder, which sets the title and
 * reattaches the click listener for the current item. The cities list is kept by reference, not
 * copied.
 */
package ir.cynorix.delta.adapter;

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

public class StateAdapter
        extends RecyclerView.Adapter {
    private ArrayList<City> cities;
    private final CityClickListener itemClickListener;

    public StateAdapter(ArrayList<City> cities, CityClickListener itemClickListener) {
        this.cities = cities;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // viewType is unused, because every row has the same layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // The cast holds because createHolder only returns this ViewHolder type.
        bindHolder((ViewHolder) holder, position);

    }

    public ViewHolder createHolder(
            ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater
                = LayoutInflater.from(parent.getContext());
        View view
                = inflater.inflate(
                R.layout.item_ostanha,
                parent,
                false
        );

        return new ViewHolder(view);

    }

    public void bindHolder(
            ViewHolder holder,
            int position
    ) {
        City city = cities.get(position);
        holder.txtOstan.setText(city.getTitle());
        // The same position is looked up again, which gives the same City as above.
        holder.bind(cities.get(position), itemClickListener);

    }

    static class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOstan)
        TextView txtOstan;

        ViewHolder(
                View view
        ) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(
                City city,
                CityClickListener listener
        ) {
            // The listener is reassigned on each bind so a recycled holder reports its current
            // city, not the one it first showed.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCityClick(city);
                }
            });

        }

    }

    /**
     * Implemented by the caller; it receives the City of the tapped row.
     */
    public interface CityClickListener {

        void onCityClick(City city);
    }
}
