/*
 * Hosts a WebView that loads one of three fixed pages chosen by the stored webCount preference,
 * with a Lottie loading animation in its place until the page reports full progress. showLoading
 * hides the WebView and plays the animation tinted with the primary color; the WebChromeClient
 * calls hideLoading at progress 100, which stops the animation and reveals the WebView.
 */
package ir.cynorix.delta.fragments;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.airbnb.lottie.LottieAnimationView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.PrefsHelper;

public class WebViewFragments extends Fragment {


    WebView webView;
    LottieAnimationView loadingAnimation;

    private void showLoading() {
        webView.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        // KeyPath "**" matches every layer, so the whole animation is tinted with colorPrimary.
        loadingAnimation.addValueCallback(new com.airbnb.lottie.model.KeyPath("**"), com.airbnb.lottie.LottieProperty.COLOR_FILTER, new com.airbnb.lottie.value.LottieValueCallback<android.graphics.ColorFilter>(new PorterDuffColorFilter(ContextCompat.getColor(AppController.getCurrentContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)));
        loadingAnimation.playAnimation();
    }

    public void hideLoading() {
        loadingAnimation.cancelAnimation();
        loadingAnimation.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.animWaiting);
        showLoading();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only a progress of exactly 100 ends the loading state; until then the animation
                // keeps playing and the page stays hidden.
                if (progress == 100) hideLoading();
            }
        });
        // webCount 1 and 2 choose the first two addresses; any other value loads the third.
        if (PrefsHelper.getInt("webCount")==1){
            webView.loadUrl("https://mag.homefinder.example/");
        }else if(PrefsHelper.getInt("webCount")==2){
            webView.loadUrl("https://homefinder.example/Contact/MobileIndex");
        }else {
            webView.loadUrl("https://homefinder.example/About/MobileAbout");
        }

        return view;
    }
}
