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
import ndrive.f6
import ndrive.h6

class GuaranteeLicenseJob(
        context: Context,
        workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val licenseScope = AppLog.tagFor(this).apply {
        enabled = false
    }.build()

    @Inject lateinit var licenseManager: UpdateRepository

    override fun doWork(): Result {
        // Injection must come before licenseManager is read, since the lateinit field is unset
        // until then.
        Application.component.inject(this)

        return licenseManager.guaranteeLicense()
                .h(h6.z).firstOrError()
                .o(f6.f)
                .d()
    }
}
