/*
 * Tests open G1's DetailActivity for a place id after running the splash through
 * G1Backend.throughSplash, then wait until the price view is filled from the server's response.
 * The heart view toggles the place in FavoriteStore, which the test reads through its own instance
 * keyed by the id as a string. likedList opens a separate MainActivity on the likes page and waits
 * until exactly one row is bound, so it must be called only while exactly one place is liked.
 */
package ir.cynorix.delta.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.activities.G1Backend
import ir.cynorix.delta.activities.G1Backend.launch
import ir.cynorix.delta.activities.G1Backend.waitUntil
import ir.cynorix.delta.fragments.LikeFragment
import ir.cynorix.delta.storage.FavoriteStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** G1's place detail: fetched from the backend stand-in; the heart keeps it in the favourites. */
@RunWith(RobolectricTestRunner::class)
class G1DetailTest {
    @Test
    fun theDetailShowsThePlaceAndTheHeartTogglesItsFavourite() {
        // The splash has to run first so its version check and main-file fetch are done before the
        // detail screen opens.
        G1Backend.throughSplash()
        // The id travels as a Long extra, while the favourite store is queried with the same id as
        // a string.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("depositId", 5001L)
        val detail = launch(DetailActivity::class.java, intent)
        val price = detail.findViewById<TextView>(R.id.tvPrice)!!
        // The price stays empty until the detail response is bound, so it serves as the signal
        // that the place loaded.
        waitUntil { price.text.isNotEmpty() }
        // The expected text is the formatted price in Persian digits with a unit word, not the raw
        // number from the server.
        assertEquals("۳ میلیارد", price.text.toString())
        assertEquals("قیمت کل:", detail.findViewById<TextView>(R.id.tvGheymatTitle)!!.text.toString())
        // A second FavoriteStore on the same application reads what the activity's click stored,
        // so both have to share the application's storage.
        val store = FavoriteStore(RuntimeEnvironment.getApplication())
        // The click toggles synchronously, so the check follows with no wait.
        detail.findViewById<View>(R.id.imgLike)!!.performClick()
        assertTrue(store.isFavorite("5001"))

        // The likes page is opened between the two clicks, while the place is still liked, which
        // is what makes its one-row wait hold.
        likedList()

        detail.findViewById<View>(R.id.imgLike)!!.performClick()
        assertEquals(false, store.isFavorite("5001"))
    }

    @Test
    fun aRentalShowsItsDepositAndRent() {
        G1Backend.throughSplash()
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("depositId", 5002L)
        val detail = launch(DetailActivity::class.java, intent)
        waitUntil { detail.findViewById<TextView>(R.id.tvPrice)!!.text.isNotEmpty() }
        assertEquals("ودیعه :", detail.findViewById<TextView>(R.id.tvGheymatTitle)!!.text.toString())
        // The rent is shown as the plain number, unlike the formatted sale price of the other
        // place.
        assertEquals("10", detail.findViewById<TextView>(R.id.tvEjare)!!.text.toString())

        detail.findViewById<View>(R.id.imgLike)!!.performClick()
        // Position 0 is the only row, and likedList has already waited for its view holder, so it
        // is not null here.
        val row = likedList().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("10", row.findViewById<TextView>(R.id.txtRent)!!.text.toString()) // the liked rental's rent
    }

    /** The drawer's likes page of G1's main screen, once it lists the one liked place. */
    private fun likedList(): RecyclerView {
        val likes = launch(ir.cynorix.delta.activities.MainActivity::class.java)
        likes.showFragmentForItem(likes.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navDrawer)!!.menu.findItem(R.id.btnLikes))
        waitUntil { likes.supportFragmentManager.findFragmentById(R.id.mainContent) is LikeFragment }
        val list = likes.supportFragmentManager.findFragmentById(R.id.mainContent)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        // An adapter can report one item before its row is bound; requiring a holder at position 0
        // means the row's views can be read.
        waitUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }
}
