/*
 * Shows a paged list of magazine posts for one category at a time, with a horizontal menu of
 * categories received through the launching intent. Picking a menu entry resets the shared post
 * list and fetch flags, then requests the first page. Each later page is requested from the scroll
 * listener, using the current list size as offset and `seed` as page size. Responses append to the
 * same list the post adapter reads, so the adapter is built once and only notified afterwards.
 */
package ir.cynorix.delta.mag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionReadPost;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.MorePostsService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.mag.MagMenu;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.service.ResponseModel.mag.MagPostResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class PostCategoryActivity extends BaseActivity implements MenuAdapter.onMenuItemClick, PostAdapter.onItemClick {
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.rvCategoryTitle)
    RecyclerView rvCategoryTitle;
    @BindView(R.id.rvCategoryList)
    RecyclerView rvCategoryList;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.rlRoot)
    BaseRelativeLayout rlRoot;

    private String title;
    private ArrayList<MagMenu> magMenus;
    /**
     * Ids of posts already read, loaded once in initView and handed to the post adapter.
     */
    private ArrayList<Integer> readPost;
    /**
     * Shared by reference with the post adapter, so it is cleared and appended to but never
     * reassigned.
     */
    private ArrayList<MagPost> list = new ArrayList<>();
    /**
     * seed is both the page size sent to the server and the threshold for detecting the last page.
     */
    private int termId, seed = 30;
    private MenuAdapter menuAdapter;
    private PostAdapter postAdapter;
    /**
     * inLoading blocks a second request while one is in flight; endOfList stops requests once a
     * short page has arrived.
     */
    private boolean inLoading = false, endOfList = false;
    /**
     * Bumped on each category switch so responses for an earlier category are dropped.
     */
    private int requestGeneration = 0;
    /**
     * Starts at -1 so the first selectMenu(0) is not skipped as a repeat selection.
     */
    private int selectedIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_post);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            magMenus = (ArrayList<MagMenu>) intent.getSerializableExtra("magMenus");
            title = intent.getStringExtra("title");
        }
        // The menu adapter must exist before selectMenu runs so it receives the selected index;
        // selectMenu(0) also needs magMenus to hold at least one entry.
        initView();
        setPostCategoryTitleAdapter();
        selectMenu(0);
    }

    @OnClick(R.id.rlBack)
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        seStatusBarColor(getResources().getColor(R.color.magToolbarFore));
        rlRoot.setBackgroundColor(getResources().getColor(R.color.magToolbarFore));
        tvFilterTitle.setTextColor(getResources().getColor(R.color.magToolbarBack));
        rlBack.setVisibility(View.VISIBLE);
        imgBack.setImageResource(R.drawable.ic_back);
        imgBack.setColorFilter(getResources().getColor(R.color.white));
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(title);
        readPost = TransactionReadPost.getInstance().getReadPostsId(this);
    }

    private void setPostCategoryTitleAdapter() {
        menuAdapter = new MenuAdapter(magMenus, this);
        LinearLayoutManager horizontalLayoutManager =
                new LinearLayoutManager(PostCategoryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvCategoryTitle.setHasFixedSize(true);
        rvCategoryTitle.setLayoutManager(horizontalLayoutManager);
        rvCategoryTitle.setAdapter(menuAdapter);
    }

    private void getPostList() {
        if (!inLoading && !endOfList) {
            inLoading = true;
            final int generation = requestGeneration;
            // An empty list gets the full-screen loading view; otherwise only the small footer
            // indicator shows, so loaded posts stay visible.
            if (list.isEmpty()) {
                showLoading();
            } else
                rlLoding.setVisibility(View.VISIBLE);
            // Offset is list.size(), so with 30 posts already loaded the next request asks for
            // items from 30 onward.
            MorePostsService.getInstance().getMorePost(getResources(), termId, list.size(), seed, new ResponseListener<MagPostResponse>() {
                @Override
                public void onAuthorization() {
                    // Clears the in-memory and stored user, then opens the login screen and closes
                    // this one; no generation check applies here.
                    Intent intent = new Intent(PostCategoryActivity.this, LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(imgBack.getContext());
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onGetError(String errorMsg) {
                    // A null imgBack means the bound views have been cleared, so the result is
                    // ignored, as it is when the category changed after the request started.
                    if (imgBack != null && generation == requestGeneration) {
                        onError(getResources().getString(R.string.communicationError));
                    }
                }

                @Override
                public void onSuccess(MagPostResponse response) {
                    if (imgBack != null && generation == requestGeneration) {
                        setList(response);
                    }
                }
            });
        }
    }

    @Override
    public void onMenuItemClick(int position, MagMenu magMenu) {
        selectMenu(position);
        rvCategoryTitle.getLayoutManager().smoothScrollToPosition(rvCategoryList, null, position);
    }

    /**
     * Reselecting the current entry does nothing. termId must parse as a decimal integer or
     * parseInt throws NumberFormatException.
     */
    private void selectMenu(int position) {
        if (selectedIndex != position) {
            selectedIndex = position;
            rvCategoryTitle.scrollToPosition(selectedIndex);
            termId = Integer.parseInt(magMenus.get(selectedIndex).getTermId());
            if (menuAdapter != null)
                menuAdapter.setSelectedIndex(selectedIndex);
            // Resetting both flags and bumping the generation keeps a request still pending for
            // the old category from blocking or feeding the new one; clearing the list makes the
            // next offset 0.
            endOfList = false;
            inLoading = false;
            requestGeneration++;
            list.clear();
            if (postAdapter != null)
                postAdapter.notifyDataSetChanged();
            getPostList();
        }
    }

    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvCategoryList.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvCategoryList.setVisibility(View.GONE);
        loadingView.showLoading(true);
    }

    private void onError(String errorMsg) {
        // Resetting inLoading lets scrolling retry; the error screen appears only when nothing is
        // loaded yet, otherwise only the footer indicator hides.
        inLoading = false;
        if (rlLoding != null && list != null) {
            rlLoding.setVisibility(View.GONE);
            if (list.isEmpty())
                loadingView.showError(errorMsg);
        }
    }

    private void setList(MagPostResponse response) {
        if (rlLoding == null)
            return;
        inLoading = false;
        stopLoading();
        rlLoding.setVisibility(View.GONE);
        if (response.isSuccessed() && response.getList() != null) {
            // A page shorter than seed marks the end: with seed 30, a page of 12 posts sets
            // endOfList. A full page of 30 leads to one more request, and an empty reply then ends
            // the list.
            if (response.getList().size() < seed)
                endOfList = true;
            list.addAll(response.getList());
            setDataAdapter();
        } else if (list.isEmpty()) {
            rvCategoryList.setVisibility(View.GONE);
            loadingView.showError(getResources().getString(R.string.communicationError));
        }
    }

    private void setDataAdapter() {
        // The adapter and scroll listener are created once, on the first successful page; later
        // pages only notify because the adapter holds the same list.
        if (postAdapter == null) {
            postAdapter = new PostAdapter(list, readPost, this);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvCategoryList.setHasFixedSize(true);
            rvCategoryList.setLayoutManager(layoutManager);
            rvCategoryList.setAdapter(postAdapter);
            rvCategoryList.smoothScrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);
            // Load the next page when scrolling down near the end of the list
            rvCategoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // Loads when fewer than five items remain below the visible ones, e.g.
                        // first visible 20, 6 visible, 30 items: 20+6+5=31>30 triggers a request.
                        boolean shouldLoading = (firstVisibleItemPosition + visibleItemCount + 5) > layoutManager.getItemCount();
                        if (shouldLoading && !inLoading && !endOfList) {
                            // Skips the request when nothing has been laid out yet.
                            if (firstVisibleItemPosition == 0 && visibleItemCount == 0) return;
                            getPostList();
                        }
                    }
                }
            });
        } else
            postAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int index, ArrayList<MagPost> magPostArrayList) {
        // Passes the adapter's post list, the current term id and the tapped index to
        // PostContentActivity.
        Intent intent = new Intent(PostCategoryActivity.this, PostContentActivity.class);
        intent.putExtra("magPosts", magPostArrayList);
        intent.putExtra("termId", termId);
        intent.putExtra("selectedIndex", index);
        startActivity(intent);
    }
}
