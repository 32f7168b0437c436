/*
 * Drives the estate search end to end under Robolectric, against the server that G1Backend starts
 * before each test. searchForAFlatInTehranDistrictOne goes through the steps in order: it taps buy
 * on the home fragment, follows into SearchSteperActivity, and picks the first city, the first
 * district and the first building type. It can also feed filter ranges, and then it taps search
 * and follows into ActivitySearch. The tests use that path to check the listed result, the saved
 * area filter and the search history, which can start the same search again. Each screen change is
 * awaited, because the lists and fragments fill in later.
 */
package ir.cynorix.delta.searchresult

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.SearchSteper.FragmentBuildingType
import ir.cynorix.delta.SearchSteper.FragmentFilter
import ir.cynorix.delta.SearchSteper.FragmentMainCities
import ir.cynorix.delta.SearchSteper.SearchSteperActivity
import ir.cynorix.delta.activities.G1Backend
import ir.cynorix.delta.activities.G1Backend.follow
import ir.cynorix.delta.activities.G1Backend.launch
import ir.cynorix.delta.activities.G1Backend.waitUntil
import ir.cynorix.delta.activities.MainActivity
import ir.cynorix.delta.dataObjects.Range
import ir.cynorix.delta.fragments.HomeFragment
import ir.cynorix.delta.fragments.SearchHistoryFragment
import ir.cynorix.delta.helper.PrefsHelper
import ir.cynorix.delta.storage.FavoriteStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * G1's estate search: from the main screen's "buy" button through the city, district, building
 * type and filter steps to the result list of the backend stand-in, kept in the search history.
 */
@RunWith(RobolectricTestRunner::class)
class G1EstateSearchTest {
    /**
     * Runs before every test, so the server that the screens query is up before any activity
     * starts.
     */
    @Before
    fun backend() {
        G1Backend.start()
    }

    /**
     * A view holder exists only for a row that has been laid out, so the click waits until the row
     * exists; the !! after the wait depends on that.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The main activity and the stepper both host their current screen in R.id.mainContent, so one
     * lookup reads whichever step is showing.
     */
    private fun step(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.mainContent)

    /**
     * Passing ranges replaces the filter's ranges before the search is tapped; null keeps whatever
     * the filter has. Returns the results activity that the stepper starts.
     */
    private fun searchForAFlatInTehranDistrictOne(ranges: ArrayList<ArrayList<Range>>? = null): ActivitySearch {
        val main = G1Backend.throughSplash()
        waitUntil { step(main) is HomeFragment }
        step(main)!!.requireView().findViewById<Button>(R.id.btnSearchBuy)!!.performClick()
        val stepper = follow(main, SearchSteperActivity::class.java)

        // The wait checks the view as well as the fragment type, because requireView throws until
        // the fragment has created its view.
        waitUntil { step(stepper) is FragmentMainCities && step(stepper)!!.view != null }
        val cities = step(stepper)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        waitUntil { (cities.adapter?.itemCount ?: 0) == 4 } // two main cities and the two fixed entries
        clickRow(cities, 0) // Tehran has districts
        // Tapping a city with districts refills the same list with its districts, so the count
        // drops from 4 to 2 before district 1 is picked.
        waitUntil { cities.adapter?.itemCount == 2 }
        clickRow(cities, 0) // district 1

        waitUntil { step(stepper) is FragmentBuildingType && step(stepper)!!.view != null }
        val types = step(stepper)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        clickRow(types, 0) // flat

        waitUntil { step(stepper) is FragmentFilter && step(stepper)!!.view != null }
        // Calls the filter's own callback directly, in the list order the test below uses: areas
        // first, then two further lists.
        if (ranges != null) (step(stepper) as FragmentFilter).onRangesLoaded(ranges)
        step(stepper)!!.requireView().findViewById<View>(R.id.btnSearch)!!.performClick()
        return follow(stepper, ActivitySearch::class.java)
    }

    @Test
    fun theStepsSearchTheBackendAndListTheMatchingPlace() {
        val search = searchForAFlatInTehranDistrictOne()
        val list = search.findViewById<RecyclerView>(R.id.list)!!
        // A flat in district 1 matches one place on the backend, so exactly one row and a header
        // counting one result are expected.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("1 ملک یافت شد", search.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("90 متر،خیابان نمونه ۱", row.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
    }

    @Test
    fun areaRangesWithoutPriceRangesStillFilterAndSearch() {
        val areas = arrayListOf(Range(50, "۵۰ متر"), Range(100, "۱۰۰ متر"), Range(200, "۲۰۰ متر"))
        // Only area ranges are given and the other two lists are empty. With areas 50, 100 and
        // 200, the search must still store the lowest, 50, under metereMin.
        searchForAFlatInTehranDistrictOne(arrayListOf(areas, ArrayList(), ArrayList()))
        assertEquals(50, PrefsHelper.getInt("metereMin"))
    }

    @Test
    fun aSearchIsKeptInTheHistoryAndItsRowRerunsIt() {
        searchForAFlatInTehranDistrictOne()
        // A single search adds exactly one history entry, read straight from storage with the
        // application context.
        assertEquals(1, FavoriteStore(RuntimeEnvironment.getApplication()).history.size)
        val main = launch(MainActivity::class.java)
        // Opens the history through the activity's menu handler with the drawer's history item, so
        // no drawer tap is needed.
        main.showFragmentForItem(main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navDrawer)!!.menu.findItem(R.id.btnHistory))
        waitUntil { step(main) is SearchHistoryFragment && step(main)!!.view != null }
        val rows = step(main)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        waitUntil { rows.adapter?.itemCount == 1 }
        clickRow(rows, 0)
        val again = follow(main, ActivitySearch::class.java).findViewById<RecyclerView>(R.id.list)!!
        // Tapping the history row starts a new results activity, which must again list the one
        // matching place.
        waitUntil { again.adapter?.itemCount == 1 }
    }
}
