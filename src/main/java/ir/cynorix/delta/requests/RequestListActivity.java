/*
 * Builds the request list screen from a model, a view and a linking presenter, shows the view, and
 * runs a connection check on every resume.
 */
package ir.cynorix.delta.requests;

import android.os.Bundle;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;

public class RequestListActivity extends BaseAppCompatActivity{
    RequestListView view;
    RequestListModel model;
    RequestListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new RequestListModel();
        view = new RequestListView(this);
        // Creating the presenter makes the view send its first request, so both must exist first.
        presenter = new RequestListPresenter(model, view);
        setContentView(view);
    }

    @Override
    protected void onResume() {
        AppController.checkConnection(this, this);
        super.onResume();
    }
}
