/*
 * Exercises the magazine screens under Robolectric against G2Backend. Most tests launch one screen
 * with the intent extras it reads, click its views and poll with waitUntil. withMagServer points
 * the magazine, through the g2.magBaseUrl system property, at a local HttpServer whose replies a
 * test chooses, and restarts G2Backend when the block ends. manyVideos serves a 35-post term in
 * pages. rebuilt and rebuildView recreate shell pages and their views. The video tests combine
 * these to check paging, refreshing while a page is in flight, and a refresh that fails.
 */
package ir.cynorix.delta.g2

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import ir.cynorix.delta.R
import ir.cynorix.delta.activity.MainActivity
import ir.cynorix.delta.feeback.FeedbackActivity
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.offline
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.mag.CommentActivity
import ir.cynorix.delta.mag.PostContentActivity
import ir.cynorix.delta.mag.searchMag.SearchMagActivity
import ir.cynorix.delta.service.ResponseModel.mag.MagPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** G2's magazine: the shell's tabs, a post, comments, search and feedback, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class G2MagazineTest {
    @Before
    fun backend() {
        G2Backend.start()
    }

    @Test
    fun shellShowsTheClassifiedsTabAndOneTabPerMenu() {
        val main = launch(MainActivity::class.java)
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // Four tabs means the menus have arrived: tab 0's title comes from a string resource, tab
        // 1's from the served menu.
        waitUntil { tabs.tabCount == 4 }
        assertEquals(main.getString(R.string.essential_requirements), tabs.getTabAt(0)!!.text.toString())
        assertEquals("تازه‌ها", tabs.getTabAt(1)!!.text.toString())
    }

    /**
     * Sets only id, title and term "10"; every other field keeps MagPost's defaults.
     */
    private fun post(id: Int, title: String) = MagPost().apply { this.id = id; this.title = title; termId = "10" }

    @Test
    fun postScreenLoadsThePostAndMovesToTheNextOne() {
        // The list holds post 105 and then post 101, and selectedIndex 0 opens 105 first.
        val intent = Intent().putExtra("magPosts", arrayListOf(post(105, "بازار مسکن در زمستان"), post(101, "خانه‌های کوچک، زندگی بزرگ")))
            .putExtra("selectedIndex", 0)
        val screen = launch(PostContentActivity::class.java, intent)
        val content = screen.findViewById<TextView>(R.id.tvContent)
        // The body arrives after launch, so the test waits for a phrase from post 105's content.
        waitUntil { content.text.contains("قیمت‌ها در زمستان") }
        // tvNext moves to index 1, post 101, whose content replaces the text in the same TextView.
        screen.findViewById<TextView>(R.id.tvNext).performClick()
        waitUntil { content.text.contains("چیدمان فضای کوچک") }
        assertEquals("خانه‌های کوچک، زندگی بزرگ", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun commentIsRefusedWhenEmptyAndStoredWhenWritten() {
        // An empty comment list, so the screen opens with no comments of its own.
        val intent = Intent().putExtra("postId", 102).putExtra("comments", arrayListOf<Any>())
        val comments = launch(CommentActivity::class.java, intent)
        comments.findViewById<android.view.View>(R.id.rlInsertComment).performClick()
        // The latest dialog is the comment form that the click opened.
        val dialog = ShadowDialog.getLatestDialog()
        // Sending with both fields empty must put an error on the text field.
        dialog.findViewById<android.view.View>(R.id.btnSend).performClick()
        assertTrue(dialog.findViewById<EditText>(R.id.edtText).error != null)
        dialog.findViewById<EditText>(R.id.edtName).setText("رضا")
        dialog.findViewById<EditText>(R.id.edtText).setText("مطلب خوبی بود")
        dialog.findViewById<android.view.View>(R.id.btnSend).performClick()
        // The dialog closing is taken as the sign that the comment was sent.
        waitUntil { !dialog.isShowing }
        // Opening post 102 afterwards checks that G2Backend now counts the stored comment.
        val screen = launch(PostContentActivity::class.java, Intent()
            .putExtra("magPosts", arrayListOf(post(102, "نور در معماری معاصر"))).putExtra("selectedIndex", 0))
        val count = screen.findViewById<TextView>(R.id.tvComments)
        // Either a Latin or a Persian digit one is accepted, since the count may be shown in
        // either.
        waitUntil { count.text.contains("1") || count.text.contains("۱") }
        count.performClick() // the post is open to comments: the comment screen may write one
        // The started activity is the comment screen, and its commentStatus extra must be true.
        assertTrue(org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.getBooleanExtra("commentStatus", false))
    }

    @Test
    fun morePostsListsTheTermsPosts() {
        // Term 10 is the term expected to hold two posts.
        val more = launch(ir.cynorix.delta.mag.MorePostsActivity::class.java, Intent().putExtra("termId", 10).putExtra("name", "تازه‌ها"))
        val list = more.findViewById<RecyclerView>(R.id.rvMorePostss)
        waitUntil { list.adapter?.itemCount == 2 }
    }

    @Test
    fun morePostsShowsTheErrorWhenTheFirstPageIsRefusedAndItsRetryLoads() {
        // Every reply reports failure with a null list, so the first page cannot load.
        withMagServer({ """{"successed":false,"list":null}""" }) {
            val more = launch(ir.cynorix.delta.mag.MorePostsActivity::class.java, Intent().putExtra("termId", 10).putExtra("name", "تازه‌ها"))
            // The retry button sits inside the loading view, which is where the error shows.
            val retry = more.findViewById<android.view.View>(R.id.loadingView).findViewById<android.view.View>(R.id.btnOk)
            waitUntil { retry.isShown }
            // Restarting G2Backend while the block is still running points the magazine back at
            // it, so the retry gets the two posts.
            G2Backend.start()
            retry.performClick()
            val list = more.findViewById<RecyclerView>(R.id.rvMorePostss)
            waitUntil { list.adapter?.itemCount == 2 }
        }
    }

    /**
     * Runs [block] with the magazine at a server whose every reply is [answer] of the request's
     * query parameters, then points the magazine back at the stand-in.
     */
    private fun <T> withMagServer(answer: (Map<String, String>) -> String, block: () -> T): T {
        // Port 0 lets the system pick a free port, which is read back later from
        // server.address.port.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val body = answer(query).toByteArray()
            // The length is the byte count of the UTF-8 body, which differs from its char count
            // for Persian text.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Set after start so the URL carries the port that was actually bound.
            System.setProperty("g2.magBaseUrl", "http://127.0.0.1:${server.address.port}/")
            return block()
        } finally {
            server.stop(0)
            G2Backend.start()
        }
    }

    /** 35 posts of the video term (13), paged by start and offset. */
    private fun manyVideos(q: Map<String, String>): String {
        // For start 30 and offset 30 the range ends at min(35, 60), giving posts 30–34 with ids
        // 1030–1034. A start of 35 or more gives "[]".
        val start = q.getValue("start").toInt()
        val posts = (start until minOf(35, start + q.getValue("offset").toInt())).joinToString(",") { """{"id":${1000 + it},"title":"ویدیو $it","termId":"13","date":"2026-12-01 10:00:00"}""" }
        return "[$posts]"
    }

    /** A shell page as the system rebuilds it: from its arguments alone, with no listeners. */
    private fun <T : androidx.fragment.app.Fragment> rebuilt(page: T, termId: String = "13", termName: String = "ویدیو") = page.apply {
        // Each page built here claims position 3, whatever its term.
        arguments = android.os.Bundle().apply { putInt("position", 3); putString("termId", termId); putString("termName", termName) }
    }

    /** Destroys and recreates [page]'s view, as going back to it does. */
    private fun rebuildView(main: MainActivity, page: androidx.fragment.app.Fragment) {
        // Detach and attach with commitNow destroy and recreate the view, while the fragment
        // instance is kept.
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
    }

    @Test
    fun aRebuiltVideoPageScrollsPagesAgainAfterARefreshAndListsInANewView() {
        val main = launch(MainActivity::class.java)
        withMagServer(::manyVideos) {
            val video = rebuilt(ir.cynorix.delta.mag.video.VideoFragment())
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, video).commitNow()
            fun list() = video.requireView().findViewById<RecyclerView>(R.id.main_recycler)
            // 30 is the size of the first page the fragment asks for.
            waitUntil { list().adapter?.itemCount == 30 }
            list().smoothScrollToPosition(29) // the next page loads near the end
            // 35 means posts 30–34 were appended and no more exist.
            waitUntil { list().adapter?.itemCount == 35 }
            // After the refresh resets the list to the first page, the scroll must load the second
            // page again.
            video.onRefresh()
            waitUntil { list().adapter?.itemCount == 30 }
            list().smoothScrollToPosition(29)
            waitUntil { list().adapter?.itemCount == 35 }
            // The list is looked up again after the rebuild, so the new view's adapter is the one
            // checked.
            rebuildView(main, video) // the new list shows the posts
            waitUntil { list().adapter?.itemCount == 35 }
        }
    }

    @Test
    fun aVideoRefreshDuringAPageLoadListsTheFirstPageOnceAndAFailedRefreshStopsItsSpinner() {
        val main = launch(MainActivity::class.java)
        // pageAsked opens when the server receives the start=30 request; release holds that reply
        // back for up to 20 seconds.
        val pageAsked = java.util.concurrent.CountDownLatch(1)
        val release = java.util.concurrent.CountDownLatch(1)
        val video = rebuilt(ir.cynorix.delta.mag.video.VideoFragment())
        fun list() = video.requireView().findViewById<RecyclerView>(R.id.main_recycler)
        withMagServer({ q ->
            if (q["start"] == "30") { pageAsked.countDown(); release.await(20, java.util.concurrent.TimeUnit.SECONDS) }
            manyVideos(q)
        }) {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, video).commitNow()
            waitUntil { list().adapter?.itemCount == 30 }
            list().smoothScrollToPosition(29)
            waitUntil { pageAsked.count == 0L } // the second page is on its way
            video.onRefresh()
            // The held page is released only after the refresh. Waiting for 30 expects the first
            // page listed once, neither doubled nor extended by the late page.
            release.countDown()
            waitUntil { list().adapter?.itemCount == 30 }
        }
        // The swipe view is read after withMagServer, so G2Backend is back in place for the
        // offline block.
        val swipe = video.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)
        offline("g2.magBaseUrl") {
            // The spinner is switched on by hand, as a swipe would do.
            swipe.isRefreshing = true
            video.onRefresh()
            waitUntil { video.requireView().findViewById<android.view.View>(R.id.loadingView).visibility == android.view.View.VISIBLE }
            // A failed refresh must turn the spinner off as well as showing the loading view.
            assertEquals(false, swipe.isRefreshing)
        }
    }

    @Test
    fun aMagazinePageListsItsPostsInANewView() {
        val main = launch(MainActivity::class.java)
        // Term "10" and its name, so the page lists that term's two posts.
        val page = rebuilt(ir.cynorix.delta.activity.MagFragment(), "10", "تازه‌ها")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        fun list() = page.requireView().findViewById<RecyclerView>(R.id.main_recycler)
        waitUntil { list().adapter?.itemCount == 2 }
        // Both the first view and the rebuilt one must list the two posts.
        rebuildView(main, page)
        waitUntil { list().adapter?.itemCount == 2 }
    }

    @Test
    fun shellPagesLeftBeforeTheirRequestFailsDoNotCrash() {
        val main = launch(MainActivity::class.java)
        offline("g2.magBaseUrl") {
            for (page in listOf(rebuilt(ir.cynorix.delta.mag.video.VideoFragment()), rebuilt(ir.cynorix.delta.activity.MagFragment()))) {
                main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
                // The loading view is kept from before removal, because requireView fails once the
                // page is gone.
                val loading = page.requireView().findViewById<android.view.View>(R.id.loadingView)
                // Removed at once, so the page's request fails after it has left; the test passes
                // if that only turns the kept view visible.
                main.supportFragmentManager.beginTransaction().remove(page).commitNow()
                waitUntil { loading.visibility == android.view.View.VISIBLE }
            }
        }
    }

    @Test
    fun commentsAreListedWithTheirReplies() {
        // Comments are built from JSON with Gson, filling the fields the adapter reads.
        fun comment(id: String, parent: String, name: String) = com.google.gson.Gson().fromJson(
            """{"id":"$id","parentId":"$parent","auther":"$name","content":"…","commentDate":"2026-12-17 10:00:00"}""", ir.cynorix.delta.service.ResponseModel.mag.Comment::class.java)
        // Comment 1 has parentId 0, and comment 2 has parentId 1.
        val intent = Intent().putExtra("postId", 102).putExtra("comments", arrayListOf(comment("1", "0", "رضا"), comment("2", "1", "مریم")))
        val comments = launch(CommentActivity::class.java, intent)
        val list = comments.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvComment)
        // The reply is expected at row 1, right after its parent.
        assertEquals("مریم", G2Backend.row(list, 1).findViewById<TextView>(R.id.tvName).text.toString()) // the reply, under its comment
    }

    @Test
    fun searchFindsPostsByTitle() {
        val search = launch(SearchMagActivity::class.java)
        // The word is expected to appear in exactly one served title.
        search.search("نور")
        val list = search.findViewById<RecyclerView>(R.id.rvSearch)
        waitUntil { list.adapter != null && list.adapter!!.itemCount == 1 }
        // A query matching nothing must empty the list, not leave the old result.
        search.search("هیچ‌چیز")
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun feedbackIsRefusedWhenEmptyAndSentWhenWritten() {
        val server = G2Backend.start()
        // Feedbacks sent by earlier tests may already be stored, so only growth is measured.
        val before = server.g2().feedbacks().size
        val screen = launch(FeedbackActivity::class.java)
        // With everything empty, the error falls on the text field.
        screen.findViewById<android.view.View>(R.id.btnSend).performClick()
        assertTrue(screen.findViewById<EditText>(R.id.edtText).error != null)
        screen.findViewById<EditText>(R.id.edtMobile).setText("0912")
        screen.findViewById<EditText>(R.id.edtText).setText("برنامه خوبی است")
        screen.findViewById<android.view.View>(R.id.btnSend).performClick()
        // With text present, a four-digit mobile is refused next.
        assertTrue(screen.findViewById<EditText>(R.id.edtMobile).error != null)
        screen.findViewById<EditText>(R.id.edtMobile).setText("09121234567")
        screen.findViewById<android.view.View>(R.id.btnSend).performClick()
        waitUntil { server.g2().feedbacks().size == before + 1 }
        // last() is the feedback just sent, and its "text" holds what was typed.
        assertEquals("برنامه خوبی است", server.g2().feedbacks().last().get("text").asString)
    }
}
