/*
 * Saves and restores the presenter's downloadProcessor in a Bundle under the key
 * "DownloadProcessor". It writes and reads that field through the ResultBundler that the static
 * block registers under the same key.
 */
package com.sysator.automotive.ui.apk_update

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import ndrive.ApkDownloadProgress
import ndrive.ResultBundler
import io.reactivex.rxjava3.processors.BehaviorProcessor

open class `AutomotiveApkUpdateProgressPresenter$$StateSaver`<T : AutomotiveApkUpdateProgressPresenter> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        // The key used here must match the one registered in BUNDLERS, or the helper cannot find
        // the bundler for the field.
        HELPER.putWithBundler(state, "DownloadProcessor", target.downloadProcessor)
    }

    override fun restore(target: T, state: Bundle) {
        // The field is replaced with the instance read from the Bundle, not merged into the
        // existing one.
        target.downloadProcessor = HELPER.getWithBundler<BehaviorProcessor<ApkDownloadProgress>>(state, "DownloadProcessor")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressPresenter\$\$StateSaver",
            BUNDLERS,
        )

        init {
            // This registration runs once, when the companion is first used and before any save or
            // restore call.
            BUNDLERS.put("DownloadProcessor", ResultBundler<ApkDownloadProgress>())
        }
    }
}
