/*
 * Room database with Post, Menu and HistorySearch tables and three DAOs that Room implements.
 * Date, list and object columns are stored through the listed converters. getInstance builds one
 * shared instance on the file post_db.db and returns that same object on every later call.
 */
package ir.cynorix.delta.domain.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ir.cynorix.delta.domain.room.convertor.CommentConvertor
import ir.cynorix.delta.domain.room.convertor.DateConvertor
import ir.cynorix.delta.domain.room.convertor.HtmlTagConvertor
import ir.cynorix.delta.domain.room.convertor.NodeImageConvertor
import ir.cynorix.delta.domain.room.convertor.RelatedPostConvertor
import ir.cynorix.delta.domain.room.convertor.TableConvertor
import ir.cynorix.delta.domain.room.convertor.TableVisibilityConvertor
import ir.cynorix.delta.domain.room.convertor.WebMenuListConverter
import ir.cynorix.delta.domain.room.history.HistorySearch
import ir.cynorix.delta.domain.room.history.HistorySearchDao
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.domain.room.offline.OfflineDao
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.domain.room.post.PostDao

/**
 * Any entity change needs a higher version; with destructive fallback, the upgrade drops all
 * stored rows.
 */
@Database(
    entities = [Post::class, Menu::class, HistorySearch::class],
    version = 6,
    exportSchema = false
)
@TypeConverters(
    value = [DateConvertor::class,
        CommentConvertor::class,
        RelatedPostConvertor::class,
        HtmlTagConvertor::class,
        NodeImageConvertor::class,
        TableConvertor::class,
        TableVisibilityConvertor::class,
        WebMenuListConverter::class
    ]
)
abstract class AppDatabase : RoomDatabase() {

    abstract val postDao: PostDao

    abstract val offlineDao: OfflineDao

    abstract val historySearchDao: HistorySearchDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The check and the build both happen under the lock, so two threads cannot create two
            // databases.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // applicationContext keeps the database from holding on to an Activity.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, "post_db.db"
                    ).fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
