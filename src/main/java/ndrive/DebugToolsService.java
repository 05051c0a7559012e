/*
 * The debug tools service: what the developer screen shows of the support remote config (the
 * document as text) and a startup step. As a startup step it has no screen of its own to show, so
 * it answers false and the startup flow goes on to the next step.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

public final class DebugToolsService implements DebugStore, StartupStep {
    public final SessionManager remoteConfig;

    public DebugToolsService(SessionManager remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Observable2<String> supportConfig() {
        return remoteConfig.observeSupportConfig().map(config -> config.toString());
    }

    @Override
    public Flowable<Boolean> execute(FragmentNavigator navigator) {
        return Flowable.just(Boolean.FALSE);
    }
}
