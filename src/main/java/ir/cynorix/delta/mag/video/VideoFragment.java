/*
 * Shows a paged list of video posts for one menu term and opens a chosen post in
 * ExoPlayerActivity. Pages of thirty posts are requested from the magazine API, using the current
 * list size as the start index. Each page is appended to one shared list that a VideoPostAdapter
 * displays. The inLoading and endOfList flags gate requests coming from scrolling, the retry
 * click, swipe refresh and sub-menu switches. Refresh and sub-menu switches empty the list and
 * reset endOfList before asking again for the first page, and read and favorite post ids from
 * local storage are handed to the adapter.
 */
package ir.cynorix.delta.mag.video;

import android.content.Context;
import android.content.Intent;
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
import ir.cynorix.delta.activity.ContainerFragment;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionFavoriteMag;
import ir.cynorix.delta.database.TransactionReadPost;
import ir.cynorix.delta.mag.MagPostContentAdapter;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Response;

public class VideoFragment extends BaseFragment implements VideoPostAdapter.onItemClick, PostContentActivity
        .setBackgroundReadItem, MagPostContentAdapter.onItemClickListener, SubMenuAdapter.OnItemClickListener ,
        OnRefreshMainPageList {

    /**
     * Opaque red in ARGB, used for the swipe refresh spinner.
     */
    private static final int SWIPE_REFRESH_COLOR_SCheme = 0xffff0000;
    @BindView(R.id.main_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;

    @BindView(R.id.empty)
    BaseRelativeLayout empty;
    @BindView(R.id.btnNewSearch)
    BaseTextView btnNewSearch;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * True from the start of a request until its reply, its failure or a reset; while true,
     * getPostsRequest returns early.
     */
    private boolean inLoading = false;
    private boolean isTelegram;
    private int position;
    private String termId;
    private String termName;
    private int seed = 30;
    private VideoPostAdapter postAdapter;
    /**
     * Ids of read posts, given to the adapter and extended in onItemNext.
     */
    private ArrayList<Integer> readPost;
    private ArrayList<Integer> favoriteList;

    private ContainerFragment.OnGetRecentList listener;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.rvSubMenu)
    RecyclerView rvSubMenu;
    private SubMenuAdapter subAdapter;
    /**
     * Last sub-menu entry applied, compared by reference in onItemSubMenu.
     */
    private MagMenuResponse beforMagmenu;
    private ContainerFragment.OnScroolListener scroolListener;
    /**
     * Set when a player is started and cleared in onResume, so item clicks open at most one player
     * per resume.
     */
    private boolean lockClickForItem;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * True between a refresh and its reply; it makes getPostsRequest fade the list instead of
     * showing full-screen progress.
     */
    private boolean isSwipeRefresh;
    /**
     * set once the server returns fewer posts than requested, so no further pages are requested
     */
    private boolean endOfList = false;

    /**
     * Page size: sent as the requested count and compared with the reply size to detect the last
     * page.
     */
    private final int offset = 30;
    /**
     * The one list the adapter is built around; it is cleared and appended in place and, being
     * final, never replaced.
     */
    private final ArrayList<MagPost> list = new ArrayList<>();

    public VideoFragment() {

    }


    /**
     * The listeners are set on the instance rather than in the bundle, so a fragment recreated
     * from its arguments has none.
     */
    public static VideoFragment newInstance(int position,
                                            String termId,
                                            String termName,
                                            ContainerFragment.OnGetRecentList listener,
                                            ContainerFragment.OnScroolListener scroolListener
    ) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        // The int is stored as a boxed Integer, which getInt reads back in onCreateView.
        bundle.putSerializable("position", position);
        bundle.putString("termId", termId);
        bundle.putString("termName", termName);
        fragment.setListener(listener);
        fragment.setScrollListener(scroolListener);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void onAttach(@NotNull Context context) {

        super.onAttach(context);
        // getPostsRequest logs to this instance first, so it must exist before onCreateView runs;
        // onAttach precedes it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video, container, false);
        // Binding must come before any annotated view field is used below.
        ButterKnife.bind(this, root);
        Bundle bundle = getArguments();

        if (bundle != null) {
            position = bundle.getInt("position");
            termId = bundle.getString("termId");
            termName = bundle.getString("termName");
        }
        // The first page for the term from the arguments is requested as soon as the views are
        // bound.
        getPostsRequest();

        readPost = TransactionReadPost.getInstance().getReadPostsId(getContext());
        favoriteList = TransactionFavoriteMag.getInstance().getReadPostsId(getContext());
        empty.setVisibility(View.GONE);

        if (getActivity() != null) {
            layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        int visibleItem = layoutManager.getChildCount();
                        int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        // Example: first visible 22, 4 visible, 30 in total gives 22+4+5=31>30, so
                        // the next page is requested within five items of the end; the last
                        // condition skips the case where nothing is laid out yet.
                        if (((pastVisibleItem + visibleItem + 5) > totalItemCount) && !inLoading && !endOfList
                                && (pastVisibleItem != 0 || visibleItem != 0)) {
                            // Favorites are re-read so the adapter refresh after this page
                            // reflects changes made since the last one.
                            favoriteList = TransactionFavoriteMag.getInstance().getReadPostsId(getContext());
                            getPostsRequest();
                        }
                    }
                }
            });
        }

        // Tapping the loading view retries, and the inLoading guard stops duplicate requests.
        loadingView.setOnClickListener(view -> getPostsRequest());

        if (isTelegram) {
            Intent magPostContentActivity = new Intent(getActivity(), PostContentActivity.class);
            Bundle bundlet = new Bundle();
            bundlet.putSerializable("magPosts", list);
            bundlet.putInt("selectedIndex", position);
            magPostContentActivity.putExtras(bundlet);
            startActivity(magPostContentActivity);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // scroolListener is skipped when it was not supplied through newInstance, as after the
                // system recreates the fragment from its arguments.
                if (scroolListener != null && (newState != RecyclerView.SCROLL_STATE_IDLE || !inLoading))
                    scroolListener.onScrool(2);
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        swipeRefresh.setColorSchemeColors(SWIPE_REFRESH_COLOR_SCheme);
        swipeRefresh.setOnRefreshListener(() -> swipeRefreshMethod());
        return root;
    }

    /**
     * Logging runs before the inLoading check, so every call is recorded, including calls that
     * return without requesting.
     */
    private void getPostsRequest() {

        Bundle eventParams = new Bundle();
        eventParams.putString("click_menu", termName);
        mFirebaseAnalytics.logEvent("Click_in_menu", eventParams);

        // A Metrix event and a user attribute are recorded under the same fixed key, with the
        // current term name as the value.
        Metrix.newEvent("xdtyo");
        Map<String, String> userAttributes = new HashMap<>();
        userAttributes.put("xdtyo", termName);
        Metrix.addUserAttributes(userAttributes);

        if (inLoading) return;
        inLoading = true;
        // With nothing loaded, a swipe refresh fades the list out after 700 ms while a plain load
        // shows full-screen progress; with posts present, only the rlLoding indicator appears.
        if (list.isEmpty()) {
            if (isSwipeRefresh)
                recyclerView.animate().alpha(0).setStartDelay(700);
            else
                showLoading();
        } else rlLoding.setVisibility(View.VISIBLE);


        ReqInterface request = ApiClient.getClient_MAG().create(ReqInterface.class);
        // Snapshot of the start index: with 60 posts loaded, positions 60 to 89 are asked for.
        final int start = list.size();
        new RequestCallback<>(
                getActivity(),
                request.getPosts(
                        start,
                        offset,
                        termId),
                new RequestListener<List<MagPost>>() {
                    @Override
                    public void onFailure(int httpStatusCode, @NonNull JSONObject errorBody) {
                        // On failure, onError clears inLoading so a retry can run, and it shows
                        // the error text only when no posts are loaded.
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
                            // Clearing inLoading first lets the nested call pass its own guard; a
                            // refresh made during the load returned early for that reason and is
                            // carried out here.
                            inLoading = false;
                            getPostsRequest();
                            return;
                        }
                        try {
                            // A null body resets only the loading indicators and flags, leaving
                            // the list and endOfList as they were, so the same start can be
                            // requested again.
                            if (response.body() != null) {
                                recyclerView.setVisibility(View.VISIBLE);
                                recyclerView.animate().alpha(1);
                                isSwipeRefresh = false;
                                swipeRefresh.setRefreshing(false);
                                rlLoding.setVisibility(View.GONE);
                                stopLoading();
                                // Example: a reply of 12 posts (< 30) stops further scroll paging.
                                // A sub-menu switch or a swipe refresh resets this flag.
                                if (response.body().size() < offset)
                                    endOfList = true;

                                inLoading = false;
                                // Appending to the shared list is what the adapter displays;
                                // setDataAdapter then builds or refreshes it.
                                list.addAll(response.body());

                                setDataAdapter();
                            } else {
                                stopLoading();
                                inLoading = false;
                                isSwipeRefresh = false;
                                swipeRefresh.setRefreshing(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
        );
    }

    /**
     * Clears inLoading so scrolling or the retry click can request again.
     */
    private void onError(String errorMessage) {
        inLoading = false;

        // Guarded because this runs from a network callback and rlLoding may not be bound.
        if (rlLoding != null) {
            rlLoding.setVisibility(View.GONE);
            if (list.isEmpty()) {
                loadingView.showError(errorMessage);
            }
        }
    }

    private void setDataAdapter() {
        // The adapter is built on the first data, around the shared list, and again for a new view
        // (a RecyclerView with no adapter). Later pages only refresh it with the current favorites.
        // A sub-menu switch sets it to null so a new one is built.
        if (postAdapter == null || recyclerView.getAdapter() == null) {
            postAdapter = new VideoPostAdapter(list, readPost, this, favoriteList);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(postAdapter);
        } else postAdapter.notifayList(favoriteList);

    }


    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(int position) {


    }

    private void setListener(ContainerFragment.OnGetRecentList listener) {
        this.listener = listener;
    }

    private void setScrollListener(ContainerFragment.OnScroolListener scroolListener) {
        this.scroolListener = scroolListener;
    }

    /**
     * Full-screen progress used only for the first page of a non-refresh load.
     */
    private void showLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Restores the list's visibility and opacity, undoing both showLoading and the refresh
     * fade-out.
     */
    private void stopLoading() {

        loadingProgress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.animate().alpha(1);
        loadingView.stopLoading();
    }

    private void swipeRefreshMethod(){
        favoriteList = TransactionFavoriteMag.getInstance().getReadPostsId(getContext());
        // Notifying right after clearing keeps the RecyclerView in step with the emptied shared
        // list before any reply arrives.
        list.clear();
        if (postAdapter!=null)
            postAdapter.notifyDataSetChanged();
        isSwipeRefresh = true;
        // Paging is re-enabled for the reloaded list; if a request is still pending, the call
        // below returns early and the pending reply retries it.
        endOfList = false;
        getPostsRequest();
    }

    @Override
    public void onItemClick(int position, ArrayList<MagPost> magPosts) {

        // Blocks repeat clicks until onResume clears the lock.
        if (!lockClickForItem) {
            // Captures the text between mp4=" and the next double quote, with an optional asterisk
            // before it; null content counts as empty, and with no match videoUri stays empty.
            Pattern pattern = Pattern.compile("\\*?mp4=\\\"([^\\\"]+)", Pattern.MULTILINE);
            String videoUri = "";
            Matcher matcher = pattern.matcher(
                    magPosts.get(position).getPost_content() != null ? magPosts.get(position).getPost_content() : "");
            // Each match overwrites videoUri, so the last one wins: content holding mp4="a.mp4"
            // and later mp4="b.mp4" yields b.mp4.
            while (matcher.find()) {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    videoUri = matcher.group(i);
                }
            }


            Intent intent = new Intent(getActivity(), ExoPlayerActivity.class);
            Bundle bundlet = new Bundle();
            bundlet.putParcelable("magPost", magPosts.get(position));
            bundlet.putString("videoUri", videoUri);
            bundlet.putString("titleString", magPosts.get(position).getTitle());
            // The shared link is Constants.URL_SITE with the post id appended.
            bundlet.putString("link", Constants.URL_SITE + magPosts.get(position).getId());

            bundlet.putString("id", String.valueOf(magPosts.get(position).getId()));

            intent.putExtras(bundlet);
            startActivity(intent);
            lockClickForItem = true;
            // A static reference lets the player activity reach this fragment's onRefresh, which
            // reloads the list.
            ExoPlayerActivity.refreshMainPageListener = this;

        }

    }

    @Override
    public void onItemNext(int currentIndex, ArrayList<MagPost> list) {

        // Null or empty lists are ignored; otherwise the post at currentIndex is marked read in
        // memory and in storage, and the adapter gets the list.
        if (list != null && list.size() > 0) {
            readPost.add(list.get(currentIndex).getId());
            TransactionReadPost.getInstance().saveMagPost(getContext(), list.get(currentIndex).getId());
            postAdapter.updateReceiptsList(list);
        }
    }

    @Override
    public void onItemShare(MagPost magPost) {
        Constants.sharePostLink(getContext(),
                magPost.getId(),
                magPost.getLink(),
                magPost.getTitle(),
                magPost.getTerm_name());
    }

    @Override
    public void onItemSubMenu(int position, MagMenuResponse magmenu, ArrayList<MagMenuResponse> magMenus) {
        // Comparison is by reference, so choosing the same menu object again does nothing; the
        // term id must also match the entry at position.
        if (magmenu != beforMagmenu) {
            if (magmenu.getTermId().equals(magMenus.get(position).getTermId())) {
                termId = magmenu.getTermId();
                termName = magmenu.getTitle();
                list.clear();
                // Stops any running fling before the list is emptied.
                recyclerView.stopScroll();
                if (postAdapter != null)
                    postAdapter.notifyDataSetChanged();
                // Nulling the adapter makes setDataAdapter build a new one for the new term.
                postAdapter = null;
                // Cleared so the new term's request is not blocked by a request that is still
                // pending.
                inLoading = false;
                endOfList = false;
                getPostsRequest();
                if (subAdapter != null)
                    subAdapter.setSubMenu(magmenu);
                beforMagmenu = magmenu;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Runs the same reload as a swipe gesture, including the refresh fade-out.
        swipeRefreshMethod();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the player re-enables item clicks.
        lockClickForItem = false;
    }
}
