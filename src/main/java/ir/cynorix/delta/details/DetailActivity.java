/*
 * Builds a DetailView as the whole screen and hands it a DetailPresenter made from a new
 * DetailModel and the "depositId" long extra, which is 0 when the extra is absent.
 */
package ir.cynorix.delta.details;

import android.os.Bundle;

import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.models.DetailModel;

/** One place's details: opened with the extra "depositId" (a long). */
public class DetailActivity extends BaseAppCompatActivity {
    DetailView view;
    DetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DetailView(this);
        setContentView(view);
        presenter = new DetailPresenter(new DetailModel(), getIntent().getLongExtra("depositId", 0));
        view.setPresenter(presenter);
    }
}
