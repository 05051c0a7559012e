/*
 * Saves and restores the fragment's searchTextProcessor in a Bundle under the key
 * "SearchTextProcessor", using a ResultBundler registered for that key.
 */
package com.sysator.automotive.ui.settings

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import ndrive.ResultBundler
import ndrive.BehaviorSubject
import java.util.HashMap

class `AutomotiveHelpCenterFragment$$StateSaver`<T : AutomotiveHelpCenterFragment> :
  Injector.Object<T>() {
    override fun save(target: T, state: Bundle?) {
        HELPER!!.putWithBundler(
          state,
          "SearchTextProcessor",
          target.searchTextProcessor
        )
    }

    override fun restore(target: T, state: Bundle?) {
        // The value comes back typed as Any and is cast to BehaviorSubject<String>, so it must be the same
        // object type that save wrote.
        target.searchTextProcessor = HELPER!!
          .getWithBundler<Any>(
            state, "SearchTextProcessor"
          ) as BehaviorSubject<String>
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>?>()
        private val HELPER: InjectionHelper? =
            InjectionHelper("com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment\$\$StateSaver", BUNDLERS)

        /**
         * The registration key must match the one that save and restore pass.
         */
        init {
            BUNDLERS["SearchTextProcessor"] = ResultBundler<Any>()
        }
    }
}
