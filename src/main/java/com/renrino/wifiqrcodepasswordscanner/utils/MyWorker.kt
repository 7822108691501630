/*
 * Defines the WorkManager job that onMessageReceived enqueues after each data message. doWork only
 * logs and always reports success, so the job never retries or fails.
 */
package com.renrino.wifiqrcodepasswordscanner.utils

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker that logs a message when it runs.
 */
class MyWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")

        return Result.success()
    }

    companion object {
        private const val TAG = "MyWorker"
    }

}
