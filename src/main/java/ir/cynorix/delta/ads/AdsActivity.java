package ir.cynorix.delta.ads;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * The classifieds of one group: ListAdsFragment (after SubGroupAdsFragment for a group that
 * neither lists its ads at once nor is an estate group), then DetailAdsFragment for a tapped ad
 * (graph res/xml/g2_ads_graph.xml). The intent's extras are the start screen's arguments; with
 * "isOpenDetail" the detail of "infoId" opens at once. Written from its callers.
 */
public class AdsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frameLayout);
        setContentView(container);
        NavHostFragment host;
        if (savedInstanceState == null) {
            host = NavHostFragment.create(0);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, host).setPrimaryNavigationFragment(host).commitNow();
        } else {
            host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        }
        NavController controller = host.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.g2_ads_graph);
        Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (args.getBoolean("isOpenDetail")) {
            graph.setStartDestination(R.id.detailAdsFragment);
        } else if (!args.getBoolean("isMelki") && !args.getBoolean("showList")) {
            graph.setStartDestination(R.id.subGroupAdsFragment);
        }
        controller.setGraph(graph, args);
    }
}
