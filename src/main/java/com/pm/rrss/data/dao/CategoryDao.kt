/*
 * Gives Room access to the Category table: replacing inserts, deletes, and reads of one category
 * by idCategory or of all of them.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.Category

@Dao
interface CategoryDao {
    /**
     * REPLACE removes an existing row with the same key and writes the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: Category)

    @Delete
    suspend fun delete(category: Category)

    @Query("DELETE FROM Category")
    suspend fun deleteAll()

    /**
     * Not a suspend function, so it blocks the caller; by default Room rejects such calls on the
     * main thread.
     */
    @Query("SELECT * FROM Category where idCategory == :idCategory")
    fun getCategoryById(idCategory: Int): Category

    @Query("SELECT * FROM Category")
    suspend fun getCategories(): List<Category>
}
