/*
 * Gives Room access to GROUP_PLAYER_TABLE rows, each keyed by idGroupPlayer and tied to a group
 * through idGroup, with a bulk delete per group.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.GroupPlayer

@Dao
interface GroupPlayerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(groupPlayer: GroupPlayer)

    @Delete
    suspend fun delete(groupPlayer: GroupPlayer)

    @Query("DELETE FROM GROUP_PLAYER_TABLE")
    suspend fun deleteAll()

    /**
     * Removes every row whose idGroup matches and leaves other groups' rows in place.
     */
    @Query("delete FROM GROUP_PLAYER_TABLE where idGroup = :idGroup")
    suspend fun deleteAllFromGrom(idGroup: Int)

    /**
     * A single suspend lookup by the row key idGroupPlayer.
     */
    @Query("SELECT * FROM GROUP_PLAYER_TABLE where idGroupPlayer == :idGroupPlayer")
    suspend fun getGroupPlayer(idGroupPlayer: Int): GroupPlayer
}
