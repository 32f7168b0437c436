/*
 * Shows the stored magazine bookmarks in a vertical list built in code, with a text that appears
 * only when there are none. The list is read from the local store on every resume, not once. Each
 * tap hands the whole list and the tapped position to PostContentActivity.
 */
package ir.cynorix.delta.favoriteMag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.util.Constants;

/**
 * The bookmarked magazine posts (TransactionFavoriteMag), newest first; a tap opens the post.
 * Written from its caller.
 */
public class FavoriteMagListActivity extends BaseActivity implements PostAdapter.onItemClick {

    private RecyclerView rvFavorite;
    private TextView tvEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvEmptyView = new TextView(this);
        // The ids let Android save and restore these views' state, such as the list's scroll
        // position, when the activity is recreated.
        tvEmptyView.setId(R.id.tvEmptyView);
        tvEmptyView.setText(R.string.no_favorite_mag);
        rvFavorite = new RecyclerView(this);
        rvFavorite.setId(R.id.rvFavorite);
        rvFavorite.setLayoutManager(new LinearLayoutManager(this));
        root.addView(tvEmptyView);
        root.addView(rvFavorite);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so bookmarks added or removed on another screen show up on
        // return.
        ArrayList<MagPost> list = TransactionFavoriteMag.getInstance().getFavoriteMag(this);
        tvEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter gets the read post ids from TransactionReadPost and the ids returned by
        // TransactionFavoriteMag.getReadPostsId alongside the list, with this activity as its
        // click and share listener.
        rvFavorite.setAdapter(new PostAdapter(list, TransactionReadPost.getInstance().getReadPostsId(this), this,
                TransactionFavoriteMag.getInstance().getReadPostsId(this)));
    }

    @Override
    public void onItemClick(int position, ArrayList<MagPost> magPosts) {
        Intent intent = new Intent(this, PostContentActivity.class);
        // An ArrayList goes through the Serializable overload of putExtra, so MagPost must be
        // serializable for this to work; the receiver reads the keys magPosts and selectedIndex.
        intent.putExtra("magPosts", magPosts);
        intent.putExtra("selectedIndex", position);
        startActivity(intent);
    }

    @Override
    public void onItemShare(MagPost magPost) {
        Constants.sharePostLink(this, magPost.getId(), magPost.getLink(), magPost.getTitle(), magPost.getTerm_name());
    }
}
