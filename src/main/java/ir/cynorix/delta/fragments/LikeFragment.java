/*
 * Shows the user's saved favourites. onCreateView reads them from FavoriteStore once and either
 * fills a vertical RecyclerView through FavoritAdapter or shows the empty layout. The fragment is
 * also the adapter's listener: a click opens DetailActivity for that item's deposit, and an
 * empty-list callback swaps to the empty layout.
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

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.FavoritAdapter;
import ir.cynorix.delta.storage.FavoriteStore;
import ir.cynorix.delta.details.DetailActivity;
import ir.cynorix.delta.retrofit.reqobject.LikeReq;

import java.util.ArrayList;

public class LikeFragment extends Fragment implements FavoritAdapter.OnListEmptyListener, FavoritAdapter.OnItemClickListener {


    View rootView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.ly_empty)
    RelativeLayout lyEmpty;

    @Override
    public void onItemClick(LikeReq likeReq) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        // The deposit id is held as a string and parsed to a long here, so a null or non-numeric
        // id throws NumberFormatException.
        intent.putExtra("depositId", Long.parseLong(likeReq.getDepositId()));
        startActivity(intent);
    }

    @Override
    public void onListEmpty(boolean isEmpty) {
        // Every call switches to the empty state, whatever isEmpty holds.
        list.setVisibility(View.GONE);
        lyEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_like, container, false);
        ButterKnife.bind(this, rootView);

        FavoriteStore favoriteStore = new FavoriteStore(getContext());
        ArrayList<LikeReq> likeReqs = favoriteStore.getFavorites();
        // The layout manager and adapter are set only when there is at least one favourite, and
        // the same fragment is passed in as both the click and the empty-list listener.
        if (likeReqs.size() > 0) {
            lyEmpty.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            this.list.setLayoutManager(linearLayoutManager);

            FavoritAdapter adapter = new FavoritAdapter(likeReqs, this, this);
            list.setAdapter(adapter);
        } else {
            list.setVisibility(View.GONE);
            lyEmpty.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
