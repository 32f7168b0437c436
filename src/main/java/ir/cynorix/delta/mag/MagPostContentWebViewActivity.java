package ir.cynorix.delta.mag;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * A link of a magazine post (the "link" extra) inside the app. Written from its caller
 * (MagLinksDialog).
 */
public class MagPostContentWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setId(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            webView.loadUrl(link);
        }
    }
}
