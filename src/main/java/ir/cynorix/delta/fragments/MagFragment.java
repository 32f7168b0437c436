/*
 * Shows a paged list of magazine posts fetched from the API. onCreateView shows a loading
 * indicator and requests page 1. onPostsReceived turns each JSON post into a MagItem with a Jalali
 * date string, then either builds the adapter for the first page or appends later pages through
 * showItems. Scrolling triggers onLoadMore, which adds a null loading row and requests the next
 * page; showItems removes that row when the page arrives. Tapping an item opens a detail screen
 * with the item's text and on-screen bounds.
 */
package ir.cynorix.delta.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.MagAdapter;
import ir.cynorix.delta.interfaces.LoadMoreListener;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.MagItem;
import ir.cynorix.delta.helper.JalaliDate;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.retrofit.ApiCallback2;
import ir.cynorix.delta.retrofit.ApiRequests;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.json.JSONException;

public class MagFragment extends Fragment implements MagAdapter.OnItemClickListener, ApiCallback2 {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.root)
    CoordinatorLayout root;
    View view;
    MagAdapter adapter;
    /**
     * Number of the last page requested; it starts at 1 and is raised by one before each load-more
     * request.
     */
    int page = 1;
    /**
     * Posts of the first page, handed to the adapter; whether this list is empty decides how a
     * response is handled.
     */
    ArrayList<MagItem> items = new ArrayList<>();

    @Override
    public void onPostsReceived(int status, JsonArray posts) throws JSONException {
        // An empty list marks the first response, which builds the layout manager and adapter; any
        // later response is treated as a further page.
        if (items.size() == 0) {
            for (int i = 0; i < posts.size(); i++) {
                JsonObject post = posts.get(i).getAsJsonObject();
                try {
                    int id = post.get("id").getAsInt();
                    String title = post.get("title").getAsJsonObject().get("rendered").getAsString();
                    String link = post.get("link").getAsString();
                    String date = post.get("date").getAsString();
                    // Keeps only the date part and splits it, e.g. "2021-03-05T10:00:00" gives
                    // "2021-03-05" and then 2021, 3, 5; the month is lowered by one because
                    // GregorianCalendar counts months from 0, so 3 becomes index 2 (March).
                    date = date.substring(0, date.indexOf("T"));
                    String[] dateParts = date.split("-");
                    JalaliDate jalaliDate = new JalaliDate(new GregorianCalendar(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2])));
                    String content = post.get("content").getAsJsonObject().get("rendered").getAsString();
                    String excerpt = post.get("excerpt").getAsJsonObject().get("rendered").getAsString();
                    // The shown date is the Jalali year, month and day joined with slashes.
                    MagItem item = new MagItem(id, title, link, jalaliDate.getYear() + "/" + jalaliDate.getMonth() + "/" + jalaliDate.getDay(), content, excerpt);
                    items.add(item);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
            LoadingHelper.hideLoading(root);
            if (items.size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(AppController.getCurrentContext());
                list.setLayoutManager(manager);
                adapter = new MagAdapter(list, items, this, getActivity());
                list.setAdapter(adapter);
                list.invalidate();
                // Run by the adapter when it wants more rows.
                adapter.setLoadMoreListener(new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        page++;
                        // null item stands for the loading row
                        adapter.addItem(null);
                        // Notifies only the new last position, so just the loading row is
                        // inserted.
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        // The answer comes back to onPostsReceived; since items is no longer
                        // empty, it goes to showItems.
                        ApiRequests.getPosts(MagFragment.this, page);
                    }
                });
            } else {
                // No post could be parsed from the first page, so the empty state replaces the
                // list.
                LoadingHelper.showEmptyState(root, getContext());
            }
        } else {
            // Later page: each post is parsed the same way into its own list, not into items.
            ArrayList<MagItem> pageItems = new ArrayList<>();
            for (int i = 0; i < posts.size(); i++) {
                JsonObject post = posts.get(i).getAsJsonObject();
                try {
                    int id = post.get("id").getAsInt();
                    String title = post.get("title").getAsJsonObject().get("rendered").getAsString();
                    String link = post.get("link").getAsString();
                    String date = post.get("date").getAsString();
                    date = date.substring(0, date.indexOf("T"));
                    String[] dateParts = date.split("-");
                    JalaliDate jalaliDate = new JalaliDate(new GregorianCalendar(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2])));
                    String content = post.get("content").getAsJsonObject().get("rendered").getAsString();
                    String excerpt = post.get("excerpt").getAsJsonObject().get("rendered").getAsString();
                    MagItem item = new MagItem(id, title, link, jalaliDate.getYear() + "/" + jalaliDate.getMonth() + "/" + jalaliDate.getDay(), content, excerpt);
                    pageItems.add(item);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
            showItems(pageItems);
        }
    }

    @Override
    public void onPostsError(int code, String error) {
        LoadingHelper.hideLoading(root);
        LoadingHelper.showEmptyState(root, getContext());
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onItemClick(View view, MagItem item, int i) {
        Intent intent = new Intent(getContext(), DetailFragment.class);
        intent.putExtra("magImg", item.getLink());
        intent.putExtra("content", item.getContent());
        intent.putExtra("title", item.getTitle());

        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        intent.putExtra(DetailFragment.extraLeft, screenLocation[0]);
        intent.putExtra(DetailFragment.extraTop, screenLocation[1]);
        intent.putExtra(DetailFragment.extraWidth, view.getWidth());
        intent.putExtra(DetailFragment.extraHeight, view.getHeight());

        startActivity(intent);
        // Zero for both animation resources turns off the default window transition.
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Expects the last row to be the null loading row added by onLoadMore and removes it before
     * appending the new page, then calls resetLoading on the adapter.
     */
    public void showItems(ArrayList<MagItem> mags) {
        adapter.removeItem(adapter.getItemCount() - 1);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < mags.size(); i++) {
            adapter.addItem(mags.get(i));
        }
        adapter.notifyDataSetChanged();
        adapter.resetLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mag, container, false);
        ButterKnife.bind(this, view);
        LoadingHelper.showLoading(root, getContext());
        // Resets state so a recreated view starts again from page 1 and its first response takes
        // the first-page path.
        items = new ArrayList<>();
        page = 1;
        ApiRequests.getPosts(this, 1);
        return view;
    }
}
