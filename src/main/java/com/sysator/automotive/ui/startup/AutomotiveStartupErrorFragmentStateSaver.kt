/*
 * Saves and restores the fragment's retrying flag as a Boolean under the key "Retrying", so a
 * retry in progress still shows the waiting view after the fragment is recreated.
 */
package com.sysator.automotive.ui.startup

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `AutomotiveStartupErrorFragment$$StateSaver`<T : AutomotiveStartupErrorFragment> :
  Injector.Object<T>() {
    override fun save(target: T, state: Bundle?) {
        HELPER!!.putBoolean(state, "Retrying", target.retrying)
    }

    override fun restore(target: T, state: Bundle?) {
        target.retrying = HELPER!!.getBoolean(state, "Retrying")
    }

    companion object {

        /**
         * No bundler is registered, because the only saved field is a plain Boolean.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>?>()
        private val HELPER: InjectionHelper? =
          InjectionHelper("com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment${'$'}${'$'}StateSaver", BUNDLERS)
    }
}
