/*
 * Provides a flag that is always false for any navigator, with a reset that does nothing.
 * As a startup step it shows nothing and lets the next step run: the install referrer and data
 * update steps are this (InstallReferrerServiceFactory, DataUpdateStepFactory).
 */
package ndrive

import com.sysator.ui.common.fragments.FragmentNavigator

class ConstantFalseProvider : StartupStep, InstallReferrerService, DataUpdateStep {


    fun reset() {
    }

    override fun execute(navigator: FragmentNavigator): Flowable<Boolean> {
        return Flowable.just(false)
    }
}
