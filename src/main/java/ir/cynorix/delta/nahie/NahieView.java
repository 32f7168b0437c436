/*
 * Custom layout that forms the content of the Nahie screen. It shows a loading state, asks the
 * presenter for the list, then shows the items in a RecyclerView. Choosing an item saves its
 * title, a search title and its id in PrefsHelper, then opens BuildTypeActivity. The back and home
 * buttons both close the current activity, and home also sets the "inserted" flag that makes
 * NahieActivity close on resume. The connection callbacks reload the list, recreate the activity
 * or close it.
 */
package ir.cynorix.delta.nahie;

import android.app.Activity;
import android.content.Intent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.interfaces.ErrorListener;
import ir.cynorix.delta.buildingType.BuildTypeActivity;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;

import java.util.ArrayList;

public class NahieView extends CoordinatorLayout implements View.OnClickListener, ErrorListener, ConnectionListener, ConnectionListener2, NahieAdapter.ItemClickListener {

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.activity_main)
    CoordinatorLayout root;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnHome)
    AppCompatImageView btnHome;

    NahiePresenter presenter;
    Activity activity;

    public NahieView(Activity context ) {
        super(context);
        activity = context;
        inflate(getContext(), R.layout.activity_nahie, this);
        ButterKnife.bind(this);
        // The main area stays hidden until showNahies has a list to show.
        rlMain.setVisibility(View.GONE);
        btnHome.setVisibility(View.VISIBLE);
        btnHome.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    public void setTitle(String title) {
        txtTitle.setText("\u06cc\u06a9\u06cc \u0627\u0632 \u0645\u0646\u0627\u0637\u0642 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
    }

    private void hideLoading() {
        LoadingHelper.hideLoading(root);
    }

    private void showLoading() {
        LoadingHelper.showLoading(root, AppController.getContext());
    }

    private void showConnectionError() {
        LoadingHelper helper = new LoadingHelper();
        helper.showConnectionError(activity, root, this);
    }

    @Override
    public void ONExitPage() {
        AppController.getCurrentActivity().finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        // Recreating the activity runs its onCreate again, which builds a fresh view, model and
        // presenter.
        AppController.getCurrentActivity().recreate();
    }

    @Override
    public void onItemClick(Nahie nahie) {
        PrefsHelper.putString("answerCityNahie", nahie.getTitle());
        Intent intent = new Intent(AppController.getContext(), BuildTypeActivity.class);
        // This is the same split as in the adapter. With four parts, all four are joined with
        // spaces and the escaped separator goes before the last. Otherwise the first three parts
        // are used. Fewer than three parts are all used.
        String[] titleParts = nahie.getLandingTitle().split("-");
        String title = "";
        if (titleParts.length == 4)
            title = titleParts[0] + " " + titleParts[1] + " " + titleParts[2] + " \u0648 " + titleParts[3];
        else if (titleParts.length > 2)
            title = titleParts[0] + " " + titleParts[1] + " " + titleParts[2];
        else
            title = nahie.getLandingTitle().replace("-", " ");
        // When there are fewer than three parts, the dashes become spaces, so "a-b" is saved as "a
        // b" and a title with no dash is saved unchanged.
        PrefsHelper.putString("searchTitle", title);
        // cityId now holds the chosen item's id, replacing any city id saved earlier, and later
        // steps read it together with searchTitle and answerCityNahie.
        PrefsHelper.putInt("cityId", nahie.getId());
        // Starts the next screen from the activity registered in AppController rather than from
        // this view's own activity. The intent itself is built on the application context.
        AppController.getCurrentActivity().startActivity(intent);

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call builds a new adapter and layout manager over the given list, then hides the
     * loading state and reveals the main area.
     */
    @Override
    public void showNahies(ArrayList<Nahie> beachCities) {
        NahieAdapter adapter;
        LinearLayoutManager layoutManager;
        adapter = new NahieAdapter(beachCities, this);
        layoutManager = new LinearLayoutManager(AppController.getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        hideLoading();
        rlMain.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        // Only the home button sets "inserted". Both buttons finish the current activity, and a
        // screen that checks the flag on resume, as NahieActivity does, then closes too.
        if (view.getId() == R.id.btnHome)
            PrefsHelper.putBoolean("inserted", true);
        AppController.getCurrentActivity().finish();
    }

    @Override
    public void onConnectionState(boolean isConnected) {
        // A restored connection shows the loading state again and repeats the load.
        if (isConnected) {
            showLoading();
            presenter.loadNahies(this);
        } else showConnectionError();
    }

    public void setPresenter(NahiePresenter presenter) {
        this.presenter = presenter;
        // Loading starts as soon as the presenter is attached, so the presenter must be ready to
        // serve loadNahies when it is passed here.
        showLoading();
        this.presenter.loadNahies(this);
    }
}
