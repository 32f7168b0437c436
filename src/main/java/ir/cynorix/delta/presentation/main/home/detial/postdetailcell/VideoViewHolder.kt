/*
 * Plays embedded video markup by loading an HtmlTag's scriptHtml into a WebView. JavaScript is
 * enabled and media may autoplay without a user gesture. The view is sized as a 16:9 box across
 * the screen width, and VideoWebViewClient keeps navigation inside it.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import app.ui.common.screenWidth
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.databinding.ItemVideoMagPostContentBinding
import ir.cynorix.delta.domain.model.other.HtmlTag
import multiview.MultiViewItem

class VideoViewHolder(override val binding: ItemVideoMagPostContentBinding) :
    BaseMultiViewViewHolder<ItemVideoMagPostContentBinding>(
        binding
    ) {

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        val tag = multiViewItem.content as HtmlTag
        binding.apply {
            webview.webViewClient = VideoWebViewClient()
            webview.settings.mediaPlaybackRequiresUserGesture = false
            webview.settings.javaScriptEnabled = true
            // The multiplication runs before the integer division, so a 1080px width gives 9720 /
            // 16 = 607.
            webview.layoutParams.height = screenWidth() * 9 / 16
            try {
                // A null scriptHtml throws here and is caught and logged below.
                webview.loadData(tag.scriptHtml!!, "text/html", null);
            } catch (e: Exception) {
                // Every failure is logged, a missing WebView provider included.
                e.printStackTrace()
            }
        }
    }

    fun setContent(`object`: Any, position: Int) {
        // Content is bound in onBindVewHolder.
    }

}
