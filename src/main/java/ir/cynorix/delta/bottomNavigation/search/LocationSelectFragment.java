/*
 * Shows the entries passed in the "list" argument as checkable rows and returns the choice to the
 * target fragment through its onActivityResult with RESULT_OK. In single-select mode, tapping a
 * row returns that entry under "extraName" at once. In multi-select mode, taps toggle entries in
 * the selected list, and the OK button returns that list. Entries are matched by idOf rather than
 * by object identity, so a preselected copy of an entry shows as checked.
 */
package ir.cynorix.delta.bottomNavigation.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;

/**
 * Picks one or several entries (areas, regions, property types, statuses) from the "list"
 * argument under "title"; "selectedList" are checked at start. The choice goes back to the target
 * fragment's onActivityResult (RESULT_OK) under "extraName": the entry itself, or with
 * "isMultiSelect" the list of entries, at most "maxSelectedArea" of them. Back closes it. Written
 * from its callers.
 */
public class LocationSelectFragment extends BaseFragment {

    /**
     * Entries in argument order; the row positions of the adapter index into this list.
     */
    private final ArrayList<Parcelable> list = new ArrayList<>();
    /**
     * Currently checked entries, seeded from "selectedList" and kept free of duplicate ids by
     * contains and remove.
     */
    private final ArrayList<Parcelable> selected = new ArrayList<>();
    private boolean isMultiSelect;
    private int maxSelected;
    private String extraName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading from an empty Bundle when no arguments were set gives single-select mode, an
        // empty list and a null extra name.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        isMultiSelect = args.getBoolean("isMultiSelect");
        // Without "maxSelectedArea" there is in effect no limit on how many entries can be
        // checked.
        maxSelected = args.getInt("maxSelectedArea", Integer.MAX_VALUE);
        extraName = args.getString("extraName");
        ArrayList<Parcelable> items = args.getParcelableArrayList("list");
        if (items != null) list.addAll(items);
        ArrayList<Parcelable> checked = args.getParcelableArrayList("selectedList");
        if (checked != null) selected.addAll(checked);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setClickable(true);
        root.setBackgroundColor(getResources().getColor(R.color.white));
        TextView title = new TextView(inflater.getContext());
        title.setText(args.getString("title"));
        RecyclerView rvList = new RecyclerView(inflater.getContext());
        rvList.setId(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // A height of 0 with weight 1 lets the list take all the space between the title and the
        // OK button.
        rvList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(title);
        root.addView(rvList);
        if (isMultiSelect) {
            Button btnOk = new Button(inflater.getContext());
            btnOk.setId(R.id.btnOk);
            btnOk.setText(R.string.ok);
            btnOk.setOnClickListener(v -> {
                Intent data = new Intent();
                // Sends the whole selected list, which may be empty if nothing was checked.
                data.putParcelableArrayListExtra(extraName, selected);
                finishWith(data);
            });
            root.addView(btnOk);
        }
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                CheckedTextView tv = new CheckedTextView(parent.getContext());
                int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Parcelable item = list.get(position);
                CheckedTextView tv = (CheckedTextView) holder.itemView;
                // An entry that is not a LocationInterface falls back to its toString text.
                tv.setText(item instanceof LocationInterface ? ((LocationInterface) item).getTitle() : String.valueOf(item));
                // Rows are recycled, so the check mark must be set again on every bind.
                tv.setChecked(contains(item));
                tv.setOnClickListener(v -> {
                    if (isMultiSelect) {
                        // Example: with maxSelected 3 and three entries checked, tapping a fourth
                        // only shows the toast; tapping a checked one unchecks it.
                        if (contains(item)) remove(item);
                        else if (selected.size() < maxSelected) selected.add(item);
                        else Toast.makeText(getContext(), getString(R.string.max_selected_items, maxSelected), Toast.LENGTH_SHORT).show();
                        // Re-binds only this row so its check mark follows the change.
                        notifyItemChanged(holder.getAdapterPosition());
                    } else {
                        Intent data = new Intent();
                        data.putExtra(extraName, item);
                        finishWith(data);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        return root;
    }

    /**
     * Entries that are LocationInterface compare by getId, while other entries compare by
     * hashCode.
     */
    private static int idOf(Parcelable item) {
        return item instanceof LocationInterface ? ((LocationInterface) item).getId() : item.hashCode();
    }

    private boolean contains(Parcelable item) {
        for (Parcelable p : selected) if (idOf(p) == idOf(item)) return true;
        return false;
    }

    private void remove(Parcelable item) {
        // Walks backwards so that removing an element does not shift the ones still to be checked,
        // and it drops every entry with the same id.
        for (int i = selected.size() - 1; i >= 0; i--) if (idOf(selected.get(i)) == idOf(item)) selected.remove(i);
    }

    @SuppressWarnings("deprecation")
    private void finishWith(Intent data) {
        // Without a target fragment the choice is dropped, but the screen still closes.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
        // Pops the back stack and also removes this fragment explicitly.
        getParentFragmentManager().popBackStack();
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public boolean onPopBackStack() {
        // Back closes the picker without sending a result, so the caller keeps its previous
        // choice.
        getParentFragmentManager().popBackStack();
        getParentFragmentManager().beginTransaction().remove(this).commit();
        return true;
    }

    @Override
    public boolean isHiddenNavigation() {
        return true;
    }
}
