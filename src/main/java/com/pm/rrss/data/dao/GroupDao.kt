/*
 * Gives Room access to GROUP_TABLE, where isDeleted flags a group as removed while its row stays.
 * getGroups, getGroup and getAllGroups skip flagged rows. The IncludeDeleted variants and the
 * LiveData and GroupEx lookups by id do not filter them, and getGroupDeleted returns only flagged
 * rows.
 */
package com.pm.rrss.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pm.rrss.data.model.Group
import com.pm.rrss.data.model.GroupEx

@Dao
interface GroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(group: Group)

    /**
     * Matches the row by primary key; if no row matches, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(group: Group)

    @Delete
    suspend fun delete(group: Group)

    @Query("DELETE FROM GROUP_TABLE")
    suspend fun deleteAll()

    /**
     * Removes every group whose id is not in ids: with [2, 7], only groups 2 and 7 remain.
     */
    @Query("DELETE FROM GROUP_TABLE WHERE idGroup not in (:ids)")
    suspend fun deleteWhereNotIn(ids: List<Int>)

    @Query("SELECT * FROM GROUP_TABLE g where isDeleted == 0")
    fun getGroups(): LiveData<List<GroupEx>>

    @Query("SELECT * FROM GROUP_TABLE where idGroup == :idGroup AND isDeleted == 0")
    suspend fun getGroup(idGroup: Int): Group?
    @Query("SELECT * FROM GROUP_TABLE where idGroup == :idGroup")
    suspend fun getGroupIncludeDeleted(idGroup: Int): Group?

    @Query("SELECT * FROM GROUP_TABLE where idGroup == :idGroup")
    fun getGroupLiveData(idGroup: Int): LiveData<Group>

    @Query("SELECT * FROM GROUP_TABLE g where g.idGroup = :idGroup")
    fun getGroupExLiveData(idGroup: Int): LiveData<GroupEx>

    /**
     * A blocking call, unlike the suspend getGroupExIncludeDeleted, which runs the same query.
     */
    @Query("SELECT * FROM GROUP_TABLE where idGroup == :idGroup")
    fun getGroupEx(idGroup: Int): GroupEx

    @Query("SELECT * FROM GROUP_TABLE where idGroup == :idGroup")
    suspend fun getGroupExIncludeDeleted(idGroup: Int): GroupEx?

    @Query("SELECT *FROM GROUP_TABLE g where isDeleted == 0")
    fun getAllGroups(): List<Group>

    /**
     * Counts the rows for idGroup that are flagged deleted, so a group with isDeleted 0 gives 0.
     */
    @Query("SELECT COUNT() FROM GROUP_TABLE g where idGroup = :idGroup AND isDeleted != 0")
    fun getGroupCount(idGroup: Int): Int?

    @Query("SELECT *FROM GROUP_TABLE g where isDeleted != 0")
    fun getGroupDeleted(): List<Group>
}
