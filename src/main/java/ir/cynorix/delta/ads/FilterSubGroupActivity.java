/*
 * Lists the sub-groups of one ads group and opens the tapped one's ads. onCreate sets the layout,
 * binds the views, then init titles the screen and calls listSubGroups. listSubGroups shows the
 * loading view, asks GetSubGroupListAdsService for the sub-groups, and fills the RecyclerView with
 * an AdsAdapter whose taps come back to onItemClick. listSubGroups is static and takes its views
 * and listener as arguments, so it keeps no state of this activity.
 */
package ir.cynorix.delta.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.ads.GetSubGroupListAdsService;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;
import ir.cynorix.delta.service.ResponseModel.ads.SubGroupListResponse;

/**
 * The sub-groups of one ads group ("parentId" extra, title "groupTitle"), from
 * GetSubGroupListAdsService; a tap opens that sub-group's ads (AdsActivity). Written from its
 * binding.
 */
public class FilterSubGroupActivity extends BaseActivity implements AdsAdapter.OnItemClickListener {

    BaseImageView imgBack;
    BaseTextView tvTitle;
    BaseRelativeLayout rlBack;
    BaseTextView tvFilterTitle;
    BaseTextView tvFilterDetail;
    BaseRelativeLayout rlContacrt;
    RecyclerView rvSubGroupAds;
    LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_sub_group);
        ButterKnife.bind(this);
        // init reads the view fields, so it runs only after the layout is set and ButterKnife.bind
        // has run.
        init();
    }

    public void onViewClicked() {
        // Finishing returns to whichever screen started this one.
        finish();
    }

    private void init() {
        tvTitle.setText(getIntent().getStringExtra("groupTitle"));
        // A missing parentId extra requests parent 0.
        listSubGroups(getIntent().getIntExtra("parentId", 0), rvSubGroupAds, loadingView, this);
    }

    /** Lists the sub-groups of parentId (GetSubGroupListAdsService) in list; a tap goes to listener. */
    static void listSubGroups(int parentId, RecyclerView list, LoadingView loadingView, AdsAdapter.OnItemClickListener listener) {
        // The layout manager is set before the request, so the list can lay out as soon as the
        // response sets its adapter.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        loadingView.setVisibility(View.VISIBLE);
        GetSubGroupListAdsService.getInstance().getSubGroupAdsList(list.getResources(), parentId, new ResponseListener<SubGroupListResponse>() {
            @Override
            public void onSuccess(SubGroupListResponse response) {
                loadingView.setVisibility(View.GONE);
                // Each successful response builds a new adapter, replacing any list shown before.
                list.setAdapter(new AdsAdapter(list.getContext(), 0, 1, response.getAdsItems(), listener));
            }

            @Override
            public void onGetError(String errorContent) {
                // On error the loading view switches to showing the message instead of hiding, and
                // no adapter is set.
                loadingView.showError(errorContent);
            }

            @Override
            public void onAuthorization() {
                // An authorization callback only hides the loading view, leaving the list empty.
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(AdsItem model, int position) {
        // The tapped item's parent_id becomes parentGroupId and its id becomes parentId, so
        // AdsActivity starts for this sub-group. isMelki is not passed, so AdsActivity reads it as
        // false; showList then decides there between the ad list (true) and another sub-group
        // screen (false).
        Intent openAds = new Intent(this, AdsActivity.class);
        openAds.putExtra("parentGroupId", model.getParent_id());
        openAds.putExtra("parentId", model.getId());
        openAds.putExtra("groupTitle", model.getTitle());
        openAds.putExtra("showList", model.isShowList());
        startActivity(openAds);
    }

}
