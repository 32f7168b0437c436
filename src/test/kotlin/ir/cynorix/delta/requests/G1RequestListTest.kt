/*
 * Walks G1's request-list route against G1Backend: the main page's request-list button, the rent
 * choice and the city grid, into RequestListActivity. It checks the listed requests, the filter
 * dialog and the empty state. openTehranRentRequests is the shared entry for the first two tests
 * and returns only when the list holds the first city's one rent request. The last test instead
 * registers a request through ActivityInsertRequest, then reads how its phone, area, price and
 * rent appear in the list's first row.
 */
package ir.cynorix.delta.requests

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.activities.ActivityPaymentMelat
import ir.cynorix.delta.activities.G1Backend
import ir.cynorix.delta.activities.G1Backend.follow
import ir.cynorix.delta.activities.G1Backend.launch
import ir.cynorix.delta.activities.G1Backend.waitUntil
import ir.cynorix.delta.fragments.HomeFragment
import ir.cynorix.delta.helper.PrefsHelper
import ir.cynorix.delta.maincities.MainCitiesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * G1's requests: "request list" on the main screen, rent, a city, then the requests of that city
 * and contract from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class G1RequestListTest {
    /**
     * The page shown in the main activity's mainContent container, or null before one is attached.
     */
    private fun step(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.mainContent)

    /** From the home page: request list, rent, Tehran; returns once Tehran's one rent request is listed. */
    private fun openTehranRentRequests(): RequestListActivity {
        val main = G1Backend.throughSplash()
        waitUntil { step(main) is HomeFragment }
        step(main)!!.requireView().findViewById<Button>(R.id.btnRequestList)!!.performClick()
        // The list dialog's btnbtnlistRequestRent button starts the city screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnbtnlistRequestRent)!!.performClick()

        val cities = follow(main, MainCitiesActivity::class.java)
        val grid = cities.findViewById<RecyclerView>(R.id.gridCity)!!
        // Waits for both the four cities and a laid-out first holder before clicking.
        waitUntil { grid.adapter?.itemCount == 4 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Tehran

        val requests = follow(cities, RequestListActivity::class.java)
        // The list fills from the backend after the activity starts, so its single row is awaited.
        waitUntil { requests.findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount == 1 }
        return requests
    }

    @Test
    fun theRentRequestsOfTehranAreListed() {
        val requests = openTehranRentRequests()
        val list = requests.findViewById<RecyclerView>(R.id.list)!!
        // The title states how many requests were found, one here.
        assertEquals("1 درخواست یافت شد", requests.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        // the lost-connection panel's exit and retry stay out of sight while the list is shown
        assertFalse(requests.findViewById<View>(R.id.btnTryAgain)!!.isShown)

        // The wait below depends on the search installing a new adapter on the list; a changed
        // adapter identity marks the finished reload.
        val before = list.adapter
        requests.findViewById<View>(R.id.fabfilter)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSearch)!!.performClick() // the first district, any building type
        waitUntil { list.adapter !== before }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aFilterWithRequestsAfterAnEmptyOneShowsTheList() {
        val requests = openTehranRentRequests()
        val list = requests.findViewById<RecyclerView>(R.id.list)!!
        // ly_empty is expected to be VISIBLE after a filter that finds nothing and GONE once
        // results are shown again.
        val empty = requests.findViewById<View>(R.id.ly_empty)!!

        requests.findViewById<View>(R.id.fabfilter)!!.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Spinner>(R.id.spArea)!!.setSelection(1) // the second district has no rent request
        dialog.findViewById<View>(R.id.btnSearch)!!.performClick()
        // The second district's search must show the empty view.
        waitUntil { empty.visibility == View.VISIBLE }

        requests.findViewById<View>(R.id.fabfilter)!!.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnSearch)!!.performClick() // the first district
        // Going from an empty result back to one request must both hide the empty view and make
        // the list visible again.
        waitUntil { empty.visibility == View.GONE }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun aRegisteredRequestIsListedWithItsPhoneAreaPriceAndRent() {
        G1Backend.throughSplash()
        // The form reads contract type and city from PrefsHelper, so they are set here instead of
        // walking the route.
        PrefsHelper.putString("contractType", "رهن-اجاره")
        PrefsHelper.putInt("cityId", 102)
        val form = launch(ActivityInsertRequest::class.java)
        form.findViewById<EditText>(R.id.edtName)!!.setText("رضا نمونه")
        form.findViewById<EditText>(R.id.edtPhone)!!.setText("09120000078")
        form.findViewById<EditText>(R.id.edtGheymatVadie)!!.setText("300000000")
        form.findViewById<EditText>(R.id.edtEjare)!!.setText("5000000")
        form.findViewById<EditText>(R.id.edtMasahat)!!.setText("85")
        form.findViewById<View>(R.id.btnInsertRequest)!!.performClick()
        // follow returns once the payment screen has started, which happens only after the request
        // is registered.
        follow(form, ActivityPaymentMelat::class.java)

        // A fresh RequestListActivity is expected to show the newly registered request as its
        // first row.
        val list = launch(RequestListActivity::class.java).findViewById<RecyclerView>(R.id.list)!!
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("09120000078", row.findViewById<TextView>(R.id.tvPhone)!!.text.toString())
        val description = row.findViewById<TextView>(R.id.tvDescription)!!.text
        // Area is shown as entered, while price and rent are shown in millions of tomans with
        // Persian digits: 300000000 becomes ۳۰۰ and 5000000 becomes ۵.
        assertTrue(description.contains("حدود متراژ :85 متر"))
        assertTrue(description.contains("حدود قیمت :۳۰۰ میلیون تومان"))
        assertTrue(description.contains("حدود اجاره :۵ میلیون تومان"))
    }
}
