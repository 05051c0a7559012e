/*
 * A WorkManager worker that injects its UpdateRepository and turns the result of guaranteeLicense
 * into the Result returned from doWork.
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

class GuaranteeLicenseJob(
        context: Context,
        workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val licenseScope = AppLog.tagFor(this).apply {
        enabled = false
    }.build()

    @Inject lateinit var updatesService: UpdateRepository

    override fun doWork(): Result {
        // Injection must come before updatesService is read, since the lateinit field is unset
        // until then.
        Application.component.inject(this)

        // An unconfirmed licence makes WorkManager run the check again later.
        return updatesService.guaranteeLicense()
                .filter { it !is UiState.Loading }.firstOrError()
                .map { if (it is UiState.Content) Result.success() else Result.retry() }
                .blockingGet()
    }
}
