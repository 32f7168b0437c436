/*
 * Room data access for the history table: insert replaces a row on conflict, delete and
 * updateHistory find rows by id, and getHistories returns only rows with a date, newest first.
 */
package ir.cynorix.delta.domain.room.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

@Dao
interface HistorySearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: HistorySearch)

    @Query("DELETE FROM history WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * This is not a suspend function, so it runs on the calling thread.
     */
    @Query("update history SET date =:date where id =:id")
    fun updateHistory(id: Long, date: Date)

    @Query("SELECT * from history where date Is Not Null order by date desc")
    suspend fun getHistories(): MutableList<HistorySearch>
}
