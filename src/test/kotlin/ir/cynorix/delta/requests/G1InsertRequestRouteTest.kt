/*
 * Drives G1's insert-request path screen by screen against G1Backend. Each step clicks a row or
 * button, then follow returns the activity that click started. step finds the fragment in
 * mainContent. clickRow waits for the row's holder before clicking, since the lists fill from the
 * backend in the background. The tests check the choices left in PrefsHelper: cityId,
 * propertyTypeId and searchTitle. The second test hands NahieView a hand-made district to check
 * how a title containing one dash is stored.
 */
package ir.cynorix.delta.requests

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.activities.G1Backend
import ir.cynorix.delta.activities.G1Backend.follow
import ir.cynorix.delta.activities.G1Backend.waitUntil
import ir.cynorix.delta.buildingType.BuildTypeActivity
import ir.cynorix.delta.fragments.HomeFragment
import ir.cynorix.delta.helper.PrefsHelper
import ir.cynorix.delta.maincities.MainCitiesActivity
import ir.cynorix.delta.nahie.NahieActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * G1's "insert a request" route through its own city screens: rent, a city with districts, the
 * districts and the building types of the backend stand-in, then the request form.
 */
@RunWith(RobolectricTestRunner::class)
class G1InsertRequestRouteTest {
    /**
     * The page shown in the main activity's mainContent container, or null before one is attached.
     */
    private fun step(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.mainContent)

    private fun clickRow(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition stays null until the row is laid out, so the click
        // waits for it.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun cityDistrictAndBuildingTypeLeadToTheRequestForm() {
        val main = G1Backend.throughSplash()
        waitUntil { step(main) is HomeFragment }
        step(main)!!.requireView().findViewById<Button>(R.id.btnInsertRequest)!!.performClick()
        // The insert button opens a dialog, and its btnSabtDarkhastEjare button leads on to the
        // city screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnSabtDarkhastEjare)!!.performClick()

        val cities = follow(main, MainCitiesActivity::class.java)
        val grid = cities.findViewById<RecyclerView>(R.id.gridCity)!!
        // The backend serves four cities.
        waitUntil { grid.adapter?.itemCount == 4 }
        clickRow(grid, 0) // Tehran has districts

        val districts = follow(cities, NahieActivity::class.java)
        val nahies = districts.findViewById<RecyclerView>(R.id.list)!!
        // District loading gets the longer 25-second limit.
        waitUntil(25_000) { nahies.adapter?.itemCount == 2 }
        clickRow(nahies, 1)
        // Choosing the second district stores that district's id, 1012, as cityId.
        assertEquals(1012, PrefsHelper.getInt("cityId"))

        val types = follow(districts, BuildTypeActivity::class.java)
        val list = types.findViewById<RecyclerView>(R.id.list)!!
        waitUntil(25_000) { list.adapter?.itemCount == 2 }
        clickRow(list, 1)
        follow(types, ActivityInsertRequest::class.java)
        // Choosing the second building type stores 2 as propertyTypeId.
        assertEquals(2, PrefsHelper.getInt("propertyTypeId"))
    }

    @Test
    fun aDistrictWhoseLandingTitleHasOneDashIsListedAndChosen() {
        G1Backend.throughSplash()
        // Opens the districts screen directly with city id 101 and its name, skipping the city
        // grid.
        val districts = G1Backend.launch(NahieActivity::class.java, android.content.Intent().putExtra("cityId", 101).putExtra("cityName", "تهران"))
        val nahies = districts.findViewById<RecyclerView>(R.id.list)!!
        waitUntil(25_000) { nahies.adapter?.itemCount == 2 }
        val screen = districts.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ir.cynorix.delta.nahie.NahieView
        // The content root is cast to NahieView, and showNahies replaces the list with one
        // district whose title contains a single dash.
        screen.showNahies(arrayListOf(ir.cynorix.delta.dataObjects.Nahie(1013, "تهران-شمیران", "شمیران", false)))
        clickRow(nahies, 0)
        assertEquals(1013, PrefsHelper.getInt("cityId"))
        // The stored searchTitle is expected with the dash replaced by a space.
        assertEquals("تهران شمیران", PrefsHelper.getString("searchTitle"))
    }
}
