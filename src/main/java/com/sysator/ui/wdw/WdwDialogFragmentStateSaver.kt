/*
 * Saves and restores the two feedback choices as booleans under separate keys, so the dialog can
 * apply the user's confirm or reject selection again after recreation. The keys used in save and
 * restore must match. HELPER is keyed by this saver's class name and the bundler map.
 */
package com.sysator.ui.wdw

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * A saver object to save and restore the state of a {@link com.sysator.ui.wdw.WdwDialogFragment} class.
 */
open class `WdwDialogFragment$$StateSaver`<T : WdwDialogFragment> : Injector.Object<T>() {

    /**
     * Save the state of the injected fields.
     *
     * @param target The object which holds the instance state.
     * @param state The state where the data should be saved.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "ConfirmSelected", target.confirmSelected)
        HELPER.putBoolean(state, "RejectSelected", target.rejectSelected)
    }

    /**
     * Restore the instance state into the given target object.
     *
     * @param target The target where the instance state should be restored.
     * @param state The state which holds the old instance state.
     */
    override fun restore(target: T, state: Bundle) {
        target.confirmSelected = HELPER.getBoolean(state, "ConfirmSelected")
        target.rejectSelected = HELPER.getBoolean(state, "RejectSelected")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper("com.sysator.ui.wdw.WdwDialogFragment\$\$StateSaver", BUNDLERS)
    }
}
