/*
 * Room access to the teamsGroupPlayers table; every function suspends, so callers run it from a
 * coroutine, and rows are selected by team group, row id or match.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.TeamGroupPlayer

@Dao
interface TeamGroupPlayerDao {

    /**
     * A row that conflicts on a key or unique constraint is replaced instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(teamGroupPlayer: TeamGroupPlayer)
    @Delete
    suspend fun delete(teamGroupPlayer: TeamGroupPlayer)
    @Query("SELECT * FROM teamsGroupPlayers WHERE idTeamGroup == :idTeam")
    suspend fun getTeamGroupPlayersOfTeam(idTeam: Int): List<TeamGroupPlayer>
    @Query("SELECT * FROM teamsGroupPlayers WHERE id == :idTeamGroupPlayer")
    suspend fun getTeamGroupPlayer(idTeamGroupPlayer: Int): TeamGroupPlayer
    /**
     * Clears all of a match's rows, whatever their team group.
     */
    @Query("DELETE FROM teamsGroupPlayers WHERE idMatch == :idMatch")
    suspend fun deleteAllFromMatch(idMatch: Int)
    @Query("SELECT * FROM teamsGroupPlayers")
    suspend fun getTeamGroupPlayers(): List<TeamGroupPlayer>
    @Query("DELETE FROM teamsGroupPlayers")
    suspend fun deleteAll()
}
