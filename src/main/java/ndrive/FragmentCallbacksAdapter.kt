/*
 * Gives every FragmentCallbacks hook an empty body, so subclasses override only the lifecycle
 * events they need. Each hook is marked @CallSuper, so an override is expected to call the
 * superclass version.
 */
package ndrive

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.sysator.ui.common.fragments.BaseFragment

abstract class FragmentCallbacksAdapter : FragmentCallbacks {
    @CallSuper
    override fun onCreate(fragment: BaseFragment, savedInstanceState: Bundle?) {
        // nothing to do
    }

    @CallSuper
    override fun onStart(fragment: BaseFragment) {
        // nothing to do
    }

    @CallSuper
    override fun onAttach(fragment: BaseFragment, context: Activity?) {
        // nothing to do
    }

    @CallSuper
    override fun onViewCreated(fragment: BaseFragment, view: View?, savedInstanceState: Bundle?) {
    }

    @CallSuper
    override fun onResume(fragment: BaseFragment) {
    }

    @CallSuper
    override fun onSaveInstanceState(fragment: BaseFragment, outState: Bundle?) {
    }

    @CallSuper
    override fun onPause(fragment: BaseFragment) {
    }

    @CallSuper
    override fun onStop(fragment: BaseFragment) {
    }

    @CallSuper
    override fun onDetach(fragment: BaseFragment) {
    }

    @CallSuper
    override fun onHiddenChanged(fragment: BaseFragment) {
    }

    /**
     * Final, so subclasses cannot react to this event through this adapter, and it always does
     * nothing.
     */
    @CallSuper
    final override fun onActivityCreated(fragment: BaseFragment) {
    }

    @CallSuper
    override fun onCreateView(fragment: BaseFragment, inflater: ViewGroup?, savedInstanceState: Bundle?) {
    }

    @CallSuper
    override fun onDestroyView(fragment: BaseFragment) {
        onViewDestroyed(fragment)
        onReady(fragment)
    }

    @CallSuper
    override fun onDestroy(fragment: BaseFragment) {
        onDestroyed(fragment)
        onFragmentDestroyed(fragment)
    }

    /** onDestroyView under the names some callers override; empty by default. */
    open fun onViewDestroyed(fragment: BaseFragment) {
    }

    open fun onReady(fragment: BaseFragment) {
    }

    /** onDestroy under the names some callers override; empty by default. */
    open fun onDestroyed(fragment: BaseFragment) {
    }

    open fun onFragmentDestroyed(fragment: BaseFragment) {
    }

    /**
     * Also final and empty, like onActivityCreated and onPostResume, so restored state never
     * reaches a subclass here.
     */
    @CallSuper
    final override fun onViewStateRestored(fragment: BaseFragment, savedInstanceState: Bundle?) {
    }

    @CallSuper
    final override fun onPostResume(fragment: BaseFragment) {
    }
}
