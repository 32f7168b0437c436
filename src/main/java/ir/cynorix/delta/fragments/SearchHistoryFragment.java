/*
 * Lists the saved search history from FavoriteStore when the view is created, showing either the
 * list or an empty layout. Tapping an entry serializes that SearchPlaceReq to JSON with Gson and
 * opens ActivitySearch with it under the key data.
 */
package ir.cynorix.delta.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.cynorix.delta.R;
import ir.cynorix.delta.storage.FavoriteStore;
import ir.cynorix.delta.adapter.SearchHistoryAdapter;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.reqobject.SearchPlaceReq;
import ir.cynorix.delta.searchresult.ActivitySearch;

import java.util.ArrayList;

public class SearchHistoryFragment extends Fragment implements SearchHistoryAdapter.SearchClickListener {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.ly_empty)
    RelativeLayout lyEmpty;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_history, container, false);
        ButterKnife.bind(this, view);
        FavoriteStore store = new FavoriteStore(getContext());
        // History is read once per view creation, so entries saved while the view is shown appear
        // only after it is recreated.
        ArrayList<SearchPlaceReq> items = store.getHistory();
        if (items.size() > 0) {
            lyEmpty.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            list.setLayoutManager(manager);
            list.setAdapter(new SearchHistoryAdapter(items, SearchHistoryFragment.this));
        } else {
            list.setVisibility(View.GONE);
            lyEmpty.setVisibility(View.VISIBLE);
        }
        return view;
    }


    @Override
    public void onItemClick(SearchPlaceReq place) {
        new JsonObject();
        String json = new Gson().toJson(place);
        // The stored depositPosition is put back to 0 every time a history entry is opened.
        PrefsHelper.setInt("depositPosition",0);
        Intent intent = new Intent(AppController.getAppContext(), ActivitySearch.class);
        intent.putExtra("data", json);
        AppController.getAppContext().startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
