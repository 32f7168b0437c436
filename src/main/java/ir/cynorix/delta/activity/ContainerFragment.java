package ir.cynorix.delta.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ir.cynorix.delta.R;
import ir.cynorix.delta.ads.MainAdsFragment;
import ir.cynorix.delta.mag.video.VideoFragment;
import ir.cynorix.delta.service.ResponseModel.mag.MagMenuResponse;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;

/**
 * The tabs of the shell (activity.MainActivity): first the classifieds (ads.MainAdsFragment, titled
 * essential_requirements), then one page per magazine menu entry, a MagFragment for posts or a
 * VideoFragment for a "video" menu, in a ViewPager that the host's TabLayout shows (through
 * TabLayoutSetupCallback). Swiping between tabs can be switched off while a page needs the
 * gesture. Written from its callers.
 */
public class ContainerFragment extends Fragment {

    /** The host puts the pager into its tab layout. */
    public interface TabLayoutSetupCallback {
        void setupTabLayout(ViewPager viewPager);
    }

    /** A page passes up the posts it listed (the host's slider). */
    public interface OnGetRecentList {
        void onGetList(ArrayList<MagPost> list);
    }

    /** A page reports its list scrolling (0 idle, 1 scrolled). */
    public interface OnScroolListener {
        void onScrool(int scroolState);
    }

    private static SwipeViewPager currentPager;

    /** A ViewPager whose swiping can be switched off. */
    static class SwipeViewPager extends ViewPager {
        boolean swipe = true;

        SwipeViewPager(android.content.Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
            return swipe && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent ev) {
            return swipe && super.onTouchEvent(ev);
        }
    }

    private TabLayoutSetupCallback tabLayoutSetupCallback;
    private List<MagMenuResponse> menus = new ArrayList<>();
    private OnGetRecentList listener;
    private OnScroolListener scrollListener;
    private String postId;
    private String link;

    public static ContainerFragment newInstance(TabLayoutSetupCallback callback) {
        ContainerFragment fragment = new ContainerFragment();
        fragment.tabLayoutSetupCallback = callback;
        return fragment;
    }

    public static void swipeOff() {
        if (currentPager != null) currentPager.swipe = false;
    }

    public static void swipeOn() {
        if (currentPager != null) currentPager.swipe = true;
    }

    /** Shows the first tab (the classifieds) of the pager on screen, if any. */
    public static void currentPage() {
        if (currentPager != null) {
            currentPager.setCurrentItem(0);
        }
    }

    public void setResponse(List<MagMenuResponse> menus) {
        this.menus = menus != null ? menus : new ArrayList<>();
    }

    /** The post a notification asked for (kept for the pages; may be null). */
    public void setNotification(String postId, String link) {
        this.postId = postId;
        this.link = link;
    }

    public void setListener(OnGetRecentList listener) {
        this.listener = listener;
    }

    public void setScrollListener(OnScroolListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeViewPager pager = new SwipeViewPager(inflater.getContext());
        pager.setId(View.generateViewId());
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new MainAdsFragment();
                }
                MagMenuResponse menu = menus.get(position - 1);
                if ("video".equalsIgnoreCase(menu.getMenuType())) {
                    return VideoFragment.newInstance(position, menu.getTermId(), menu.getTitle(), listener, scrollListener);
                }
                return MagFragment.newInstance(position, menu.getTermId(), menu.getTitle(), listener, scrollListener);
            }

            @Override
            public int getCount() {
                return menus.size() + 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? getString(R.string.essential_requirements) : menus.get(position - 1).getTitle();
            }
        });
        currentPager = pager;
        if (tabLayoutSetupCallback != null) {
            tabLayoutSetupCallback.setupTabLayout(pager);
        }
        return pager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentPager = null;
    }
}
