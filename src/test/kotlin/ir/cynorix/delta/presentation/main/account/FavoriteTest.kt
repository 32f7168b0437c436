/*
 * Logs in and bookmarks two posts through the activity-scoped FavoriteViewModel, then opens the
 * favourites screen from the hub and reads the loaded posts from the paging adapter's snapshot. It
 * checks that a row's card opens the post detail with that post's id, and that the bookmark icon
 * removes the row. A second test, using a different number, expects the empty state.
 */
package ir.cynorix.delta.presentation.main.account

import androidx.lifecycle.ViewModelProvider
import ir.cynorix.common.widget.stateLayout.State
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.account.AccountScreens.launchMain
import ir.cynorix.delta.presentation.main.account.AccountScreens.logIn
import ir.cynorix.delta.presentation.main.account.AccountScreens.nav
import ir.cynorix.delta.presentation.main.account.AccountScreens.row
import ir.cynorix.delta.presentation.main.account.AccountScreens.showProfile
import ir.cynorix.delta.presentation.main.account.AccountScreens.waitFor
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourites: the posts the user bookmarked, paged from the stand-in; a row opens the post's
 * detail, and removing the bookmark takes the row off the list.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {

    /**
     * snapshot() holds only the items loaded so far, so callers wait on its size before trusting
     * it.
     */
    private fun ids(fragment: FavoriteFragment): List<Long> =
        fragment.postAdapter.snapshot().items.map { it.getCurrentId() }

    @Test
    fun bookmarkedPostsAreListedOpenTheirDetailAndLeaveWhenUnbookmarked() {
        val main = launchMain()
        logIn(main, "09126667788")
        val favorites = ViewModelProvider(main)[FavoriteViewModel::class.java]
        // Each toggle is waited on until the post reports it is a favourite, so both bookmarks
        // exist before the list is opened.
        for (id in listOf(101L, 201L)) {
            val post = Post(postId = id)
            favorites.toggleFavorite(post)
            waitUntil { post.isFavorite }
        }

        showProfile(main).binding!!.itvFavorite.performClick()
        val fragment = waitFor<FavoriteFragment>(main, R.id.profile_graph)
        val list = fragment.binding!!.rvPost
        waitUntil { ids(fragment).size == 2 }
        // Compared as sets, since the list order is not checked.
        assertEquals(setOf(101L, 201L), ids(fragment).toSet())

        // A row opens the post's detail
        val first = ids(fragment)[0]
        row(list, 0).findViewById<android.view.View>(R.id.cvPostItem).performClick()
        waitUntil { nav(main, R.id.profile_graph).currentDestination?.id == R.id.postDetailFragment }
        assertEquals(first, nav(main, R.id.profile_graph).currentBackStackEntry!!.arguments!!.getLong("id"))
        nav(main, R.id.profile_graph).popBackStack()
        // The fragment returned after popping may be a new instance, so its list and adapter are
        // read afresh and awaited again before the next step.
        val back = waitFor<FavoriteFragment>(main, R.id.profile_graph)

        // Removing the bookmark takes the post off the list
        val backList = back.binding!!.rvPost
        waitUntil { ids(back).size == 2 }
        val removed = ids(back)[0]
        row(backList, 0).findViewById<android.view.View>(R.id.ivBookMark).performClick()
        waitUntil { ids(back).size == 1 }
        assertTrue(removed !in ids(back))
    }

    @Test
    fun withNoBookmarksTheScreenShowsItsEmptyState() {
        val main = launchMain()
        // No other test here logs in with this number, so no bookmarks made elsewhere in this
        // class can appear for it.
        logIn(main, "09126660001")
        showProfile(main).binding!!.itvFavorite.performClick()
        val fragment = waitFor<FavoriteFragment>(main, R.id.profile_graph)
        waitUntil { fragment.binding!!.sl.state == State.Empty }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            AccountScreens.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AccountScreens.stopBackend()
    }
}
