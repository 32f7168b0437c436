/*
 * Shows one term's posts as an endless list, fetched through ApiClient in pages of offset posts
 * that start at the current list size. The first page is requested when the view is created. The
 * next page is requested whenever a downward scroll comes within five items of the end. A swipe
 * refresh or a refresh callback empties the list and starts again from zero. The inLoading flag
 * lets one request run at a time, and endOfList stops paging once a page comes back short. Read
 * and favorite post ids from local storage go to PostAdapter, and a tapped post opens
 * PostContentActivity, which can call back to refresh this list.
 */
package ir.cynorix.delta.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionFavoriteMag;
import ir.cynorix.delta.database.TransactionReadPost;
import ir.cynorix.delta.mag.MagPostContentAdapter;
import ir.cynorix.delta.mag.PostAdapter;
import ir.cynorix.delta.mag.PostContentActivity;
import ir.cynorix.delta.mag.SubMenuAdapter;
import ir.cynorix.delta.mag.main_page.OnRefreshMainPageList;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestCallback;
import ir.cynorix.delta.service.RequestListener;
import ir.cynorix.delta.service.ResponseModel.mag.MagMenuResponse;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.util.Constants;
import ir.dorravo.Metrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Response;


/**
 * Each implemented interface is a callback from the adapters or from PostContentActivity; the
 * bodies of the plain onItemClick and onItemSubMenu are empty, so those events do nothing here.
 */
public class MagFragment extends BaseFragment implements PostAdapter.onItemClick,
        PostContentActivity.setBackgroundReadItem, MagPostContentAdapter.onItemClickListener,
        OnRefreshMainPageList, SubMenuAdapter.OnItemClickListener {

    @BindView(R.id.rvSubMenu)
    RecyclerView rvSubMenu;
    @BindView(R.id.main_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;

    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.btnNewSearch)
    BaseTextView btnNewSearch;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.empty)
    BaseRelativeLayout empty;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;

    /**
     * Ids of read posts, loaded when the view is created and grown by onItemNext; it is handed to
     * PostAdapter when the adapter is first built.
     */
    private ArrayList<Integer> readPost;
    /**
     * Ids of favorite posts, read again before each scroll load and each refresh so that
     * setDataAdapter passes the current set to the adapter.
     */
    private ArrayList<Integer> favoriteList;
    private LinearLayoutManager layoutManager;
    /**
     * offset is the page size sent with every request, and a response with fewer than offset posts
     * marks the end of the list.
     */
    private int position, offset = 30;
    private int heightContainer;
    private boolean  isSwipeRefresh;
    private String termId, termName;
    /**
     * inLoading is true from the start of a request until its response or failure is handled;
     * endOfList stays true until a refresh resets it.
     */
    private boolean inLoading = false, endOfList = false;
    private PostAdapter postAdapter;
    private final ArrayList<MagMenuResponse> menus = new ArrayList<>();

    private ContainerFragment.OnGetRecentList listener;
    private ContainerFragment.OnScroolListener scroolListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    private int seed = 30;
    /**
     * Every loaded post in display order; its size is the start index of the next request, and the
     * adapter is built around it.
     */
    private final ArrayList<MagPost> list = new ArrayList<>();


    /**
     * The term and position travel in the arguments Bundle and are read back in onCreateView,
     * while both listeners are set directly on the new instance.
     */
    public static MagFragment newInstance(int position, String termId, String termName,
                                       ContainerFragment.OnGetRecentList listener,
                                       ContainerFragment.OnScroolListener scroolListener) {
        MagFragment mainActivity = new MagFragment();
        Bundle bundle = new Bundle();
        // The int is boxed as an Integer, which Bundle.getInt in onCreateView reads back as an
        // int.
        bundle.putSerializable("position", position);
        bundle.putString("termId", termId);
        bundle.putString("termName", termName);
        mainActivity.setListener(listener);
        mainActivity.setScrollListener(scroolListener);
        mainActivity.setArguments(bundle);
        return mainActivity;
    }

    private void setListener(ContainerFragment.OnGetRecentList listener) {
        this.listener = listener;
    }

    private void setScrollListener(ContainerFragment.OnScroolListener scroolListener) {
        this.scroolListener = scroolListener;
    }


    @Override
    public void onItemClick(int position) {

    }

    /**
     * The host context must implement OnListItemClickListener, or attaching fails with a
     * ClassCastException naming it. The analytics instance is fetched here because getPostsRequest
     * logs through it.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        try {
            mListItemClickListener = (OnListItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnListItemClickListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    private OnListItemClickListener mListItemClickListener;

    /**
     * Views are bound before getPostsRequest because the request changes their visibility right
     * away. readPost and favoriteList are read after the request starts, and the adapter is only
     * built later, in setDataAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_page, container, false);
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            termId = bundle.getString("termId");
            termName = bundle.getString("termName");

        }
        getPostsRequest();

        readPost = TransactionReadPost.getInstance().getReadPostsId(getContext());
        favoriteList = TransactionFavoriteMag.getInstance().getReadPostsId(getContext());


        empty.setVisibility(View.GONE);

        if (getActivity() != null) {

            layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);

            // Loads the next page when the list is scrolled near its end
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {

                    // Only downward scrolls can trigger a load.
                    if (dy > 0) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                        // With 3 items scrolled past and 10 visible, 3 + 10 + 5 = 18 exceeds an
                        // item count of 17, so the next page loads. Both counts being zero means
                        // nothing is laid out yet, and that case never loads.
                        if ((pastVisiblesItems + visibleItemCount + 5 > layoutManager.getItemCount()) &&
                                !inLoading && !endOfList && !((pastVisiblesItems == 0) && (visibleItemCount == 0))) {

                            // Favorites are read again so the coming setDataAdapter passes the
                            // current set.
                            favoriteList = TransactionFavoriteMag.getInstance().getReadPostsId(getContext());
                            getPostsRequest();
                        }
                    }

                }
            });

        }


        // Tapping the loading view, which is made visible after a failure, retries the request.
        loadingView.setOnClickListener(view -> getPostsRequest());

        // scroolListener is skipped when it was not supplied through newInstance, as after the
        // fragment is recreated. It gets 1 while scrolling and 0 when scrolling stops, unless a
        // load is in progress.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scroolListener != null && newState != RecyclerView.SCROLL_STATE_IDLE) {
                    scroolListener.onScrool(1);
                } else if (scroolListener != null && !inLoading) {
                    scroolListener.onScrool(0);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }
        });

        swipeRefresh.setColorSchemeColors(Color.RED);
        // Pull to refresh runs the same reset as onRefresh.
        swipeRefresh.setOnRefreshListener(this::swipeRefreshMethod);

        return rootView;

    }


    /***
     *
     * refresh view
     ***/
    private void swipeRefreshMethod() {
        // Clearing the list makes the next request start at index 0, and isSwipeRefresh makes
        // getPostsRequest fade the list out instead of showing the progress bar. If a request is
        // still running, the call below returns at once. That running request's response then sees
        // a changed list size and asks for the first page itself.
        favoriteList = TransactionFavoriteMag.getInstance().getReadPostsId(getContext());
        list.clear();
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }
        isSwipeRefresh = true;
        endOfList = false;
        getPostsRequest();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListItemClickListener = null;
    }

    /**
     * The post list goes to PostContentActivity through a static field rather than the Intent.
     * This fragment is registered as the activity's refresh listener, so the activity can call
     * onRefresh.
     */
    @Override
    public void onItemClick(int position, ArrayList<MagPost> postList) {

        Intent intent = new Intent(getActivity(), PostContentActivity.class);
        PostContentActivity.magPosts = postList;
        Bundle bundle = new Bundle();
        bundle.putString("termId", termId);
        bundle.putInt("selectedIndex", position);
        intent.putExtras(bundle);
        PostContentActivity.refreshMainPageListener = this;
        startActivity(intent);


    }


    @Override
    public void onItemNext(int position, ArrayList<MagPost> postList) {
        // position must be a valid index in postList. The id is kept in memory for the adapter and
        // saved through TransactionReadPost, from which readPost is loaded when a view is created.
        if (postList != null && postList.size() > 0) {
            readPost.add(postList.get(position).getId());
            TransactionReadPost.getInstance().saveMagPost(getContext(), postList.get(position).getId());
            postAdapter.updateReceiptsList(postList);
        }
    }

    @Override
    public void onItemShare(MagPost item) {
        Constants.sharePostLink(getContext(), item.getId(), item.getLink(), item.getTitle(), item.getTerm_name());
    }

    /**
     * Called back by PostContentActivity through refreshMainPageListener.
     */
    @Override
    public void onRefresh() {
        swipeRefreshMethod();
    }

    /**
     * Analytics events are logged on every call, including calls that the inLoading check then
     * drops.
     */
    private void getPostsRequest() {
        Bundle bundle = new Bundle();
        bundle.putString("click_menu", termName);
        mFirebaseAnalytics.logEvent("Click_in_menu", bundle);
            Metrix.newEvent("xdtyo");
        Map<String, String> userAttr = new HashMap<>();
        userAttr.put("xdtyo", termName);
        Metrix.addUserAttributes(userAttr);

        if (inLoading) return;
        inLoading = true;
        // An empty list shows the full-screen progress bar, or after a swipe refresh fades the
        // list out after a 700 ms delay; a non-empty list shows the rlLoding indicator instead.
        if (list.isEmpty()) {
            if (isSwipeRefresh) {
                recyclerView.animate().alpha(0).setStartDelay(700);
            } else {
                showLoading();
            }
        } else {
            rlLoding.setVisibility(View.VISIBLE);
        }
        // start is captured so the response can tell whether the list changed in the meantime;
        // with 60 posts loaded, the request asks for posts 60 to 89.
        final int start = list.size();
        new RequestCallback<>(getActivity(), ApiClient.getClient_MAG().create(ReqInterface.class).getPosts(start, offset, termId), new RequestListener<List<MagPost>>() {
            @Override
            public void onFailure(int errorCode, @NonNull JSONObject error) {
                stopLoading();
                isSwipeRefresh = false;
                swipeRefresh.setRefreshing(false);
                loadingView.setVisibility(View.VISIBLE);
                onError(loadingView.getResources().getString(R.string.communicationError));
            }

            @Override
            public void onResponse(@NonNull Response<List<MagPost>> response) {
                // A refresh cleared the list while this page loaded: request the first page instead.
                if (start != list.size()) {
                    inLoading = false;
                    getPostsRequest();
                    return;
                }
                try {
                    if (response.body() != null) {

                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.animate().alpha(1);
                        isSwipeRefresh = false;
                        swipeRefresh.setRefreshing(false);
                        rlLoding.setVisibility(View.GONE);
                        stopLoading();
                        // A page of 12 posts is under offset 30, so endOfList stops further scroll
                        // loads until a refresh.
                        if (response.body().size() < offset)
                            endOfList = true;

                        inLoading = false;
                        // Posts are appended to the list the adapter already holds, so
                        // setDataAdapter only needs to notify it.
                        list.addAll(response.body());
                        setDataAdapter();
                    } else {
                        // A response without a body ends loading but leaves the list and endOfList
                        // unchanged.
                        stopLoading();
                        inLoading = false;
                        isSwipeRefresh = false;
                        swipeRefresh.setRefreshing(false);
                    }

                } catch (Exception e) {
                    // Any exception from updating views or the adapter is printed and not
                    // rethrown.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Hosts of this fragment must implement this; onAttach enforces it.
     */
    public interface OnListItemClickListener {
        void onListItemClick(String selectedId);
    }

    private void onError(String message) {
        // The rlLoding null check covers a call after the views have been unbound; the error shows
        // only when no posts are on screen.
        inLoading = false;
        if (rlLoding != null) {
            rlLoding.setVisibility(View.GONE);
            if (list.isEmpty()) {
                loadingView.showError(message);
            }
        }
    }

    /**
     * The adapter is created around list itself, once and again for a new view (a RecyclerView with
     * no adapter). Later pages are appended to that same list, and only notifayList is called with
     * the current favorites.
     */
    private void setDataAdapter() {

            if (postAdapter == null || recyclerView.getAdapter() == null) {
                postAdapter = new PostAdapter(list, readPost, this, favoriteList);

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(postAdapter);
            } else {
                postAdapter.notifayList(favoriteList);
            }
    }


    /**
     * Full-screen progress for a first load; the list stays hidden until stopLoading.
     */
    private void showLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Undoes showLoading, ends the LoadingView animation and brings the list back to full opacity
     * after a swipe-refresh fade.
     */
    private void stopLoading() {
        loadingProgress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.animate().alpha(1);
        loadingView.stopLoading();
    }

    @Override
    public void onItemSubMenu(int position, MagMenuResponse item, ArrayList<MagMenuResponse> menuItems) {

    }
}
