/*
 * Replaces the stored object types with the server's list for the logged user, as a background
 * job. With a player uuid, it gets a request code from ncr(), fetches the types, and empties the
 * table before inserting them.
 */
package com.pm.rrss.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pm.rrss.data.AppDatabase
import com.pm.rrss.data.NetworkModule
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption

/**
 * Fills a newly created social database with the object types of the server, for the logged user.
 */
class SocialDatabaseWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val user = PlayerDevice.getLoggedUser(applicationContext)
            // With an empty uuid nothing is fetched and the table is left as it is, yet the job
            // still reports success.
            if (user.playerUuid.isNotEmpty()) {
                val code = PlayerDeviceRequestEncryption(user, applicationContext).ncr()
                val response = NetworkModule.createApi().getObjectTypes(code)
                val objectTypeDao = AppDatabase.getInstance(applicationContext).objectTypeDao()
                objectTypeDao.deleteAll()
                objectTypeDao.insertAll(response.objectTypes)
            }
            Result.success()
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding the social database", ex)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "SocialDatabaseWorker"
    }
}
