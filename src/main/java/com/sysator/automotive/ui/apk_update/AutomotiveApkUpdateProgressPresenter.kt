/*
 * Turns the download state from the injected StateController into ApkDownloadProgress values for
 * the view. In restoreState it subscribes to the controller's states and pushes each one into
 * downloadProcessor. A failure becomes one progress value whose error code depends on
 * connectivity. Completion calls b on the processor. Two view subscriptions then read that
 * processor: one passes every value to showProgress, and a second, filtered chain passes a value's
 * apkPath to installApk. downloadProcessor is saved in the instance state, so these chains can
 * resume from the kept processor.
 */
package com.sysator.automotive.ui.apk_update

import android.os.Bundle

import com.evernote.android.state.State

import javax.inject.Inject

import ndrive.ApkDownloadProgress
import ndrive.AppLog
import ndrive.ConnectivityProvider
import ndrive.BasePresenter
import ndrive.ResultBundler
import ndrive.StateController
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.processors.BehaviorProcessor
import ndrive.Observable2

class AutomotiveApkUpdateProgressPresenter : BasePresenter<AutomotiveApkUpdateProgressPresenter.View>() {
    val logger = AppLog.tagFor(this).create()

    @Inject
    lateinit var downloadInteractor: StateController

    @Inject
    lateinit var connectivityChecker: ConnectivityProvider

    /**
     * ResultBundler lets the generated StateSaver put this field into a Bundle and read it back
     * under "DownloadProcessor".
     */
    @State(ResultBundler::class)
    var downloadProcessor: BehaviorProcessor<ApkDownloadProgress> = BehaviorProcessor.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The three lambdas handle an error, completion and each value. The error lambda logs the
        // failure and then sends a progress of 0 with an empty path, so the view shows its error
        // screen instead of failing silently.
        bindToLifecycle(
                Observable2.toRx(downloadInteractor
                    .getState())
                    .subscribeOn(Schedulers.io()),
            ).subscribe(
            downloadProcessor::onNext,
            { e ->
                logger.errorThrowable(e)
                // Error code 2 is a failed download, 1 a missing network
                downloadProcessor.onNext(
                    ApkDownloadProgress(
                        progress = 0f,
                        apkPath = "",
                        error = if (connectivityChecker.isConnected()) 2 else 1,
                    ),
                )
            },
            {
                downloadProcessor.onComplete()
            },
        )

        // Every value in downloadProcessor, error values included, goes to showProgress.
        subscribeStates(
            bindToLifecycle(downloadProcessor.hide()),
        ) { view, progress -> view.showProgress(progress) }

        // This chain also reads downloadProcessor but passes only the apkPath, which becomes the
        // path given to installApk: the last value once the download completes, when it carries
        // no error and a path (an error value is never followed by completion).
        subscribeStates(
            bindToLifecycle(
                downloadProcessor.hide()
                    .lastElement()
                    .filter { it.error == 0 && it.apkPath.isNotEmpty() }
                    .toFlowable(),
            ),
        ) { view, progress -> view.installApk(progress.apkPath) }
    }

    interface View {
        fun showProgress(progress: ApkDownloadProgress)

        fun installApk(path: String)
    }

    companion object {
        const val INITIAL_PROGRESS_CODE = 0
    }
}
