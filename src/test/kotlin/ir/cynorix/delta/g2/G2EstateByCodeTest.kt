/*
 * Drives EstateDetailByCodeActivity under Robolectric against G2Backend with no current user. The
 * single test repeats one cycle three times: type a code into the search field, click the search
 * icon, then poll with waitUntil until the screen reacts. A known code fills the estate views. An
 * unknown code shows the server's message in the empty view and hides the scroll view together
 * with the earlier estate. Searching a known code again brings the scroll view back and hides the
 * message.
 */
package ir.cynorix.delta.g2

import android.view.View
import android.widget.EditText
import android.widget.TextView
import ir.cynorix.delta.R
import ir.cynorix.delta.estateDetail.estateByCode.EstateDetailByCodeActivity
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G2's search of an estate by its code. */
@RunWith(RobolectricTestRunner::class)
class G2EstateByCodeTest {
    @Before
    fun backend() {
        G2Backend.start()
        // Clearing the current user here makes the screen search as nobody signed in, whatever an
        // earlier test left behind.
        Constants.setCurrentUser(null)
    }

    @Test
    fun aCodeShowsItsEstateAndAnUnknownOneTheMessage() {
        val byCode = launch(EstateDetailByCodeActivity::class.java)
        byCode.findViewById<EditText>(R.id.edtEstateCode).setText("1001")
        byCode.findViewById<View>(R.id.imgSearch).performClick()
        // The search answers asynchronously, so the test polls until the code field contains the
        // typed code rather than asserting right after the click.
        waitUntil { byCode.findViewById<TextView>(R.id.tvCodeEstate).text.contains("1001") }
        assertTrue(byCode.findViewById<TextView>(R.id.tvDescription).text.contains("دربند"))
        // an unknown code: the server's message in the empty view
        byCode.findViewById<EditText>(R.id.edtEstateCode).setText("9999")
        byCode.findViewById<View>(R.id.imgSearch).performClick()
        waitUntil { byCode.findViewById<View>(R.id.rootEmptyView).visibility == View.VISIBLE }
        assertEquals("ملکی با این کد پیدا نشد", byCode.findViewById<TextView>(R.id.tvEmptyView).text.toString())
        assertEquals(View.GONE, byCode.findViewById<View>(R.id.scrollView).visibility)
        // isShown is false when any ancestor is hidden, so this check passes through the scroll
        // view being GONE.
        assertFalse(byCode.findViewById<View>(R.id.tvDescription).isShown) // the earlier estate went with it
        // a known code again: the message goes
        byCode.findViewById<EditText>(R.id.edtEstateCode).setText("1001")
        byCode.findViewById<View>(R.id.imgSearch).performClick()
        waitUntil { byCode.findViewById<View>(R.id.scrollView).visibility == View.VISIBLE }
        assertFalse(byCode.findViewById<View>(R.id.tvEmptyView).isShown)
    }
}
