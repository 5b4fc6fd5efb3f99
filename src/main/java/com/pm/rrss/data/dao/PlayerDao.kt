/*
 * Gives Room access to the Player table, looked up by idPlayer or by the login uid stored in
 * uIdLogin.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.Player

@Dao
interface PlayerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(player: Player)

    @Delete
    suspend fun delete(player: Player)

    @Query("DELETE FROM Player")
    suspend fun deleteAll()

    /**
     * A blocking read, so callers must stay off the main thread.
     */
    @Query("SELECT * FROM Player where idPlayer == :idPlayer")
    fun getPlayerByIdPlayer(idPlayer: Int): Player

    /**
     * A suspend variant that matches uIdLogin exactly against uuid.
     */
    @Query("SELECT * FROM Player where uIdLogin == :uuid")
    suspend fun getPlayerByUId(uuid: String): Player

    @Query("SELECT * FROM Player")
    suspend fun getPlayers(): List<Player>
}
