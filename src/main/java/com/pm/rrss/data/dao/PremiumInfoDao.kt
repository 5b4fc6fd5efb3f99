/*
 * Gives Room access to PremiumInfo rows, with a LiveData of the latest purchase and a full list.
 */
package com.pm.rrss.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.PremiumInfo

@Dao
interface PremiumInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: PremiumInfo)

    @Delete
    suspend fun delete(info: PremiumInfo)

    @Query("DELETE FROM PremiumInfo")
    suspend fun deleteAll()

    /**
     * Sorts by purchaseTime and keeps one row, so observers get the most recent purchase. They get
     * null while the table is empty and a new value after each change to it.
     */
    @Query("SELECT * FROM PremiumInfo ORDER BY purchaseTime DESC LIMIT 1")
    fun getPremiumInfoByUId(id: String): LiveData<PremiumInfo?>

    @Query("SELECT * FROM PremiumInfo")
    suspend fun getInfors(): List<PremiumInfo>
}
