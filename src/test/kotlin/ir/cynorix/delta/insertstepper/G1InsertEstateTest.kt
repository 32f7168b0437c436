/*
 * Drives G1's insert flow end to end under Robolectric with G1Backend. landsInKarajFrom1000 posts
 * a search straight to G1Backend's api/Search and reads TotalCount, once before the insert and
 * once after. The test gets past the splash, taps insert for sale and follows to
 * InsertSteperActivity. It then moves through the city, building-type and form fragments shown in
 * mainContent, and follows to the success screen. The count must rise by one, and restoreLocale
 * puts back the default locale changed during the run.
 */
package ir.cynorix.delta.insertstepper

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.SearchSteper.FragmentMainCities
import ir.cynorix.delta.activities.G1Backend
import ir.cynorix.delta.activities.G1Backend.follow
import ir.cynorix.delta.activities.G1Backend.waitUntil
import ir.cynorix.delta.fragments.HomeFragment
import ir.cynorix.delta.requests.ActivityInsertSuccess
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * G1's insert: "insert for sale" on the main screen, then city, building type (land) and the form;
 * the backend stand-in stores the estate, which a search then finds.
 */
@RunWith(RobolectricTestRunner::class)
class G1InsertEstateTest {
    /**
     * Captured when the test instance is built, so restoreLocale can put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Returns whichever fragment fills mainContent; each stage is recognised by its type.
     */
    private fun step(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.mainContent)

    private fun clickRow(list: RecyclerView, position: Int) {
        // A holder exists only after the row is laid out, so the click waits for it.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun landsInKarajFrom1000(): Int {
        // The minimum of 1000 is below the 2000 typed as the price, so the new land falls inside
        // this search.
        val body = """{"CityId":102,"PropertyTypeId":17,"contractType":"خرید-فروش","mortgageOrTotalMin":1000,"CurrentPage":1}"""
        val request = Request.Builder().url(G1Backend.start().url() + "api/Search")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            // Takes the first "TotalCount": number in the raw body; if nothing matches, the !!
            // throws.
            return Regex("\"TotalCount\":(\\d+)").find(it.body!!.string())!!.groupValues[1].toInt()
        }
    }

    @Test
    fun aLandInsertedThroughTheStepsIsStoredAndFoundByItsPrice() {
        val before = landsInKarajFrom1000()
        Locale.setDefault(Locale("fa", "IR")) // a Persian phone: the price field groups "2000" as "۲٬۰۰۰"
        val main = G1Backend.throughSplash()
        waitUntil { step(main) is HomeFragment }
        step(main)!!.requireView().findViewById<Button>(R.id.btnInsertForSale)!!.performClick()
        // follow is expected to return the stepper activity that the click started.
        val stepper = follow(main, InsertSteperActivity::class.java)

        waitUntil { step(stepper) is FragmentMainCities && step(stepper)!!.view != null }
        val cities = step(stepper)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Four cities are listed, and row 1 is Karaj.
        waitUntil { (cities.adapter?.itemCount ?: 0) == 4 }
        clickRow(cities, 1) // Karaj has no districts

        waitUntil { step(stepper) is FragmentBuildingTypeInsert && step(stepper)!!.view != null }
        val types = step(stepper)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        clickRow(types, 1) // land

        waitUntil { step(stepper) is FragmentInserting && step(stepper)!!.view != null }
        val form = step(stepper)!!.requireView()
        // Sets each field's text directly, without key events.
        fun type(id: Int, text: String) = form.findViewById<EditText>(id)!!.setText(text)
        type(R.id.edtTozihat, "زمین مسکونی کنار جاده")
        type(R.id.edtGheymatVadie, "2000")
        type(R.id.edtToolBar, "12")
        type(R.id.edtAgeHome, "1")
        type(R.id.edtCountRoom, "0")
        type(R.id.edtTabaghe, "0")
        type(R.id.edtMasahatBana, "0")
        type(R.id.edtMasahat, "250")
        type(R.id.edtStreet, "جاده نمونه ۲")
        type(R.id.edtPhone, "09120000099")
        type(R.id.edtName, "سارا نمونه")
        // The click sends the form.
        form.findViewById<View>(R.id.btnSabtBaAx)!!.performClick()
        assertFalse(form.findViewById<EditText>(R.id.edtName)!!.isEnabled) // locked while it is sent

        // Reaching the success screen means the send finished.
        val success = follow(stepper, ActivityInsertSuccess::class.java)
        // Any non-empty code passes, since its value comes from G1Backend.
        assertTrue(success.findViewById<TextView>(R.id.tvCodeSucces)!!.text.isNotEmpty())
        // The same search now counts one more land.
        assertEquals(before + 1, landsInKarajFrom1000())
    }
}
