package com.pm.rrss.util

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the notification and, on API 24 and above, its group summary from a coroutine.
 */
internal fun CoroutineScope.ShowNotificationCoroutine(
    notificationManager: NotificationManagerCompat,
    id: Long,
    notification: Notification,
    idSummary: Int,
    summary: Notification
) = launch {
    // Only the low 32 bits of id are used, so ids differing above them replace each other's
    // notification.
    notificationManager.notify(id.toInt(), notification)
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
        notificationManager.notify(idSummary, summary)
}
