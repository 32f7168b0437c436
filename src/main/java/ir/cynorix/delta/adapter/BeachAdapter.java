/*
 * Shows a list of City entries as rows in a RecyclerView and reports row taps to the
 * OnCityClickListener given at construction. RecyclerView calls onCreateViewHolder, which inflates
 * item_saheli into a ViewHolder whose text views ButterKnife looks up. It then calls
 * onBindViewHolder, which passes the row to bindCity. bindCity fills both text views from the
 * city's title and attaches the click handler. The adapter keeps the caller's list object itself
 * rather than a copy.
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

/**
 * Created recycler Adapter and ViewHolder of item beach
 */
public class BeachAdapter extends RecyclerView.Adapter {

    private ArrayList<City> cities;
    private final OnCityClickListener listener;

    /**
     * constructor recycler
     *
     * @param cities list cities
     * @param listener   listener click item
     */
    public BeachAdapter(ArrayList<City> cities, OnCityClickListener listener) {
        this.cities = cities;
        this.listener = listener;
    }

    /**
     * return arraylist size
     *
     * @return 'size arraylist'
     */
    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * @param parent   ViewGroup
     * @param viewType type holder
     * @return holder that actions will be done
     */
    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saheli, parent, false);
        return new ViewHolder(view);
    }

    /**
     * binding item view and entity
     *
     * @param viewHolder ViewHolder
     * @param position   index item
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        bindCity(holder, position);
    }

    public void bindCity(ViewHolder holder, int position) {
        // The title is split on '<' into its parts. For "A<B<C" addr is [A, B, C]. A title with no
        // '<' gives a single part, so the first and last part are then the same.
        String[] addr = this.cities.get(position).getTitle().split("<");
        // The heading joins only the first and last parts with a fixed separator text, so for
        // "A<B<C" it uses A and C.
        holder.tvBeachTitle.setText(addr[0] + "تا" + addr[addr.length - 1]);
        String cityTitles = "(";
        for (int i = 0; i < addr.length; i++) {
            cityTitles = cityTitles + addr[i] + "،";
        }
        // Every part was followed by '،', so dropping the last character removes the trailing one
        // before the bracket closes. "(A،B،C،" becomes "(A،B،C)", and an empty title gives "()".
        cityTitles = cityTitles.substring(0, cityTitles.length() - 1) + ")";
        holder.tvCityBeach.setText(cityTitles);
        // The click handler is set again on every bind because a recycled holder would otherwise
        // still report the city it showed before.
        holder.bindClick(cities.get(position), listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * ViewHolder item recycler
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCityBeach)
        TextView tvCityBeach;
        @BindView(R.id.tvBeachTitle)
        TextView tvBeachTitle;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindClick(final City city, final OnCityClickListener listener) {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCityClick(city);
                }
            });
        }
    }

    /**
     * setOnclickListener from item view
     */
    public interface OnCityClickListener {
        void onCityClick(final City city);
    }
}
