/*
 * Shows a fixed web page inside the fragment: onCreateView inflates the fragment_news layout,
 * finds its WebView, points it at a category address, enables JavaScript and returns the view.
 */
package ir.cynorix.delta.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import ir.cynorix.delta.R;

public class ArtichtureFragments extends Fragment {

    WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here as well would make it add the view twice.
        View v = inflater.inflate(R.layout.fragment_news, container, false);
        webView = (WebView) v.findViewById(R.id.webview);
        webView.loadUrl("http://mag.company.example/category/%D9%85%D8%B9%D9%85%D8%A7%D8%B1%DB%8C-%D9%87%D8%A7%DB%8C-%D8%AE%D8%A7%D8%B5/");
        webView.getSettings().setJavaScriptEnabled(true);

        return v;
    }


}
