/*
 * Room access to the posts table, where the reads and the delete match only rows that have
 * isFavorite set.
 */
package ir.cynorix.delta.domain.room.post

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface PostDao {

    /**
     * Pages favorites by id, newest first. For example, limit 20 with offset 40 returns the third
     * page.
     */
    @Query("select * from posts where isFavorite = 1 order by id desc limit :limit OFFSET :offset")
    suspend fun getAllPosts(limit:Int , offset:Int): List<Post>

    @Query("SELECT postId FROM posts WHERE isFavorite = 1")
    fun getAllPostsId(): List<Long>

    @Insert(onConflict = REPLACE)
    suspend fun insertPost(post: Post)

    @Update
    fun updatePost(post: Post)

    @Update
    fun updatePosts(posts: List<Post>)

    /**
     * Returns an empty list when no favorite has this postId.
     */
    @Query("SELECT * from posts WHERE postId= :postId and isFavorite = 1")
    fun getItemById(postId: Long): List<Post>

    /**
     * Rows with this postId that are not favorites stay in the table.
     */
    @Query("DELETE FROM posts WHERE postId = :postId and isFavorite = 1")
    suspend fun deletePost(postId: Long)
}
