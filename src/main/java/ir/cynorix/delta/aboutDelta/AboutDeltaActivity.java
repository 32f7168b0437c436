package ir.cynorix.delta.aboutDelta;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * A page of the company's site (the "urlSite" extra) inside the app. Written from its caller.
 */
public class AboutDeltaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setId(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("urlSite");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
