/*
 * Saves and restores the three @State fields of NavigationFragment in a Bundle under fixed keys.
 * save writes the fields, and restore reads them back and assigns them, so restoring replaces the
 * fullscreen processor object itself. The Boolean and Float fields use the helper's plain
 * accessors. The processor goes through the ResultBundler registered under its key in BUNDLERS.
 */
package com.sysator.ui.navigation

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import ndrive.BehaviorSubject
import ndrive.ResultBundler

class `NavigationFragment$$StateSaver`<T : NavigationFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle) {
        // The processor comes back through its registered bundler and is cast to the field's type.
        target.fullscreenProcessor = HELPER.getWithBundler(state, FULLSCREENPROCESSOR) as BehaviorSubject<Boolean>
        target.gpsPopupShowing = HELPER.getBoolean(state, GPSPOPUPSHOWING)
        target.navigationBottomBarPercentage = HELPER.getFloat(state, NAVIGATIONBOTTOMBARPERCENTAGE)
    }
    override fun save(source: T, state: Bundle) {
        HELPER.putWithBundler(state, FULLSCREENPROCESSOR, source.fullscreenProcessor)
        HELPER.putBoolean(state, GPSPOPUPSHOWING, source.gpsPopupShowing)
        HELPER.putFloat(state, NAVIGATIONBOTTOMBARPERCENTAGE, source.navigationBottomBarPercentage)
    }
    companion object {
        /**
         * Keys must stay identical between save and restore, or the values are lost.
         */
        private const val FULLSCREENPROCESSOR: String = "FullscreenProcessor"
        private const val GPSPOPUPSHOWING: String = "GpsPopupShowing"
        private const val NAVIGATIONBOTTOMBARPERCENTAGE: String = "NavigationBottomBarPercentage"
        private val BUNDLERS: HashMap<String, Bundler<*>> = hashMapOf()
        private val HELPER: InjectionHelper = InjectionHelper("com.sysator.ui.navigation.NavigationFragment\$\$StateSaver", BUNDLERS)
        init {
            // Only the processor field needs a custom bundler, so it is the only entry.
            BUNDLERS[FULLSCREENPROCESSOR] = ResultBundler<Any>()
        }
    }
}
