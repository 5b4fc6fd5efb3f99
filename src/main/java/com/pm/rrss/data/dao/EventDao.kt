/*
 * Runs Room queries on the Event table and returns plain Event rows or EventEx results as suspend
 * calls, LiveData or a paging factory. Rows with an empty idMatch are treated as public matches.
 * getPublicEventsLiveData filters them and deletePublicMatchesWhereNotIn prunes them, while
 * getMyEventsLiveData returns the rows with a non-empty idMatch.
 */
package com.pm.rrss.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import java.util.ArrayList
import java.util.Date

@Dao
interface EventDao {
    /**
     * insert and deleteEvent are blocking, unlike the suspend deletes, so they must run off the
     * main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: Event)

    @Delete
    suspend fun delete(event: Event)

    @Query("DELETE FROM Event")
    suspend fun deleteAll()

    @Query("DELETE FROM Event where idGroup == :groupId")
    suspend fun deleteEventOfGroup(groupId: Int)

    @Query("DELETE FROM Event Where idEvent == :idEvent")
    fun deleteEvent(idEvent: Int)

    @Query("SELECT * FROM EVENT where idGroup = :idGroup")
    fun getEventsLiveData(idGroup: String, type: Int?): LiveData<List<EventEx>>

    /**
     * Only matches whose totalTingTimeMatch is still null qualify.
     */
    @Query("SELECT * FROM EVENT e where e.totalTingTimeMatch is null and e.idMatch = :uuidMatch")
    suspend fun getEventEx(uuidMatch: String): EventEx

    @Query("SELECT * FROM EVENT e where e.idEvent = :idEvent")
    suspend fun getEventEx(idEvent: Int): EventEx?

    @Query("SELECT * FROM EVENT e where e.idEvent = :idEvent")
    fun getEventLiveData(idEvent: Int): LiveData<EventEx?>

    @Query("SELECT * FROM EVENT e where e.idEvent = :idEvent")
    suspend fun getEvent(idEvent: Int): Event?

    @Query("SELECT * FROM EVENT WHERE idMatch != ''")
    fun getMyEventsLiveData(): DataSource.Factory<Int, EventEx>

    /**
     * Keeps public events from dateMatch onward that have a nonzero winner or retired == 2, newest
     * first. A row with winner 0 and retired 1 is left out.
     */
    @Query("SELECT * FROM EVENT where idMatch == '' AND dateTimeMatch >= :dateMatch AND (winner != 0 OR retired == 2) order by dateTimeMatch DESC")
    fun getPublicEventsLiveData(dateMatch: Date): LiveData<List<EventEx>>

    /**
     * Room expands ids into the IN list: with ids [4, 9], every public event except 4 and 9 is
     * deleted. An empty list removes every public event, since SQLite treats NOT IN () as true.
     */
    @Query("DELETE FROM EVENT where idMatch == '' and idEvent not in (:ids)")
    suspend fun deletePublicMatchesWhereNotIn(ids: ArrayList<Int>)
}
