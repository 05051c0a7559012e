/*
 * One step of the startup flow (install referrer, debug tools, WDW, launch action, trial, help
 * centre, data update, store...). The flow runs the steps in order; execute may show screens
 * through the navigator and completes with the step's result.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

public interface StartupStep {
    Flowable<Boolean> execute(FragmentNavigator navigator);
}
