/*
 * Checks two rules. The first is where AdsMainFragment.navigateToNextPage sends an item, decided
 * by the item's isMelki and showList flags. The second is that the list's generated args refuse a
 * bundle without parentGroupId. The routing test calls navigateToNextPage with hand-made AdsItem
 * values rather than tapping home rows, so both flags can be set freely. It then compares the id,
 * parentId and parentGroupId that the list receives, and the number of ads it shows.
 */
package ir.cynorix.delta.presentation.main.ads

import androidx.core.os.bundleOf
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.model.ads.AdsResponse
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.presentation.main.ads.AdsScreens.appCache
import ir.cynorix.delta.presentation.main.ads.AdsScreens.current
import ir.cynorix.delta.presentation.main.ads.AdsScreens.homeNav
import ir.cynorix.delta.presentation.main.ads.AdsScreens.launchMain
import ir.cynorix.delta.presentation.main.ads.AdsScreens.open
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragment
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragmentArgs
import ir.cynorix.delta.presentation.main.ads.main.AdsMainFragment
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rules the ads screens rest on: where a tapped home item leads, and the list arguments' checks.
 */
@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {

    @Test
    fun aMelkiListedItemListsItsOwnGroupAndAnotherListedItemItsChildren() {
        val main = launchMain()
        // With a city stored, a tapped item goes on to the list instead of the city list.
        appCache(main).selectCity = CityResponse.City(title = "تهران").apply { id = 1 }
        val ads = open<AdsMainFragment>(main, R.id.adsFragment)

        // isMelki with showList: the list gets the item's own id 1 as id and 0 as parentId, so it
        // shows the group's own ads.
        ads.navigateToNextPage(AdsResponse.AdsItem(isMelki = true, showList = true, parentId = 0, title = "املاک").apply { id = 1 })
        waitUntil { current(main) is ListAdsFragment }
        var args = homeNav(main).currentBackStackEntry!!.arguments!!
        assertEquals(listOf(1, 0, 0), listOf(args.getInt("id"), args.getInt("parentId"), args.getInt("parentGroupId")))
        // The estate list of Tehran: 1001 and 1002.
        waitUntil { (current(main) as ListAdsFragment).listAdsAdapter.itemCount == 2 }

        // After popping, the ads home is looked up again as the resumed fragment rather than
        // reusing the earlier reference.
        homeNav(main).popBackStack()
        val back = waitForAds(main)
        // showList without isMelki: the item's id 2 moves to parentId and id becomes 0, so the
        // list shows every ad whose parent group is 2.
        back.navigateToNextPage(AdsResponse.AdsItem(isMelki = false, showList = true, parentId = 0, title = "خدمات").apply { id = 2 })
        waitUntil { current(main) is ListAdsFragment }
        args = homeNav(main).currentBackStackEntry!!.arguments!!
        assertEquals(listOf(0, 2, 0), listOf(args.getInt("id"), args.getInt("parentId"), args.getInt("parentGroupId")))
        // Ads whose parent group is خدمات, in Tehran: 1004.
        waitUntil { (current(main) as ListAdsFragment).listAdsAdapter.itemCount == 1 }
    }

    /**
     * Waits until the ads home is the resumed navigation fragment again, then returns it.
     */
    private fun waitForAds(main: ir.cynorix.delta.presentation.main.MainActivity): AdsMainFragment {
        waitUntil { current(main) is AdsMainFragment }
        return current(main) as AdsMainFragment
    }

    /**
     * Generated fromBundle throws IllegalArgumentException when a required argument without a
     * default is missing, here parentGroupId.
     */
    @Test(expected = IllegalArgumentException::class)
    fun listArgumentsWithoutTheParentGroupAreRefused() {
        ListAdsFragmentArgs.fromBundle(bundleOf("id" to 11, "parentId" to 1, "title" to "آپارتمان"))
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = AdsScreens.startBackend()
        @AfterClass @JvmStatic fun stop() = AdsScreens.stopBackend()
    }
}
