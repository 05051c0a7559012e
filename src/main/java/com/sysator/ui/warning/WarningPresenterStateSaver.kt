/*
 * Copies the presenter's distanceRemovedWarningId into a Bundle under one string key and back
 * again, so the within-50 m marker survives recreation. save and restore must use the same key.
 * HELPER is built from this saver's class name and the bundler map.
 */
package com.sysator.ui.warning

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * A saver object to save and restore the state of a {@link com.sysator.ui.warning.WarningPresenter} class.
 */
open class `WarningPresenter$$StateSaver`<T : WarningPresenter> : Injector.Object<T>() {

    /**
     * Save the state of the injected fields.
     *
     * @param target The object which holds the instance state.
     * @param state The state where the data should be saved.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "DistanceRemovedWarningId", target.distanceRemovedWarningId)
    }

    /**
     * Restore the instance state into the given target object.
     *
     * @param target The target where the instance state should be restored.
     * @param state The state which holds the old instance state.
     */
    override fun restore(target: T, state: Bundle) {
        target.distanceRemovedWarningId = HELPER.getString(state, "DistanceRemovedWarningId")
    }

    companion object {
        /**
         * Stays empty, because no custom Bundler is needed for a plain String field.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper("com.sysator.ui.warning.WarningPresenter\$\$StateSaver", BUNDLERS)
    }
}
