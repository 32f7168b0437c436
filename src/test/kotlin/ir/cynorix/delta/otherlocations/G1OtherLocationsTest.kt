/*
 * Walks the other-locations flow end to end under Robolectric. With "actType" set to 4, it opens
 * MainCitiesActivity and taps the third tile of its four-tile grid. It then follows into an
 * OtherLocationActivity listing two provinces, taps the second, and follows into another
 * OtherLocationActivity whose list holds one city. Each step waits for the list's adapter count
 * before tapping, since rows exist only once they are loaded and bound.
 */
package ir.cynorix.delta.otherlocations

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.activities.G1Backend
import ir.cynorix.delta.activities.G1Backend.follow
import ir.cynorix.delta.activities.G1Backend.launch
import ir.cynorix.delta.activities.G1Backend.waitUntil
import ir.cynorix.delta.helper.PrefsHelper
import ir.cynorix.delta.maincities.MainCitiesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** G1's other cities: "other cities" lists the provinces, and a province lists its cities. */
@RunWith(RobolectricTestRunner::class)
class G1OtherLocationsTest {
    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out and bound, so the
     * click waits for it; the !! then relies on that wait having passed.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun otherCitiesListTheProvincesAndAProvinceItsCities() {
        G1Backend.throughSplash()
        PrefsHelper.putInt("actType", 4)
        val cities = launch(MainCitiesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainCitiesActivity::class.java))
        val grid = cities.findViewById<RecyclerView>(R.id.gridCity)!!
        waitUntil { grid.adapter?.itemCount == 4 }
        clickRow(grid, 2) // other cities

        val provinces = follow(cities, OtherLocationActivity::class.java)
        val states = provinces.findViewById<RecyclerView>(R.id.gridCity)!!
        waitUntil(25_000) { states.adapter?.itemCount == 2 }
        clickRow(states, 1) // Isfahan province

        val province = follow(provinces, OtherLocationActivity::class.java)
        val list = province.findViewById<RecyclerView>(R.id.gridCity)!!
        waitUntil(25_000) { list.adapter?.itemCount == 1 }
        assertEquals(3, PrefsHelper.getInt("fetureId"))
    }
}
