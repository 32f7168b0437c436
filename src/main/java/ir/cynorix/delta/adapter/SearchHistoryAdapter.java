/*
 * Lists saved search requests, and each row spreads the request's title over separate text views,
 * one line per view. The RecyclerView callbacks delegate to the public createHolder and
 * bindHolder. bindHolder also attaches a click listener that passes the row's SearchPlaceReq to
 * the SearchClickListener given at construction. The places list is held by reference, so changes
 * made by the caller need the caller's own notify calls.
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
import ir.cynorix.delta.retrofit.reqobject.SearchPlaceReq;

import java.util.ArrayList;

public class SearchHistoryAdapter
        extends RecyclerView.Adapter {
    private ArrayList<SearchPlaceReq> places;

    private final SearchClickListener itemClickListener;

    public SearchHistoryAdapter(ArrayList<SearchPlaceReq> places, SearchClickListener itemClickListener) {
        this.places = places;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // viewType is ignored, because every row uses the same layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // The cast holds because createHolder only creates this ViewHolder type.
        bindHolder((ViewHolder) holder, position);

    }

    public ViewHolder createHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Inflating with the parent and false takes layout params from the parent without
        // attaching the view, which RecyclerView does itself.
        LayoutInflater inflater
                = LayoutInflater.from(parent.getContext());
        View view
                = inflater.inflate(
                R.layout.item_search,
                parent,
                false
        );

        return new ViewHolder(view);

    }

    public void bindHolder(
            ViewHolder holder,
            int position
    ) {
        // Title lines are type, area, price and, optionally, rent. With 3 lines the rent view is
        // hidden; with 4 it shows; with more than 4 it is hidden and the extras are ignored. With
        // fewer than 3, only the first line is set, the area and price views are cleared and the
        // rent view is hidden.
        String[] titleLines = places.get(position).getTitle().split("\\n");
        if (titleLines.length >= 3) {
            holder.tvNoeMelk.setText(titleLines[0]);
            holder.tvSearchMetrazh.setText(titleLines[1]);
            holder.tvSearchPrice.setText(titleLines[2]);
            if (titleLines.length == 4){
                holder.tvSearchٍEjare.setText(titleLines[3]);
                holder.tvSearchٍEjare.setVisibility(View.VISIBLE);
            }else {
                holder.tvSearchٍEjare.setVisibility(View.GONE);
            }
        } else {
            // A title without a newline splits into one element, so the whole title lands here.
            // Java's split also drops trailing empty strings, so "a\nb\n" yields two lines.
            holder.tvNoeMelk.setText(titleLines[0]);
            // The views are cleared because a recycled holder may still show the area, price or
            // rent from a previous row.
            holder.tvSearchMetrazh.setText("");
            holder.tvSearchPrice.setText("");
            holder.tvSearchٍEjare.setVisibility(View.GONE);
        }
        // bind replaces the click listener the constructor set, so taps go to itemClickListener
        // with this position's request.
        holder.bind(places.get(position), itemClickListener);

    }

    public class ViewHolder
            extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvSearchTitle)
        TextView tvNoeMelk;
        @BindView(R.id.tvSearchMetrazh)
        TextView tvSearchMetrazh;
        @BindView(R.id.tvSearchPrice)
        TextView tvSearchPrice;
        @BindView(R.id.tvSearchٍEjare)
        TextView tvSearchٍEjare;

        ViewHolder(
                View view
        ) {
            super(view);
            ButterKnife.bind(this, view);

            // bind replaces this listener with its own, so this holder's onClick only receives
            // taps before the first bind.
            view.setOnClickListener(this);
        }

        public void bind(
                SearchPlaceReq item,
                SearchClickListener listener
        ) {
            // A new listener is made on each bind so a recycled holder reports the item it
            // currently shows.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });

        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Implemented by the caller; it receives the SearchPlaceReq of the tapped row.
     */
    public interface SearchClickListener {

        void onItemClick(SearchPlaceReq item);
    }
}
