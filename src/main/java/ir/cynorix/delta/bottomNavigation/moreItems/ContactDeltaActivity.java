/*
 * Builds two three-column grids of contact entries and shows the installed app version: one grid
 * holds direct ways (phone, email, website) and the other holds social pages. Each entry carries a
 * link. A tap on any entry reaches onItemClick, which opens the link with an ACTION_VIEW intent
 * and falls back to a toast when no app can open it. onCreate sets the layout and binds views
 * before init, which writes to those view fields.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import ir.cynorix.delta.Model.ContactDelta;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import java.util.ArrayList;

/**
 * The ways to reach the company (phone, email, website, social pages), each opening its link, and
 * the app version. Written from its binding and callers.
 */
public class ContactDeltaActivity extends BaseActivity implements ContactAdapter.OnItemClickListener {

    BaseImageView imgBack;
    BaseTextView tvTitle;
    BaseRelativeLayout rlBack;
    BaseImageView imgMag;
    BaseTextView tvFilterTitle;
    BaseTextView tvFilterDetail;
    BaseRelativeLayout rlContacrt;
    BaseImageView imgSearch;
    BaseToolbar toolbarMain;
    WebView webView;
    RecyclerView rvWaysOfCommunication;
    RecyclerView rvDeltaMagazineInMedia;
    BaseTextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_delta);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Closes the screen, returning to whatever started it.
     */
    public void onViewClicked() {
        finish();
    }

    private void init() {
        tvTitle.setText(R.string.contact_us);
        ArrayList<ContactDelta> ways = new ArrayList<>();
        // The tel: and mailto: prefixes let one ACTION_VIEW intent open the dialer or a mail app.
        // The website entry is parsed as given.
        ways.add(new ContactDelta(R.drawable.ic_circle, getString(R.string.tel), "tel:" + getString(R.string.tel)));
        ways.add(new ContactDelta(R.drawable.ic_circle, getString(R.string.email_value), "mailto:" + getString(R.string.email_value)));
        ways.add(new ContactDelta(R.drawable.ic_circle, getString(R.string.website_value), getString(R.string.website_value)));
        ArrayList<ContactDelta> media = new ArrayList<>();
        media.add(new ContactDelta(R.drawable.ic_circle, "Instagram", "https://instagram.com/" + getString(R.string.instagram_id)));
        media.add(new ContactDelta(R.drawable.ic_circle, "Telegram", "https://telegram.me/" + getString(R.string.instagram_id)));
        // Each cell gets a third of the screen width, matching the three grid columns; for
        // example, a 1080-pixel-wide screen gives 360-pixel cells.
        int cell = getResources().getDisplayMetrics().widthPixels / 3;
        rvWaysOfCommunication.setLayoutManager(new GridLayoutManager(this, 3));
        rvWaysOfCommunication.setAdapter(new ContactAdapter(this, cell, ways, this));
        rvDeltaMagazineInMedia.setLayoutManager(new GridLayoutManager(this, 3));
        rvDeltaMagazineInMedia.setAdapter(new ContactAdapter(this, cell, media, this));
        // If the package lookup throws, the version text is left empty instead of ending the
        // screen.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText(info.versionName);
        } catch (Exception e) {
            tvVersion.setText("");
        }
    }

    @Override
    public void onItemClick(ContactDelta contact, int position) {
        try {
            // startActivity throws when no installed app handles the link's scheme. The catch
            // turns that into a toast.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(contact.getUrl())));
        } catch (Exception e) {
            android.widget.Toast.makeText(this, R.string.action_view_browser_not_found, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

}
