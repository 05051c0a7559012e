/*
 * Provider of the WDW session: a MonitoringPresenter over the activity class the notification
 * builder factory gives, the store service, the wrong-way driver flags of the units formatter
 * ("wdw.enabled", then "wdw.background", in the order that group declares them), the navigation
 * service, the remote config service, the WDW settings as its request handler and the WDW account
 * as its token lookup, handed over in the order the presenter's constructor takes them. Each get
 * builds a new instance; the module is only checked for null, after the providers have been asked.
 */
package ndrive;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class WdwSessionFactory implements Provider {
    public final AppModule module;
    public final Provider activityClassProvider;
    public final Provider storeServiceProvider;
    public final Provider unitsFormatterProvider;
    public final Provider navigationServiceProvider;
    public final Provider remoteConfigServiceProvider;
    public final Provider wdwSettingsProvider;
    public final Provider wdwAccountProvider;

    public WdwSessionFactory(AppModule module, Provider activityClassProvider, Provider storeServiceProvider, Provider unitsFormatterProvider, Provider navigationServiceProvider, Provider remoteConfigServiceProvider, Provider wdwSettingsProvider, Provider wdwAccountProvider) {
        this.module = module;
        this.activityClassProvider = activityClassProvider;
        this.storeServiceProvider = storeServiceProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.remoteConfigServiceProvider = remoteConfigServiceProvider;
        this.wdwSettingsProvider = wdwSettingsProvider;
        this.wdwAccountProvider = wdwAccountProvider;
    }

    @Override
    public final Object get() {
        Class<? extends Activity> activityClass = (Class<? extends Activity>) activityClassProvider.get();
        LicenseService2 storeService = (LicenseService2) storeServiceProvider.get();
        ResourceProvider.AlertProvider wrongWay = ((ResourceProvider) unitsFormatterProvider.get()).wrongWay();
        NavigationController navigationService = (NavigationController) navigationServiceProvider.get();
        SessionManager remoteConfigService = (SessionManager) remoteConfigServiceProvider.get();
        WdwSettings wdwSettings = (WdwSettings) wdwSettingsProvider.get();
        StringLookup2 wdwAccount = (StringLookup2) wdwAccountProvider.get();
        Objects.requireNonNull(module);
        return new MonitoringPresenter(activityClass, storeService, wrongWay.getSpeedLimit(), wrongWay.getCameraAlert(), navigationService, remoteConfigService, wdwSettings, wdwAccount);
    }
}
