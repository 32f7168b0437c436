/*
 * Builds a search box, an empty-state text and a result list in code, and runs a magazine search
 * when the keyboard action is pressed. Each successful search refills the shared list and installs
 * a fresh PostAdapter over it, built with the read and favorite post ids found at that moment.
 * Errors show in the empty-state text. A tap on a result opens PostContentActivity on the whole
 * result list at that index, and share sends the post's link.
 */
package ir.cynorix.delta.mag.searchMag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.database.TransactionFavoriteMag;
import ir.cynorix.delta.database.TransactionReadPost;
import ir.cynorix.delta.mag.PostAdapter;
import ir.cynorix.delta.mag.PostContentActivity;
import ir.cynorix.delta.service.Request.MagSearchService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.MagSearchResponse;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.util.Constants;

/**
 * Searches the magazine (MagSearchService, first page, all types) for the typed text and lists the
 * posts found; a tap opens the post. Written from its caller.
 */
public class SearchMagActivity extends BaseActivity implements PostAdapter.onItemClick {

    /**
     * Holds the current results; it is cleared and refilled on each success, and both the adapter
     * and onItemClick see this same instance.
     */
    private final ArrayList<MagPost> list = new ArrayList<>();
    private RecyclerView rvSearch;
    private TextView tvEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText edtSearch = new EditText(this);
        edtSearch.setId(R.id.edtSearch);
        edtSearch.setHint(R.string.search_mag);
        edtSearch.setSingleLine(true);
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        tvEmptyView = new TextView(this);
        tvEmptyView.setId(R.id.tvEmptyView);
        tvEmptyView.setVisibility(View.GONE);
        rvSearch = new RecyclerView(this);
        rvSearch.setId(R.id.rvSearch);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        root.addView(edtSearch);
        root.addView(tvEmptyView);
        root.addView(rvSearch);
        setContentView(root);
        // Any editor action, not only search, runs the search with the trimmed text and is
        // reported as handled.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
    }

    /** Runs the search; an empty text searches nothing. */
    public void search(String text) {
        // Returns before hiding the keyboard or calling the service, so blank input leaves the
        // current results in place.
        if (text.isEmpty()) return;
        Constants.hideKeyboard(this);
        MagSearchService.getInstance().magSearch(getResources(), 1, 0, text, new ResponseListener<MagSearchResponse>() {
            @Override
            public void onSuccess(MagSearchResponse response) {
                list.clear();
                // A null result list counts as no results.
                if (response.getList() != null) list.addAll(response.getList());
                tvEmptyView.setText(R.string.no_result);
                // The no-result text shows only when the refilled list is empty and is hidden
                // otherwise.
                tvEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                rvSearch.setAdapter(new PostAdapter(list, TransactionReadPost.getInstance().getReadPostsId(SearchMagActivity.this),
                        SearchMagActivity.this, TransactionFavoriteMag.getInstance().getReadPostsId(SearchMagActivity.this)));
            }

            @Override
            public void onGetError(String errorContent) {
                // The error replaces the empty-state text, but the previous results stay in
                // rvSearch below it.
                tvEmptyView.setText(errorContent);
                tvEmptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAuthorization() {
            }
        });
    }

    @Override
    public void onItemClick(int position, ArrayList<MagPost> magPosts) {
        Intent intent = new Intent(this, PostContentActivity.class);
        // The list goes in as a Serializable extra, since ArrayList matches putExtra's
        // Serializable overload; "selectedIndex" tells the next screen which entry to open.
        intent.putExtra("magPosts", magPosts);
        intent.putExtra("selectedIndex", position);
        startActivity(intent);
    }

    @Override
    public void onItemShare(MagPost magPost) {
        Constants.sharePostLink(this, magPost.getId(), magPost.getLink(), magPost.getTitle(), magPost.getTerm_name());
    }
}
