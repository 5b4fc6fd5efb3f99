/*
 * Gives Room access to SetMatch rows, each keyed by id and tied to a match through idMatch.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.SetMatch

@Dao
interface SetMatchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(setMatch: SetMatch)

    @Delete
    suspend fun delete(setMatch: SetMatch)

    @Query("DELETE FROM SetMatch")
    suspend fun deleteAll()

    /**
     * Removes every set whose idMatch equals the argument and leaves other matches' sets in place.
     */
    @Query("DELETE FROM SetMatch where idMatch == :idMatch")
    suspend fun deleteAllFromMatch(idMatch: Int)

    /**
     * Returns null when no set has that id.
     */
    @Query("SELECT * FROM SetMatch where id == :idSet")
    suspend fun getSet(idSet: Int): SetMatch?

    @Query("SELECT * FROM SetMatch where idMatch == :idMatch")
    fun getSetsEvent(idMatch: Int): List<SetMatch>
}
