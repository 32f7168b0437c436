/*
 * Shows a list of States as item_ostanha rows, each with the state's title, and reports the tapped
 * States to an OnStateClickListener. RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which hand off straight to createStateViewHolder and bindViewHolder. The list passed to the
 * constructor is held by reference, not copied.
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
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

public class OstanAdapter extends RecyclerView.Adapter{
    private final OnStateClickListener listener;
    private ArrayList<States> states;

    public OstanAdapter(ArrayList<States> states,OnStateClickListener listener){
        this.states = states;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    public ViewHolder createStateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_ostanha, parent, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        States state = states.get(position);
        holder.txtOstan.setText(state.getTitle());
        // The click listener is replaced on every bind, so a recycled row reports the state it was
        // last bound to.
        holder.bind(states.get(position),listener);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOstan)
        TextView txtOstan;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void bind(final States state,final OnStateClickListener listener){
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the States object captured at bind time rather than a position.
                    listener.onStateSelected(state);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder; the
        // adapter is declared with a raw type, and the annotation silences the unchecked warning
        // that brings.
        bindViewHolder((ViewHolder) holder, position);
    }
    public interface OnStateClickListener{
        public void onStateSelected(States state);}
}
