/*
 * Shows the link from the fragment's arguments in a WebView with JavaScript and DOM storage on,
 * titled from the "title" argument, while the main activity's bottom navigation is hidden. A
 * progress indicator tracks each page load, and the WebView's history is saved with the fragment
 * state and restored instead of reloading the link.
 */
package ir.cynorix.delta.presentation.main.websites

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.common.hide
import app.ui.common.show
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentWebviewBinding
import ir.cynorix.delta.presentation.main.MainActivity

/**
 * The web-view destination of a websites-tab link: "link" is opened inside the app under the
 * toolbar title "title" (arguments of ActionHomeToWebView).
 */
class WebViewFragment : BaseFragment<FragmentWebviewBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebviewBinding
        get() = FragmentWebviewBinding::inflate

    @SuppressLint("SetJavaScriptEnabled")
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.webViewFragment)
        // Without a "link" argument nothing below runs, though the bottom navigation was already
        // hidden.
        val link = arguments?.getString("link") ?: return
        binding?.apply {
            toolbar.setTitle(arguments?.getString("title"))
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // Pages the link leads to stay in this view; the indicator shows while one loads.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding?.pbSplash?.show()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.pbSplash?.hide()
                }
            }
            srWeb.setOnRefreshListener {
                webView.reload()
                // The swipe spinner stops at once; pbSplash shows the reload's progress through
                // the client above.
                srWeb.isRefreshing = false
            }
            // restoreState returns null when nothing could be restored, so a missing or failed
            // saved state falls back to loading the link.
            if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null)
                webView.loadUrl(link)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when the view is already gone, since binding is then null.
        binding?.webView?.saveState(outState)
    }
}
