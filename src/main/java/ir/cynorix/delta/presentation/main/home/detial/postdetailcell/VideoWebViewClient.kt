/*
 * Returning false from the override lets the WebView load every requested URL itself.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.webkit.WebView
import android.webkit.WebViewClient

class VideoWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }
}
