/*
 * Room access to clubs_app_config: blocking reads sorted by name, one LiveData read, and suspend
 * insert, update, delete and clear operations.
 */
package com.zalletor.zalletor.v2.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalletor.zalletor.v2.data.model.ClubAppConfig

@Dao
interface ClubAppConfigDao {

    /**
     * Runs a blocking query on each property access, so call it off the main thread.
     */
    @get:Query("SELECT * FROM clubs_app_config ORDER BY name ASC")
    val clubs: List<ClubAppConfig?>?

    @get:Query("SELECT * FROM clubs_app_config WHERE booking=1 ORDER BY name ASC")
    val clubsNoBooking: List<ClubAppConfig?>?

    @get:Query("SELECT * FROM clubs_app_config ORDER BY name ASC")
    val clubsLiveData: LiveData<List<ClubAppConfig?>>?

    @Insert
    suspend fun insert(club: ClubAppConfig?)

    /**
     * Finds the row by primary key id and changes nothing if that id is absent.
     */
    @Update
    suspend fun update(club: ClubAppConfig?)

    @Delete
    suspend fun delete(club: ClubAppConfig?)

    /**
     * Deletes every club row and leaves sports untouched.
     */
    @Query("DELETE FROM clubs_app_config")
    suspend fun deleteAll()

}
