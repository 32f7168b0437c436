/*
 * Runs the post screens of the home graph against the backend that HomeScreens starts: detail,
 * comment list, submit dialog, search, image preview and video player. detailOf opens a post
 * detail by id and waits for its adapter to fill. Clicks on rows then lead on to the other
 * screens. Results are read from adapters, Toasts, the current back stack entry's arguments and
 * saved state, and from the backend itself over HTTP. One test holds the backend object's lock to
 * delay an answer while it closes the dialog.
 */
package ir.cynorix.delta.presentation.main.home

import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.os.bundleOf
import ir.cynorix.common.presentation.LoadingDialog
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.login.LoginFragment
import ir.cynorix.delta.presentation.main.ads.detail.PreviewFragment
import ir.cynorix.delta.presentation.main.home.HomeScreens.click
import ir.cynorix.delta.presentation.main.home.HomeScreens.current
import ir.cynorix.delta.presentation.main.home.HomeScreens.homeNav
import ir.cynorix.delta.presentation.main.home.HomeScreens.launchMain
import ir.cynorix.delta.presentation.main.home.HomeScreens.open
import ir.cynorix.delta.presentation.main.home.detial.CommentFragment
import ir.cynorix.delta.presentation.main.home.detial.CommentFragmentArgs
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment
import ir.cynorix.delta.presentation.main.home.detial.SubmitCommitDialog
import ir.cynorix.delta.presentation.main.home.search.SearchPostFragment
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Against the backend stand-in: comments, submitting a comment, search, image preview and video.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsSearchMediaFlowTest {

    /**
     * Opens a post detail with termId "10" and waits for rows in the adapter, which appear only
     * once the post has loaded.
     */
    private fun detailOf(main: MainActivity, id: Long): PostDetailFragment {
        val detail = open<PostDetailFragment>(main, R.id.postDetailFragment, bundleOf("id" to id, "termId" to "10"))
        waitUntil { detail.postDetailAdapter.itemCount > 0 }
        return detail
    }

    private fun commentsOf101(main: MainActivity): CommentFragment {
        val detail = detailOf(main, 101)
        // The comment links sit in the last row of the detail list.
        val last = detail.postDetailAdapter.itemCount - 1
        click(detail.binding!!.recycle, last, R.id.tvAllComments)
        waitUntil { current(main) is CommentFragment }
        return current(main) as CommentFragment
    }

    @Test
    fun commentsOfAPostOpenFromItsDetail() {
        val comments = commentsOf101(launchMain())
        waitUntil { comments.binding!!.rvComment.adapter?.itemCount == 1 }
    }

    @Test
    fun aGuestSentToLoginFromADetailIsNotSentThereAgainOnHome() {
        val main = launchMain()
        val detail = detailOf(main, 101)
        // A guest tapping the insert-comment link is sent to login.
        click(detail.binding!!.recycle, detail.postDetailAdapter.itemCount - 1, R.id.tvInsertComment)
        waitUntil { current(main) is LoginFragment }
        homeNav(main).popBackStack(R.id.homeFragment, false)
        waitUntil { current(main) is HomeFragment }
        // Idles a second, so any delayed redirect would already have moved the destination before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.homeFragment, homeNav(main).currentDestination!!.id)
    }

    @Test
    fun submitRefusesAnEmptyOrMalformedFormAndSendsAValidOne() {
        val main = launchMain()
        val comments = commentsOf101(main)
        comments.binding!!.tvInsertComment.performClick()
        waitUntil { current(main) is SubmitCommitDialog }
        val dialog = current(main) as SubmitCommitDialog
        val form = dialog.binding!!

        // An empty form is refused with the insert-comment message.
        form.btnSend.performClick()
        assertEquals(main.getString(R.string.plase_insert_comment), ShadowToast.getTextOfLatestToast())

        // A four-digit mobile number is refused as invalid, even with the description still empty.
        form.edtMobile.setText("0912")
        form.btnSend.performClick()
        assertEquals(main.getString(R.string.invalid_mobile), ShadowToast.getTextOfLatestToast())

        // An 11-digit number and a description pass both checks.
        form.edtMobile.setText("09121234567")
        form.edtDescription.setText("نظری تازه")
        form.btnSend.performClick()
        // The dialog closes and hands the result back under CONFIRM_ACTION; the comment is stored.
        waitUntil {
            current(main) !is SubmitCommitDialog &&
                homeNav(main).currentBackStackEntry!!.savedStateHandle.get<Boolean>("CONFIRM_ACTION") == true
        }
        // Reads post 101 back from the backend's media URL to show the comment reached the server.
        assertTrue(java.net.URL(HomeScreens.backend!!.mediaUrl() + "posts/101").readText().contains("نظری تازه"))
    }

    @Test
    fun closingTheSubmitDialogWhileItSendsTakesItsLoadingAway() {
        val main = launchMain()
        // Post 102, so the comment sent here stays off 101, whose comments the other tests count.
        val comments = open<CommentFragment>(main, R.id.commentFragment, CommentFragmentArgs(true, 102, emptyArray()).toBundle())
        comments.binding!!.tvInsertComment.performClick()
        waitUntil { current(main) is SubmitCommitDialog }
        val form = (current(main) as SubmitCommitDialog).binding!!
        form.edtMobile.setText("09121234567")
        form.edtDescription.setText("نظری دیگر")
        // The stand-in answers under its own lock: holding it keeps the answer back until the
        // user has closed the dialog.
        val loading = synchronized(HomeScreens.backend!!) {
            // The send shows a LoadingDialog, and its request waits on the backend's lock that
            // this block holds.
            form.btnSend.performClick()
            val shown = ShadowDialog.getLatestDialog() as LoadingDialog
            assertTrue(shown.isShowing)
            // Closing the form while the request is held back must take the loading dialog away
            // too.
            form.ivCancel.performClick()
            waitUntil { current(main) !is SubmitCommitDialog }
            shown
        }
        // Once the lock is released, the only check is that the loading dialog no longer shows.
        waitUntil { !loading.isShowing }
    }

    @Test
    fun searchFromHomePagesResultsAndOpensADetail() {
        val main = launchMain()
        (current(main) as HomeFragment).binding!!.btnSearch.performClick()
        waitUntil { current(main) is SearchPostFragment }
        val search = current(main) as SearchPostFragment
        // The query field sits inside the toolbar. Typing into it starts a search that the backend
        // answers with two posts.
        search.binding!!.toolbar.findViewById<EditText>(R.id.etQuery).setText("کتاب")
        waitUntil { search.postSearchAdapter.itemCount == 2 }
        click(search.binding!!.rvSearch, 0, R.id.cvPostItem)
        waitUntil { current(main) is PostDetailFragment }
        // The first result is post 101.
        assertEquals(101L, homeNav(main).currentBackStackEntry!!.arguments!!.getLong("id"))
    }

    @Test
    fun aPostImageOpensThePreview() {
        val main = launchMain()
        val detail = detailOf(main, 101)
        // Finds the first row of the IMG kind in the detail adapter.
        val image = detail.postDetailAdapter.currentList.indexOfFirst { it.enum.name == "IMG" }
        click(detail.binding!!.recycle, image, R.id.image)
        waitUntil { current(main) is PreviewFragment }
        val args = homeNav(main).currentBackStackEntry!!.arguments!!
        assertTrue(args.getStringArray("imageList")!![0].endsWith("/images/library-inside.jpg"))
    }

    @Test
    fun aVideoPostPlaysInThePlayerAndASwipeDownGoesBackToThePost() {
        val main = launchMain()
        detailOf(main, 101)
        // A Post with a video shortcode goes along as postResponse, while the player's URI comes
        // from videoUri.
        val post = Post(title = "ویدیو", postContent = "[video mp4=\"v.mp4\"]").apply { id = 7 }
        val video = open<VideoFragment>(main, R.id.videoFragment, bundleOf(
            "id" to 7L, "videoUri" to HomeScreens.backend!!.url() + "v.mp4", "titleString" to "ویدیو",
            "link" to "https://news.example/blog/7", "postResponse" to post))
        assertNotNull(video.player)
        assertEquals(video.player, video.binding!!.videoFullScreenPlayer.player)
        // The fragment has built a player, attached it to the full-screen view and loaded the
        // given video.
        assertTrue(video.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("v.mp4"))
        assertEquals("ویدیو", video.binding!!.title.text.toString())

        // Sends a down and then a move at x 100 straight to the player view, both timed at 0.
        fun drag(fromY: Float, toY: Float) = listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to toY).forEach { (action, y) ->
            video.binding!!.videoFullScreenPlayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        drag(300f, 100f) // up the screen: the video stays
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(main) is VideoFragment)
        // A 200-pixel drag down the screen closes the video and returns to the post detail opened
        // first.
        drag(100f, 300f)
        waitUntil { current(main) is PostDetailFragment }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = HomeScreens.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = HomeScreens.stopBackend()
    }
}
