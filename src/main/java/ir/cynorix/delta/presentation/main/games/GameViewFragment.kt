/*
 * Hides the bottom navigation for this destination and reads the "link" argument. It loads that
 * link into the binding's web view with JavaScript and DOM storage turned on.
 */
package ir.cynorix.delta.presentation.main.games

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentGameviewBinding
import ir.cynorix.delta.presentation.main.MainActivity

/**
 * The game-view destination: the game at "link" (argument of ActionHomeToGameView) plays in a
 * full-screen web view.
 */
class GameViewFragment : BaseFragment<FragmentGameviewBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGameviewBinding
        get() = FragmentGameviewBinding::inflate

    @SuppressLint("SetJavaScriptEnabled")
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.gameViewFragment)
        // Without a link, the method returns after hiding the navigation, leaving the web view
        // empty.
        val link = arguments?.getString("link") ?: return
        binding?.webView?.apply {
            // JavaScript and DOM storage are enabled for game pages that rely on scripts and local
            // storage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Setting a WebViewClient keeps link navigations inside this web view instead of
            // handing them to an external browser.
            webViewClient = WebViewClient()
            loadUrl(link)
        }
    }
}
