/*
 * Writes the fragment's searchResult field into a Bundle and reads it back for the state library,
 * using the same key in save and restore.
 */
package com.sysator.automotive.ui.nearby

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import ndrive.GeoPoint2
import java.util.HashMap

class `AutomotiveNearbyFragment$$StateSaver`<T : AutomotiveNearbyFragment> : Injector.Object<T>() {

    @Suppress("NAME_SHADOWING", "CAST_NEVER_SUCCEEDS")
    override fun restore(target: T, state: Bundle) {
        val helper = HELPER
        // This key must match the one written in save.
        target.searchResult = helper.getSerializable(state, "SearchResult") as GeoPoint2?
    }

    @Suppress("NAME_SHADOWING")
    override fun save(target: T, state: Bundle) {
        val helper = HELPER
        helper.putSerializable(state, "SearchResult", target.searchResult)
    }

    companion object {
        @JvmStatic
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        @JvmStatic
        private val HELPER = InjectionHelper("com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment\$\$StateSaver", BUNDLERS)
    }
}
