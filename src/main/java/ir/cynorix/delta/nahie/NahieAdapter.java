/*
 * Shows a list of Nahie items in a RecyclerView, one row per item with its title and a number
 * taken from its landing title. Tapping a row hands that item to the ItemClickListener given at
 * construction.
 */
package ir.cynorix.delta.nahie;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.dataObjects.Nahie;

import java.util.ArrayList;

public class NahieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Nahie> items;
    private final ItemClickListener listener;

    public NahieAdapter(ArrayList<Nahie> nahies, ItemClickListener itemClickListener) {
        // The list is kept by reference, so getItemCount and binding read whatever it holds at the
        // time they run.
        items = nahies;
        listener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNahie)
        TextView txtNahie;
        @BindView(R.id.txtNumberNahie)
        TextView txtNumberNahie;
        ViewHolder(View view) {
            super(view);
            // Fills txtNahie and txtNumberNahie through the generated ViewBinding class.
            ButterKnife.bind(this, view);
        }

        public void bindClickListener(final Nahie city, final NahieAdapter.ItemClickListener itemClickListener) {
            // Each bind replaces the click listener, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(city);
                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(Nahie nahie);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNahieViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder is made by createNahieViewHolder.
        bindNahieViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createNahieViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the row's layout parameters resolve.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nahie, parent, false);
        return new ViewHolder(viewItem);
    }

    public void bindNahieViewHolder(ViewHolder holder, int position) {
        Nahie nahie = items.get(position);
        holder.txtNahie.setText(nahie.getTitle());
        // The landing title is split on '-'. With exactly four parts, the third and fourth join
        // around the escaped separator, so "a-b-3-4" shows 3 and 4. Otherwise only the third part
        // shows, so "a-b-7" shows 7. Fewer than three parts show no number.
        String[] titleParts=nahie.getLandingTitle().split("-");
        // Starting empty also clears any number left on a recycled row.
        String number="";
        if(titleParts.length==4)
            number=titleParts[2]+" \u0648 "+titleParts[3];
        else if(titleParts.length>2)
            number=titleParts[2];
        holder.txtNumberNahie.setText(number);
        holder.bindClickListener(items.get(position), listener);
    }

}
