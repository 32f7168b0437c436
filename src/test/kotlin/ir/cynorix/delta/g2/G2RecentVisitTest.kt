/*
 * Checks recent searches against G2Backend with no signed-in user. tehranWithApartments runs the
 * splash, saves city 8, clears the cached current city, and leaves a single purchase contract with
 * one property type and no stored filters. The first test applies a filter on the search tab, then
 * finds it under recent visits in the more-items tab. Tapping it there must bring the search back
 * with the same filter. The second test checks which rows saveFilter keeps for a city.
 * noRecentSearches empties FILTER after each test.
 */
package ir.cynorix.delta.g2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.cynorix.delta.R
import ir.cynorix.delta.bottomNavigation.BottomBarActivity
import ir.cynorix.delta.bottomNavigation.search.FilterFragment
import ir.cynorix.delta.bottomNavigation.search.LocationSelectFragment
import ir.cynorix.delta.bottomNavigation.search.SearchEstateFragment
import ir.cynorix.delta.database.BaseTransaction
import ir.cynorix.delta.database.TransactionFilter
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.row
import ir.cynorix.delta.g2.G2Backend.tapRow
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.splash.SplashConsultantActivity
import ir.cynorix.delta.util.Constants
import ir.cynorix.delta.util.PreferencesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G2's recent visits: a search with a filter is listed under more items, and tapping it searches with it again. */
@RunWith(RobolectricTestRunner::class)
class G2RecentVisitTest {
    @Before
    fun backend() {
        G2Backend.start()
        // Cleared so no user from another test is signed in.
        Constants.setCurrentUser(null)
    }

    /** The database outlives the test class: no recent search is left for the other tests. */
    @After
    fun noRecentSearches() {
        BaseTransaction.getDB(RuntimeEnvironment.getApplication()).execSQL("DELETE FROM FILTER")
    }

    /** Tehran chosen, with a purchase contract offering apartments (1), and no recent searches stored. */
    private fun tehranWithApartments() {
        val splash = launch(SplashConsultantActivity::class.java)
        waitUntil { shadowOf(splash).nextStartedActivity != null }
        PreferencesData.saveCityId(splash, 8)
        // Cleared so a city still held in Constants does not override the id just saved.
        Constants.setCurrentCity(null)
        BaseTransaction.getDB(splash).execSQL("DELETE FROM FILTER")
        BaseTransaction.getDB(splash).execSQL("DELETE FROM CONTRACT_OBJECT")
        // Replaces the cached contracts with one purchase contract whose only property type has id
        // 1, so the type list has one row.
        BaseTransaction.getDB(splash).execSQL("INSERT INTO CONTRACT_OBJECT (contractObjectJson, cacheVersion) VALUES (?, 1)",
            arrayOf<Any>("""[{"contractTypeLocalId":1,"contractTypeName":"خرید","locationFeatureLocalId":1,"type":"PURCHASE","propertyTypes":[{"propertyTypeLocalId":1,"propertyTypeName":"آپارتمان"}]}]"""))
    }

    @Test
    fun anAppliedFilterIsARecentVisitThatSearchesAgain() {
        tehranWithApartments()
        val section = launch(BottomBarActivity::class.java)
        val fm = section.supportFragmentManager
        // The search tab is found by its class name, which serves as its tag.
        val search = fm.findFragmentByTag(SearchEstateFragment::class.java.name)!!
        val estates = search.requireView().findViewById<RecyclerView>(R.id.rvEstate)
        // Three estates are listed for city 8 while no filter is applied.
        waitUntil { estates.adapter?.itemCount == 3 } // no filter yet

        // the search's filter button, then purchase (the default) and the first property type
        search.requireView().findViewById<View>(R.id.rlFilterChange).performClick()
        // saearchDetailTag tags whichever detail screen is showing: first FilterFragment, then
        // LocationSelectFragment.
        waitUntil { (fm.findFragmentByTag(BottomBarActivity.saearchDetailTag) as? FilterFragment)?.view != null }
        // The filter screen's view is kept, because it is used again after the type list closes.
        val filterScreen = fm.findFragmentByTag(BottomBarActivity.saearchDetailTag)!!.requireView()
        filterScreen.findViewById<View>(R.id.propertyType_layout).performClick()
        waitUntil { (fm.findFragmentByTag(BottomBarActivity.saearchDetailTag) as? LocationSelectFragment)?.view != null }
        // Row 0 is the only property type there is.
        tapRow(fm.findFragmentByTag(BottomBarActivity.saearchDetailTag)!!.requireView().findViewById(R.id.rvList), 0)
        waitUntil { fm.findFragmentByTag(BottomBarActivity.saearchDetailTag) is FilterFragment }
        filterScreen.findViewById<View>(R.id.btnApply).performClick()
        // Applying closes the detail screen and narrows the list to one estate.
        waitUntil { fm.findFragmentByTag(BottomBarActivity.saearchDetailTag) == null && estates.adapter?.itemCount == 1 }
        // Applying stores exactly one filter for city 8.
        assertEquals(1, TransactionFilter.getInstance().getListOfFilters(section, 8).size)

        // more items → recent visits lists it
        section.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tab_more_items
        // The search tab is hidden, not removed, so its views stay for later checks.
        waitUntil { search.isHidden }
        section.findViewById<View>(R.id.rlRecentVisits).performClick()
        waitUntil { section.findViewById<RecyclerView>(R.id.rvRecentVisit)?.adapter?.itemCount == 1 }
        val recent = section.findViewById<RecyclerView>(R.id.rvRecentVisit)
        // The row names the property type that was chosen.
        assertTrue(row(recent, 0).findViewById<TextView>(R.id.tvContractType).text.contains("آپارتمان"))

        // tapping it shows the search tab again with that filter
        tapRow(recent, 0)
        waitUntil { search.isVisible && estates.adapter?.itemCount == 1 }
        // Tapping the row switches the bottom bar back to the search tab.
        assertEquals(R.id.tab_search, section.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        assertTrue(search.requireView().findViewById<TextView>(R.id.tvFilterDetail).text.contains("آپارتمان"))
        // Searching again from the row adds no second stored filter.
        assertEquals(1, TransactionFilter.getInstance().getListOfFilters(section, 8).size)
    }

    @Test
    fun savingAFilterKeepsTheCitysOwnNewestWhateverOtherCitiesHold() {
        tehranWithApartments()
        val app = RuntimeEnvironment.getApplication()
        val db = BaseTransaction.getDB(app)
        // One old filter for city 8, dated 2000.
        db.execSQL("INSERT INTO FILTER (cityId, filterId, date) VALUES (8, 'older', '2000-01-01 00:00:00')")
        // Twenty filters for city 9, all newer than anything city 8 holds.
        repeat(20) { db.execSQL("INSERT INTO FILTER (cityId, filterId, date) VALUES (9, ?, '2099-01-01 00:00:00')", arrayOf<Any>("other$it")) }
        TransactionFilter.getInstance().saveFilter(app, ir.cynorix.delta.Model.Filter().apply { cityId = 8 })
        // City 8 keeps its old filter and the new one, so city 9's newer rows push neither out.
        assertEquals(2, TransactionFilter.getInstance().getListOfFilters(app, 8).size)
    }
}
