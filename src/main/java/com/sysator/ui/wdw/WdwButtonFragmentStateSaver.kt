/*
 * Saves and restores the button's slide percentage as a float under one key, so WdwButtonFragment
 * comes back with the button in the same position. HELPER is keyed by this saver's class name, and
 * BUNDLERS stays empty because only a primitive value is stored.
 */
package com.sysator.ui.wdw

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * A saver object to save and restore the state of a {@link com.sysator.ui.wdw.WdwButtonFragment} class.
 */
open class `WdwButtonFragment$$StateSaver`<T : WdwButtonFragment> : Injector.Object<T>() {

    /**
     * Save the state of the injected fields.
     *
     * @param target The object which holds the instance state.
     * @param state The state where the data should be saved.
     */
    override fun save(target: T, state: Bundle) {
        // This key must match the one read in restore.
        HELPER.putFloat(state, "WdwButtonPercentage", target.wdwButtonPercentage)
    }

    /**
     * Restore the instance state into the given target object.
     *
     * @param target The target where the instance state should be restored.
     * @param state The state which holds the old instance state.
     */
    override fun restore(target: T, state: Bundle) {
        target.wdwButtonPercentage = HELPER.getFloat(state, "WdwButtonPercentage")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper("com.sysator.ui.wdw.WdwButtonFragment\$\$StateSaver", BUNDLERS)
    }
}
