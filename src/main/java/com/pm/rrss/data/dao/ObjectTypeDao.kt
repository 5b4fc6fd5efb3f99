/*
 * Gives Room access to OBJECTTYPE, read by alias or as a full list sorted by alias.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.ObjectType

@Dao
interface ObjectTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(objectType: ObjectType)

    /**
     * Writes the whole list in one call, and each row replaces any existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(objectType: List<ObjectType>)

    @Delete
    suspend fun delete(objectType: ObjectType)

    @Query("DELETE FROM OBJECTTYPE")
    suspend fun deleteAll()

    /**
     * Returns null when no row has that alias; if several rows do, the first row read is returned.
     */
    @Query("SELECT * FROM OBJECTTYPE where alias == :alias")
    suspend fun getObjectTypeByAlias(alias: String): ObjectType?

    @Query("SELECT * FROM ObjectType order by alias ASC")
    suspend fun getObjectType(): List<ObjectType>
}
