/*
 * Cancels the shown notifications stored for a group, or for one of its matches, and deletes their
 * records. The work runs in a coroutine on the IO dispatcher, so deleteNotifications returns
 * before it runs. For each stored row, the coroutine cancels the notification by id, cancels a
 * tagged one, then deletes the row.
 */
package com.pm.rrss.data.repository

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.pm.rrss.data.dao.NotificationPushDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class NotificationPushRepository @Inject constructor(
    private val notificationPushDao: NotificationPushDao
) {

    fun deleteNotifications(
        idGroup: String,
        idMatch: String = "",
        idChallenger: String = "",
        context: Context
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val managerCompat = NotificationManagerCompat.from(context)
            // An empty idMatch is queried as "0", so deleteNotifications("5", context = c) looks
            // up rows for ("5", "0").
            val notificationPushList = notificationPushDao.getNotifications(
                idGroup,
                if (idMatch == "") "0" else idMatch
            )
            for (notificationPush in notificationPushList
                .filterNotNull()) {
                managerCompat.cancel(notificationPush.id)

                // Also cancel the summary notification keyed by the match id, or by the group id otherwise
                val idMatchInt = idMatch.toIntOrNull()
                // An empty, non-numeric or "0" idMatch falls back to the group id; idMatch "12"
                // cancels tag "rsspm" with id 12.
                if (idMatchInt != null && idMatchInt > 0) {
                    managerCompat.cancel("rsspm", idMatchInt)
                } else {
                    val idGroupInt = idGroup.toIntOrNull()
                    if (idGroupInt != null) {
                        managerCompat.cancel("rsspm", idGroupInt)
                    }
                }

                notificationPushDao.delete(notificationPush)
            }
        }
    }

}
