/*
 * Drives the ads screens of MainActivity's home graph end to end against the local test backend,
 * which each class starts once. Each test launches the activity and navigates the home
 * NavController straight to a destination with a Bundle built by hand. It then clicks rows,
 * toolbar items or buttons and waits until the expected fragment is the resumed primary navigation
 * fragment. Results are read from adapter item counts, from the arguments of the current back
 * stack entry and from SettingsStore through AppViewModel. Tests that list ads first store a
 * selected city, because the list counts only that city's ads.
 */
package ir.cynorix.delta.presentation.main.ads

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.presentation.main.ads.AdsScreens.appCache
import ir.cynorix.delta.presentation.main.ads.AdsScreens.clickRow
import ir.cynorix.delta.presentation.main.ads.AdsScreens.current
import ir.cynorix.delta.presentation.main.ads.AdsScreens.homeNav
import ir.cynorix.delta.presentation.main.ads.AdsScreens.launchMain
import ir.cynorix.delta.presentation.main.ads.AdsScreens.open
import ir.cynorix.delta.presentation.main.ads.city.CityListFragment
import ir.cynorix.delta.presentation.main.ads.detail.DetailAdsFragment
import ir.cynorix.delta.presentation.main.ads.detail.PreviewFragment
import ir.cynorix.delta.presentation.main.ads.detail.customView.PriceCustomView
import ir.cynorix.delta.presentation.main.ads.filter.FilterAdsFragment
import ir.cynorix.delta.presentation.main.ads.filter.RegionAdsFragment
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragment
import ir.cynorix.delta.presentation.main.ads.main.AdsMainFragment
import ir.cynorix.delta.presentation.main.ads.subgroup.SubGroupFragment
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ads section against the backend stand-in (seed.json): home, city, sub-groups, list with
 * search, filter and region, detail and gallery. Nothing in the program opens adsFragment, so the
 * tests navigate to it by id.
 */
@RunWith(RobolectricTestRunner::class)
class AdsFlowTest {

    /**
     * Builds the city that list tests store as selected. The id is set after construction, and
     * every expected count below assumes city id 1.
     */
    private fun tehran() = CityResponse.City(title = "تهران").apply { id = 1 }

    @Test
    fun adsHomeAsksForACityFirstAndThenOpensTheTappedGroup() {
        val main = launchMain()
        val ads = open<AdsMainFragment>(main, R.id.adsFragment)
        // Both home adapters must hold the two items the backend serves before a row can be
        // clicked; clicking earlier would find no view holder.
        waitUntil { ads.adsGroupAdapter.itemCount == 2 && ads.adsScrollAdapter.itemCount == 2 }

        // No city is stored yet, so tapping the first group leads to the city list rather than to
        // the group itself.
        clickRow(ads.binding!!.rvGroup, 0, R.id.cvAdsItem)
        waitUntil { current(main) is CityListFragment }
        val cities = current(main) as CityListFragment
        waitUntil { cities.cityAdsAdapter.itemCount == 2 }
        // Picks the first city. The assertions below expect it to carry id 1.
        clickRow(cities.binding!!.rvCity, 0, R.id.cvCityAds)

        // The chosen city is stored, and the group tapped before (املاک, neither listed nor
        // melki-listed) goes on to its sub-groups.
        waitUntil { current(main) is SubGroupFragment }
        assertEquals(1L, appCache(main).selectCity.id)
        // The sub-group screen receives the tapped group's id as its id argument, 1 here.
        assertEquals(1, homeNav(main).currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun subGroupOpensTheAdListOfTheTappedSubGroup() {
        val main = launchMain()
        // Stores the city directly, so the sub-group path runs without going through the city
        // list.
        appCache(main).selectCity = tehran()
        // Opens the sub-groups of group 1 with the same keys the home flow passes: id, title and
        // parentGroupId.
        val sub = open<SubGroupFragment>(main, R.id.subGroupFragment,
            bundleOf("id" to 1, "title" to "املاک", "parentGroupId" to 0))
        waitUntil { sub.subGroupAdapter.itemCount == 2 }
        clickRow(sub.binding!!.rvSubGroup, 0, R.id.cvAdsItem)

        waitUntil { current(main) is ListAdsFragment }
        val args = homeNav(main).currentBackStackEntry!!.arguments!!
        // Tapping sub-group 11 hands the list its own id and its parent's id 1, the pair the list
        // filters on.
        assertEquals(11, args.getInt("id"))
        assertEquals(1, args.getInt("parentId"))
    }

    /**
     * Arguments for the apartment list: sub-group 11 under group 1. The arguments include
     * parentGroupId, which the list's generated args require.
     */
    private fun listOfApartments(): Bundle =
        bundleOf("id" to 11, "parentId" to 1, "title" to "آپارتمان", "parentGroupId" to 0)

    @Test
    fun adListPagesTheCityAdsAndSearchesByText() {
        val main = launchMain()
        appCache(main).selectCity = tehran()
        val list = open<ListAdsFragment>(main, R.id.listAdsFragment, listOfApartments())
        // Apartments (group 11 of group 1) in Tehran: only 1001; 1003 is in Shiraz.
        waitUntil { list.listAdsAdapter.itemCount == 1 }
        // The count label is compared as exact text, including the space on each side of the
        // number.
        assertEquals(" 1 آگهی ", list.binding!!.countAds.text.toString())

        // Setting the text triggers the delayed search. The longer 15 000 ms wait covers that
        // delay plus the request.
        list.binding!!.edtAdsSearch.setText("زند")
        // The search runs 2 s after typing; no apartment in Tehran is called زند.
        waitUntil(15_000) { list.listAdsAdapter.itemCount == 0 }
    }

    @Test
    fun filterPicksARegionAndTheListSearchesIt() {
        val main = launchMain()
        appCache(main).selectCity = tehran()
        // Lists the whole estate group (id 1, parentId 0), which holds two ads in Tehran, so the
        // region filter has something to narrow.
        val list = open<ListAdsFragment>(main, R.id.listAdsFragment,
            bundleOf("id" to 1, "parentId" to 0, "title" to "املاک", "parentGroupId" to 0))
        waitUntil { list.listAdsAdapter.itemCount == 2 }

        // The first child of the toolbar's menu container opens the filter screen.
        list.binding!!.toolbar.binding.llMenuContainer.getChildAt(0).performClick()
        waitUntil { current(main) is FilterAdsFragment }
        (current(main) as FilterAdsFragment).binding!!.itvDistrict.performClick()
        waitUntil { current(main) is RegionAdsFragment }
        val regions = current(main) as RegionAdsFragment
        waitUntil { regions.regionAdsAdapter.itemCount == 2 }
        // View.NO_ID makes findViewById return null, so clickRow clicks the second region row
        // itself.
        clickRow(regions.binding!!.rvRegion, 1, View.NO_ID)

        waitUntil { current(main) is FilterAdsFragment }
        val filter = current(main) as FilterAdsFragment
        // Choosing a region returns to the filter with that region's id, 102, in its pending
        // search request.
        assertEquals(102, filter.tempSearchAdsReq!!.locationId)
        // Applying the filter returns to the list, which searches again with the region set.
        filter.binding!!.btnFilter.performClick()

        // Back on the list: of the two estate ads in Tehran only 1002 is in تجریش (102).
        waitUntil { current(main) is ListAdsFragment && list.listAdsAdapter.itemCount == 1 }
    }

    @Test
    fun detailShowsTheAdAndItsGalleryOpensOnTap() {
        val main = launchMain()
        // Opens ad 1001 straight by its infoId, with no list in between.
        val detail = open<DetailAdsFragment>(main, R.id.detailAdsFragment,
            bundleOf("infoId" to 1001L, "parentGroupId" to 0))
        // The detail fills in after its request, so the wait is on the title text.
        waitUntil { detail.binding!!.tvTitleDetail.text.toString() == "آپارتمان نوساز ونک" }
        assertTrue(detail.binding!!.tvLocation.text.contains("ونک"))
        // The price (a whole number) is shown with US grouping.
        val price = detail.binding!!.llPrice.getChildAt(0) as PriceCustomView
        // The expected text is the whole price of 1001 with a comma before each group of three
        // digits.
        assertEquals("10,000,000,000", price.binding.tvValue.text.toString())

        val pager = detail.binding!!.viewPager
        // Measuring at a fixed 1080 by 600 on each pass lets the ViewPager populate its pages,
        // which it does during onMeasure.
        waitUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            pager.childCount > 0
        }
        // Tapping the image on the first page opens the gallery with the ad's image list.
        pager.getChildAt(0).findViewById<View>(R.id.imageView).performClick()
        waitUntil { current(main) is PreviewFragment }
        val gallery = current(main) as PreviewFragment
        assertEquals(2, gallery.viewPagerAdapter.count)
        // Ad 1001 has two images. Only the end of the first URL is compared, because the host
        // depends on the backend's port.
        assertTrue(homeNav(main).currentBackStackEntry!!.arguments!!.getStringArray("imageList")!![0].endsWith("/images/a1-1.jpg"))
    }

    @Test
    fun callOnAnAdWithoutPhoneNumbersDoesNothing() {
        val main = launchMain()
        val detail = open<DetailAdsFragment>(main, R.id.detailAdsFragment,
            bundleOf("infoId" to 1002L, "parentGroupId" to 0))
        waitUntil { detail.binding!!.tvTitleDetail.text.toString() == "ویلا تجریش" }
        // Drains every intent started so far, so the null check below sees only what the call
        // button starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // 1002 has no contact entries, so there is no number to dial
        detail.binding!!.btnCall.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        // The tap also navigates nowhere: the detail stays the resumed fragment.
        assertTrue(current(main) is DetailAdsFragment)
    }

    companion object {
        /**
         * startBackend does nothing while a backend already runs. stopBackend clears the backend,
         * so the next class starts its own.
         */
        @BeforeClass @JvmStatic fun start() = AdsScreens.startBackend()
        @AfterClass @JvmStatic fun stop() = AdsScreens.stopBackend()
    }
}
