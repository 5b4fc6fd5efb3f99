/*
 * Gives Room access to the Club table: replacing inserts, deletes, and lookups by idClub or of all
 * clubs.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.Club

@Dao
interface ClubDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(club: Club)

    @Delete
    suspend fun delete(club: Club)

    @Query("DELETE FROM Club")
    suspend fun deleteAll()

    /**
     * A blocking lookup by idClub; unlike the other reads here it is not a suspend function.
     */
    @Query("SELECT * FROM Club where idClub == :idClub")
    fun getPlayerByIdPlayer(idClub: Int): Club

    @Query("SELECT * FROM Club")
    suspend fun getClubs(): List<Club>
}
