/*
 * Room data access for offline copies of menus and posts. Menus are inserted with
 * replace-on-conflict, counted, read back whole or cleared by deleteMenus. Posts are paged by
 * term, newest first, and looked up by postId. In the queries, a null termId turns off the term
 * filter. insertOrUpdate adds only posts that getItemById does not find, and
 * deleteItemFromDatabase trims a term down to its newest posts, keeping favourites.
 */
package ir.cynorix.delta.domain.room.offline

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.cynorix.delta.domain.model.other.Comment
import ir.cynorix.delta.domain.model.other.HtmlTag
import ir.cynorix.delta.domain.room.post.Post

@Dao
interface OfflineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMenus(post: List<Menu>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenu(post: Menu)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(post: Post)

    @Query("DELETE FROM menus")
    suspend fun deleteMenus()

    /**
     * Not a suspend function, so it runs on the calling thread.
     */
    @Query("SELECT COUNT(id) from menus")
    fun getMenuOfflineSize():Int

    @Query("SELECT COUNT(postId) from posts WHERE (:termId IS NULL OR termId =:termId) order by date desc limit :limit OFFSET :offset")
    fun getPostOfflineSize(termId: String?,limit:Int,offset:Int):Int

    @Query("SELECT * from menus")
    suspend fun getMenus(): List<Menu>

    /**
     * With limit 20 and offset 40, this returns the third page of 20 posts for the term, or for
     * all terms when termId is null.
     */
    @Query("SELECT * from posts WHERE (:termId IS NULL OR termId =:termId) order by date desc limit :limit OFFSET :offset")
    suspend fun getPostOffline(termId: String?,limit:Int,offset:Int): List<Post>

    /**
     * Runs on the calling thread and returns null when no post matches the postId and the optional
     * termId.
     */
    @Query("select * from posts where postId = :postId and (:termId IS NULL OR termId = :termId)")
    fun getPostDetailOffline(postId: Long?,termId: String?): Post?

    @Query("SELECT * from posts WHERE postId = :postId and (:termId IS NULL OR termId =:termId) ")
    suspend fun getItemById(postId: Long?,termId: Long?): List<Post>

    /**
     * With count 50 and 60 posts in the term, the 10 oldest are deleted unless isFavorite is
     * nonzero; favourites still count toward the newest 50.
     */
    @Query("delete FROM posts where termId = :termId and isFavorite = 0 and postId not IN (SELECT postId from posts where termId = :termId ORDER BY date desc LIMIT :count)")
    suspend fun deleteItemFromDatabase(termId: Long,count:Int)

    /**
     * Every listed column is overwritten with the given value, nulls included; isFavorite and
     * termId are not in the SET list, so they keep their values.
     */
    @Query("UPDATE posts SET link=:link,leadTitle=:leadTitle,title=:title,date=:date,author=:author,image=:image,postContent=:postContentDetail,titr=:titr,source_name=:sourceName,source_link=:sourceLink," +
            "viewCount=:viewCount,averageScore=:averageScore,myScore=:myScore,termName=:termName,scoreCount=:scoreCount,comments=:comments,relatePosts=:relatePosts,tags=:tags,commentStatus=:commentStatus WHERE postId = :postId")
    suspend fun updatePost(
        link: String?, leadTitle: String?, title: String?, date: String?,
        author: String?, image: String?, postContentDetail: String?, titr: String?,
        sourceName: String?, sourceLink: String?, viewCount: String?,
        averageScore: String?, myScore: String?, termName: String?,
        scoreCount: String?,
        comments: ArrayList<Comment>?,
        relatePosts: ArrayList<Post>?,
        tags: ArrayList<HtmlTag>?,
        commentStatus: String?,
        postId: Long
    )


    // Inserts only posts that are not stored yet for their term
    suspend fun insertOrUpdate(posts: List<Post>){
        // Each post costs its own lookup and insert, with no surrounding transaction, so if one
        // fails the earlier inserts stay in place.
        for(it in posts){
            // A non-numeric termId makes toLong throw; a null termId matches on postId alone.
            val item = getItemById(it.postId,it.termId?.toLong())
            if (item.isEmpty()){
                // REPLACE is only reached here when no row matched, so existing posts are never
                // overwritten by this loop.
                insertPost(it)
            }
        }
    }
}
