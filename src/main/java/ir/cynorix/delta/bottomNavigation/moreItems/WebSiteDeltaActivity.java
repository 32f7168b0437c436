package ir.cynorix.delta.bottomNavigation.moreItems;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * A web page inside the app: the "url" extra in a WebView. Written from its callers.
 */
public class WebSiteDeltaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setId(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
