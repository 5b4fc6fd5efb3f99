/*
 * Gives Room access to Team entities stored in the MatchTeam table, each tied to a match through
 * idMatch.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.Team

@Dao
interface TeamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(team: Team)

    @Delete
    suspend fun delete(team: Team)

    @Query("DELETE FROM MatchTeam")
    suspend fun deleteAll()

    /**
     * Clears the teams of one match only.
     */
    @Query("DELETE FROM MatchTeam where idMatch == :idMatch")
    suspend fun deleteAllFromMatch(idMatch: Int)

    @Query("SELECT * FROM MatchTeam")
    suspend fun getTeams(): List<Team>

    /**
     * Looks up a single team by idTeam; getTeamsOfEvent below instead returns all teams that share
     * an idMatch.
     */
    @Query("SELECT * FROM MatchTeam where idTeam == :idTeam")
    suspend fun getTeam(idTeam: Int): Team

    @Query("SELECT * FROM MatchTeam where idMatch = :idMatch")
    suspend fun getTeamsOfEvent(idMatch: Int): List<Team>
}
