/*
 * A WorkManager worker that injects its UpdateRepository and runs verifyUpdates over the file
 * names passed in its input data. It returns a Result derived from that call.
 */
package com.sysator.common.services.updates

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sysator.app.Application
import javax.inject.Inject
import ndrive.AppLog
import ndrive.UpdateRepository
import ndrive.UiState

class VerifyUpdatesJob(
        context: Context,
        private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val verifyScope = AppLog.tagFor(this).apply {
        enabled = false
    }.build()

    @Inject lateinit var updatesService: UpdateRepository

    override fun doWork(): Result {
        Application.component.inject(this)

        // A missing "files" entry, or one that is not a String array, yields an empty list;
        // arrayOf("a", "b") becomes listOf("a", "b").
        return updatesService.verifyUpdates(
                workerParams.inputData.keyValueMap["files"]?.let { it as? Array<String> }?.toList()
                        ?: emptyList())
                .filter { it !is UiState.Loading }.firstOrError()
                .map { if (it is UiState.Content) Result.success() else Result.failure() }
                .blockingGet()
    }
}
