/*
 * Feeds a list of quiz leaderboard entries to a RecyclerView, one row per entry showing name,
 * points and mobile. onCreateViewHolder inflates each row from the quiz item layout, and the
 * holder constructor binds its views through ButterKnife. onBindViewHolder then copies the entry
 * at the given position into those views.
 */
package ir.cynorix.delta.campaign;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.service.ResponseModel.Campaign.QuizTopListItem;
import ir.cynorix.delta.service.ResponseModel.demand.DemandItem;

import java.util.ArrayList;

public class CampaginQuizAdapter extends RecyclerView.Adapter<CampaginQuizAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list itself, not a copy, so changes the caller makes appear
     * after notifyDataSetChanged on this adapter.
     */
    private final ArrayList<QuizTopListItem> list;

    public CampaginQuizAdapter(ArrayList<QuizTopListItem> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemShare(int position, DemandItem item);

        void onItemCommunication(int position, DemandItem item);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CampaginQuizAdapter.ViewHolder holder, int position) {
        holder.itemView.getContext().getResources();

        QuizTopListItem item = list.get(position);
        holder.name.setText(item.getName());
        // Points are numeric, so they are converted to text first; an int passed straight to
        // setText would be read as a string resource id.
        holder.points.setText(String.valueOf(item.getPoint()));
        holder.mobile.setText(item.getMobile());

    }

    @NonNull
    @Override
    public CampaginQuizAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        BaseTextView name;

        @BindView(R.id.points)
        BaseTextView points;

        @BindView(R.id.mobile)
        BaseTextView mobile;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
