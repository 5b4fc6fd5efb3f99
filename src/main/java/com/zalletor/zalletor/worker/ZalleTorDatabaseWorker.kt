/*
 * Background WorkManager task that opens the bundled zalletor.json asset inside a coroutine scope
 * and reports success once the stream opens and a JSON reader is created and closed on it. Any
 * exception is logged and turned into a failure result.
 */
package com.zalletor.zalletor.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.coroutineScope

class ZalleTorDatabaseWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {


    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {

        try {
            applicationContext.assets.open("zalletor.json")
                .use { inputStream ->
                    JsonReader(inputStream.reader()).use { }
                    ListenableWorker.Result.success()
                }
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            ListenableWorker.Result.failure()
        }
    }

    companion object {
        private const val TAG = "ZalleTorDatabaseWorker"
    }

}
