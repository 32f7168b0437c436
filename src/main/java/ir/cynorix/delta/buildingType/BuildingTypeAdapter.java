/*
 * Shows building types as list cells, each displaying its title, and reports a tapped cell's type
 * to the listener given at construction.
 */
package ir.cynorix.delta.buildingType;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.dataObjects.BuildingType;

import java.util.ArrayList;

public class BuildingTypeAdapter extends RecyclerView.Adapter<BuildingTypeAdapter.ViewHolder> {
    private ArrayList<BuildingType> items;
    private final BuildingTypeSelectListener listener;

    public BuildingTypeAdapter(ArrayList<BuildingType> items, BuildingTypeSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_type, parent, false);
        return new ViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(ViewHolder mHolder, int mPosition) {
        // Each bind re-reads the item at the position and reattaches the click handler, so a
        // recycled holder always reports the type it currently shows, not the one it showed first.
        final BuildingType item = items.get(mPosition);
        mHolder.tvNoeMelk.setText(item.getTitle());
        mHolder.bindClick(items.get(mPosition), listener);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvNoeMelk)
        TextView tvNoeMelk;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This default handler does nothing; bindClick replaces it on every bind.
            itemView.setOnClickListener(ViewHolder.this);
        }

        /**
         * Installs a new click listener on the whole row that forwards the given type, overwriting
         * any earlier listener on itemView.
         */
        public void bindClick(final BuildingType type, final BuildingTypeSelectListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBuildingTypeSelected(type);
                }
            });
        }

        @Override
        public void onClick(View mV) {

        }
    }

    /**
     * Implemented by the screen view, which picks the next screen from the selected type.
     */
    public interface BuildingTypeSelectListener {
        void onBuildingTypeSelected(BuildingType fish);
    }
}
