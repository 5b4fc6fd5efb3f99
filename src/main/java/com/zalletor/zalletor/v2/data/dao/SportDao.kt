/*
 * Room access to the sports table: blocking and LiveData reads sorted by name, plus suspend
 * insert, update, delete and clear operations.
 */
package com.zalletor.zalletor.v2.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalletor.zalletor.v2.data.model.Sport

@Dao
interface SportDao {
    /**
     * Queries on each access and blocks the calling thread.
     */
    @get:Query("SELECT * FROM sports ORDER BY name ASC")
    val sports: List<Sport?>?

    @get:Query("SELECT * FROM sports ORDER BY name ASC")
    val sportsLiveData: LiveData<List<Sport?>>?

    @Insert
    suspend fun insert(sport: Sport?)

    @Update
    suspend fun update(sport: Sport?)

    @Delete
    suspend fun delete(sport: Sport?)

    /**
     * Deletes every sport row in one statement.
     */
    @Query("DELETE FROM sports")
    suspend fun deleteAll()
}
