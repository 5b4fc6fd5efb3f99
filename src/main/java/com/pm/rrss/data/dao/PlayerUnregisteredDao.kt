/*
 * Gives Room access to PLAYERUNREGISTERED rows: replacing inserts, deletes, a lookup by
 * idPlayerUnregistered and a full list.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.PlayerUnregistered

@Dao
interface PlayerUnregisteredDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playerUnregistered: PlayerUnregistered)

    @Delete
    suspend fun delete(playerUnregistered: PlayerUnregistered)

    @Query("DELETE FROM PLAYERUNREGISTERED")
    suspend fun deleteAll()

    /**
     * A blocking lookup that returns null when no row has that id, so it must run off the main
     * thread.
     */
    @Query("SELECT * FROM PLAYERUNREGISTERED where idPlayerUnregistered == :idPlayerUnregistered")
    fun getPlayerByIdPlayer(idPlayerUnregistered: Int): PlayerUnregistered?

    @Query("SELECT * FROM PLAYERUNREGISTERED")
    suspend fun getPlayersUnregistered(): List<PlayerUnregistered>
}
