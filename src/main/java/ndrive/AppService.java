/*
 * A service that is started with the app and also runs as a startup step: its startup check is
 * shouldShowRatingPrompt, which execute hands on to.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

public interface AppService extends StartupStep {
    void start();

    Flowable<Boolean> shouldShowRatingPrompt(FragmentNavigator navigator);

    @Override
    default Flowable<Boolean> execute(FragmentNavigator navigator) {
        return shouldShowRatingPrompt(navigator);
    }
}
