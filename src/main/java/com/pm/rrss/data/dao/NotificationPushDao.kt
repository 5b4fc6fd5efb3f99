/*
 * Gives Room access to NOTIFICATION_PUSH: inserts that return the new row id, a bulk delete, a
 * filtered list per group and a count per group.
 */
package com.pm.rrss.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.NotificationPush

@Dao
interface NotificationPushDao {

    /**
     * Returns the SQLite rowId of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notificationPush: NotificationPush) : Long

    @Delete
    suspend fun delete(notificationPush: NotificationPush)

    @Query("DELETE FROM NOTIFICATION_PUSH")
    suspend fun deleteAll()

    /**
     * Keeps only types 0 and 1 and rows whose idMatch differs from the argument, newest first.
     * With the default "", only notifications with a set, non-empty idMatch are returned.
     */
    @Query("SELECT * FROM NOTIFICATION_PUSH where " +
                                    "idGroup = :idGroup  " +
                                    "AND idMatch <> :idMatch " +
                                    "AND type in (0,1)" +
                                    "ORDER BY dateNotification DESC")
    suspend fun getNotifications(idGroup: String, idMatch:String = ""): List<NotificationPush>


    /**
     * Counts every notification of the group, whatever its type or match.
     */
    @Query("SELECT COUNT() FROM NOTIFICATION_PUSH WHERE idGroup = :idGroup")
    suspend fun getNotificationGroupCount(idGroup: String): Int
}
