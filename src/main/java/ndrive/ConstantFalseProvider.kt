/*
 * Provides a flag that is always false for any navigator, with a reset that does nothing.
 */
package ndrive

import com.sysator.ui.common.fragments.FragmentNavigator

class ConstantFalseProvider : StartupStep {


    fun reset() {
    }

    override fun execute(navigator: FragmentNavigator): Flowable<Boolean> {
        return Flowable.just(false)
    }
}
