/*
 * Shows a paged list of magazine posts for one term and loads the next page as the user nears the
 * bottom. getMorePostList guards against overlapping or pointless requests with inLoading and
 * endOfList, then getMoreRequest asks MorePostsService for the next batch, using the current list
 * size as the offset. setList appends each batch and marks the end when a batch comes back short.
 * setDataAdapter builds the adapter and scroll listener on its first call and only refreshes them
 * after that. Tapping a post opens PostContentActivity, and an authorization failure clears the
 * stored user and sends the user to LoginActivity.
 */
package ir.cynorix.delta.mag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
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
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.service.ResponseModel.mag.MagPostResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class MorePostsActivity extends BaseActivity implements PostAdapter.onItemClick {



    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    private String name;
    private int termId;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rvMorePostss)
    RecyclerView rvMorePostss;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.rlRoot)
    BaseRelativeLayout rlRoot;
    /**
     * Batch size sent with each request and compared with each response; a batch with fewer than
     * 30 posts ends paging.
     */
    private int seed = 30;
    /**
     * Set when a request starts and cleared in setList or onError, so scroll events and the retry
     * button cannot start a second request meanwhile.
     */
    private boolean inLoading = false;
    /**
     * Nothing in this activity resets it, so once a short batch arrives no further requests are
     * made.
     */
    private boolean endOfList = false;
    /**
     * Accumulates every batch received; its size is the offset of the next request.
     */
    private ArrayList<MagPost> morePosts = new ArrayList<>();
    private PostAdapter adapter;
    /**
     * Ids of already-read posts, loaded in onCreate before the first request and handed to the
     * adapter when it is built.
     */
    private ArrayList<Integer> readPost;
    @BindView(R.id.tvCenterTitle)
    BaseTextView tvCenterTitle;

    /**
     * On the first load (empty list) the full-screen loading view replaces the list; later loads
     * show only the small rlLoding indicator, so existing rows stay visible.
     */
    private void getMorePostList(){
        if (!inLoading && !endOfList){
            inLoading = true;
            if (morePosts.isEmpty()){
                showLoading();
            } else {
                rlLoding.setVisibility(View.VISIBLE);
            }

            getMoreRequest();
        }
    }

    private void getMoreRequest(){
        // Offset is the number of posts already held. For example, after two full batches of 30
        // the request asks from offset 60.
        MorePostsService.getInstance().getMorePost(getResources(), termId, morePosts.size(), seed, new ResponseListener<MagPostResponse>() {
            @Override
            public void onAuthorization() {
                // Clears both the in-memory and the stored user before opening login and closing
                // this screen.
                Intent intent = new Intent(MorePostsActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(tvCenterTitle.getContext());
                startActivity(intent);
                finish();
            }

            @Override
            public void onGetError(String err) {
                // Bound views are set to null when the bindings are cleared, so a response
                // arriving after that does no UI work.
                if (tvCenterTitle != null) {
                    onError(getResources().getString(R.string.communicationError));
                }
            }

            @Override
            public void onSuccess(MagPostResponse getMorePostsResponse) {
                if (tvCenterTitle != null) {
                    setList(getMorePostsResponse);
                }
            }
        });
    }

    /**
     * Clears inLoading so a later scroll or the retry button can try again. The error panel
     * appears only when no posts are shown; with rows already listed, the failure just hides the
     * indicator.
     */
    private void onError(String err){
        inLoading = false;
        if (rlLoding != null && morePosts != null) {
            rlLoding.setVisibility(View.GONE);
            if (morePosts.isEmpty()) {
                loadingView.showError(err);
            }
        }
    }

    /**
     * Only the first call creates the adapter, layout manager and scroll listener; later calls
     * just notify the adapter that the data changed.
     */
    private void setDataAdapter(){
        if (adapter == null){
            adapter = new PostAdapter(morePosts, readPost, this);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            rvMorePostss.setHasFixedSize(true);
            rvMorePostss.setLayoutManager(layoutManager);
            rvMorePostss.setAdapter(adapter);
            rvMorePostss.smoothScrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);
            rvMorePostss.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can trigger a load.
                    if(dy > 0) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // Starts loading when the last visible row is within five of the end. For
                        // example, with 30 items, first visible 20 and 6 visible, 20 + 6 + 5 = 31
                        // > 30, so a load starts.
                        if (((firstItemPosition + visibleItemCount + 5) > layoutManager.getItemCount())) {
                            if (!inLoading && !endOfList) {
                                // Zero children at position 0 means nothing is laid out yet, so no
                                // load is triggered.
                                if (firstItemPosition == 0 && visibleItemCount == 0){
                                } else {
                                    getMorePostList();
                                }
                            }
                        }
                    }
                }
            });
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null rlLoding means the view bindings are gone, so the response is ignored.
     */
    private void setList(MagPostResponse getMorePostsResponse){
        if (rlLoding == null)
            return;
        inLoading = false;
        stopLoading();
        rlLoding.setVisibility(View.GONE);
        // A missing or unsuccessful list keeps any posts already shown; the error panel appears
        // only when nothing has loaded yet.
        if (getMorePostsResponse.isSuccessed() && getMorePostsResponse.getList() != null){
            // For example, a batch of 12 when 30 were asked for marks the end of the list.
            if (getMorePostsResponse.getList().size() < seed){
                endOfList = true;
            }
            morePosts.addAll(getMorePostsResponse.getList());
            setDataAdapter();
        } else if (morePosts.isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            rvMorePostss.setVisibility(View.GONE);
            loadingView.showError(getResources().getString(R.string.communicationError));
        }
    }

    private void showLoading(){
        loadingView.setVisibility(View.VISIBLE);
        rvMorePostss.setVisibility(View.GONE);
        loadingView.showLoading(true);
    }

    private void stopLoading(){
        loadingView.setVisibility(View.GONE);
        rvMorePostss.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_more_posts_mag);
        ButterKnife.bind(this);
        checkArrowRtlORLtr(imgBack);
        Constants.setBackgroundProgress(this,rlProgress);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // termId falls back to 0 when the extra is absent.
        termId = intent.getIntExtra("termId", 0);

        seStatusBarColor(getResources().getColor(R.color.magToolbarFore));
        rlRoot.setBackgroundColor(getResources().getColor(R.color.magToolbarFore));
        tvFilterTitle.setTextColor(getResources().getColor(R.color.magToolbarBack));
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        rlBack.setVisibility(View.VISIBLE);
        imgBack.setImageResource(R.drawable.ic_back);
        imgBack.setColorFilter(getResources().getColor(R.color.white));
        if (!TextUtils.isEmpty(name)){
            tvFilterTitle.setText(name);
        }

        // Read before the first request so it is ready when setList builds the adapter.
        readPost = TransactionReadPost.getInstance().getReadPostsId(this);

        // Retry reuses the same guard, so it does nothing while a request is running or after the
        // end is reached.
        loadingView.setButtonClickListener(v -> {
            getMorePostList();
        });

        getMorePostList();
    }


    @OnClick(R.id.rlBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Passes the list supplied by the adapter, the tapped index and this screen's termId to the
     * post view.
     */
    @Override
    public void onItemClick(int position, ArrayList<MagPost> list) {
        Intent intent = new Intent(this, PostContentActivity.class);
        intent.putExtra("magPosts",list);
        intent.putExtra("selectedIndex",position);
        intent.putExtra("termId",termId);
        startActivity(intent);
    }
}
