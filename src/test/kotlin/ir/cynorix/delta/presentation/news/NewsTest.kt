/*
 * Opens the news destination of home_graph with AdsScreens' helpers and backend and waits for the
 * two served news items. It then types a query into the toolbar and expects the list to reload
 * down to the one matching item. The backend is started once for the class and stopped after it.
 */
package ir.cynorix.delta.presentation.news

import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.ads.AdsScreens
import ir.cynorix.delta.presentation.main.ads.AdsScreens.launchMain
import ir.cynorix.delta.presentation.main.ads.AdsScreens.open
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news destination of home_graph pages the server's news; its toolbar search reloads them. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Test
    fun theNewsDestinationPagesTheNewsAndTheSearchReloadsThem() {
        val news = open<NewsFragment>(launchMain(), R.id.newsFragment)
        waitUntil { news.newsAdapter.itemCount == 2 }
        waitUntil { news.binding!!.rvNews.findViewHolderForAdapterPosition(0) != null } // the first row is laid out
        // Setting the text alone must trigger the reload; no search action or key press is sent.
        news.binding!!.toolbar.binding.etQuery.setText("اقتصادی")
        // Only one of the two items matches the query, so the reload must shrink the list to one.
        waitUntil { news.newsAdapter.itemCount == 1 }
        assertEquals("خبر اقتصادی", news.newsAdapter.snapshot()[0]!!.newsTitle)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AdsScreens.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = AdsScreens.stopBackend()
    }
}
