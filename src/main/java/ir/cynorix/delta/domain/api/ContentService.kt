/*
 * Declares the media-server content calls used for menus, post lists, post details, comments and
 * bookmarks.
 */
package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.BookmarkResponse
import ir.cynorix.delta.domain.model.SubmitPostResponse
import ir.cynorix.delta.domain.model.request.BookmarkRequest
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.domain.room.post.Post
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Media server: menus, posts by offset and count, post details, comments and bookmarks. */
interface ContentService {
    @GET("menus")
    suspend fun getMenus(): Response<List<Menu>>

    /**
     * skip and take select a window of posts; skip 20 with take 10 asks for the third page of ten.
     * Retrofit leaves a null term out of the query.
     */
    @GET("posts")
    suspend fun posts(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("term") term: String?,
    ): Response<ArrayList<Post>>

    /**
     * Unlike posts, the search term is required here and is sent as "s".
     */
    @GET("posts/search")
    suspend fun searchPosts(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("s") term: String,
    ): Response<ArrayList<Post>>

    @GET("posts/{id}")
    suspend fun getPostDetail(@Path("id") id: Long): Response<Post>

    @POST("comments")
    suspend fun submitPost(@Body submitReq: SubmitCommentReq): Response<SubmitPostResponse>

    /**
     * Returns the bookmarked posts, paged by skip and take in the same way as posts.
     */
    @GET("bookmarks")
    suspend fun getFavorites(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<ArrayList<Post>>

    @POST("bookmarks")
    suspend fun toggleBookmark(@Body request: BookmarkRequest): Response<BookmarkResponse>
}
