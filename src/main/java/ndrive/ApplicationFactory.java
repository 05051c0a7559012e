/*
 * Provider that builds a new ApplicationService on every get() call. It uses the application and
 * configuration from the two injected providers and the main-thread dispatcher.
 */
package ndrive;

import android.app.Application;
import javax.inject.Provider;

public final class ApplicationFactory implements Provider<ApplicationService> {
    public final Provider<Application> applicationProvider;
    public final Provider<AppConfiguration> configProvider;

    public ApplicationFactory(Provider applicationProvider, Provider configProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ApplicationService get() {
        Application application = this.applicationProvider.get();
        AppConfiguration config = this.configProvider.get();
        // The dispatcher is read from the static MainThreads.dispatcher each call and passed
        // through AppUtils.identity before it is used.
        Dispatcher dispatcher = MainThreads.dispatcher;
        AppUtils.identity(dispatcher);
        return new ApplicationService(application, config, dispatcher, 2);
    }
}
