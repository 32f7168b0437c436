package ir.cynorix.delta.presentation.news

import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.ads.AdsScreens
import ir.cynorix.delta.presentation.main.ads.AdsScreens.launchMain
import ir.cynorix.delta.presentation.main.ads.AdsScreens.open
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news destination of home_graph opens with its Hilt view model and its list. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Test
    fun theNewsDestinationOpens() {
        val news = open<NewsFragment>(launchMain(), R.id.newsFragment)
        assertNotNull(news.binding)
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
