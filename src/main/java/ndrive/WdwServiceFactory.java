/*
 * Provider of the WDW service (ItemListView, also the startup flow's WDW step): a WdwWarningPresenter
 * over the context, the WDW session as its warnings repository, the navigation service, the
 * feature's session levels from the remote config's WDW entry (feature_foreground_session,
 * feature_background_session), the session count and the WDW modal flags of the persistent
 * settings, the background-warnings flag ("wdw.background") and the voice volume ("voice.volume")
 * of the units formatter (AppSettings2), the route summary formatter as the voice prompter, the
 * fragment navigator and the safety alerts service as its sound player. Each get builds a new
 * instance; the module is only checked for null, after the providers have been asked.
 */
package ndrive;

import android.content.Context;

import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.Objects;
import javax.inject.Provider;

public final class WdwServiceFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider wdwSession;
    public final Provider navigationService;
    public final Provider rxSchedulers;
    public final Provider remoteConfig;
    public final Provider unitsFormatter;
    public final Provider routeSummaryFormatter;
    public final Provider fragmentNavigator;
    public final Provider safetyAlerts;

    public WdwServiceFactory(AppModule module, Provider context, Provider wdwSession, Provider navigationService, Provider rxSchedulers, Provider remoteConfig, Provider unitsFormatter, Provider routeSummaryFormatter, Provider fragmentNavigator, Provider safetyAlerts) {
        this.module = module;
        this.context = context;
        this.wdwSession = wdwSession;
        this.navigationService = navigationService;
        this.rxSchedulers = rxSchedulers;
        this.remoteConfig = remoteConfig;
        this.unitsFormatter = unitsFormatter;
        this.routeSummaryFormatter = routeSummaryFormatter;
        this.fragmentNavigator = fragmentNavigator;
        this.safetyAlerts = safetyAlerts;
    }

    public static WdwServiceFactory create(AppModule module, Provider context, Provider wdwSession, Provider navigationService, Provider rxSchedulers, Provider remoteConfig, Provider unitsFormatter, Provider routeSummaryFormatter, Provider fragmentNavigator, Provider safetyAlerts) {
        return new WdwServiceFactory(module, context, wdwSession, navigationService, rxSchedulers, remoteConfig, unitsFormatter, routeSummaryFormatter, fragmentNavigator, safetyAlerts);
    }

    @Override
    public final Object get() {
        Context appContext = (Context) context.get();
        MonitoringPresenter session = (MonitoringPresenter) wdwSession.get();
        NavigationController navigation = (NavigationController) navigationService.get();
        SettingsProvider persistentSettings = (SettingsProvider) rxSchedulers.get();
        SessionManager remoteConfigService = (SessionManager) remoteConfig.get();
        ResourceProvider appSettings = (ResourceProvider) unitsFormatter.get();
        PoiManager prompter = (PoiManager) routeSummaryFormatter.get();
        FragmentNavigator navigator = (FragmentNavigator) fragmentNavigator.get();
        SafetyAlertsService alerts = (SafetyAlertsService) safetyAlerts.get();
        Objects.requireNonNull(module);
        // The dismissal check (MultiStepMapper) shows the feature info dialog once the session count
        // reaches levelA and the background reminder once it reaches levelB. guess: the levels are
        // read from the stored remote config when the service is built.
        SessionManager.WdwConfig wdw = remoteConfigService.getWdw();
        SessionManager.Scheduler levels = new SessionManager.Scheduler(wdw.foregroundSession, wdw.backgroundSession);
        // guess: the session count is "ads.session_count", the one counter every app start raises.
        IntPreference sessionCount = persistentSettings.getAdsSession().sessionCount();
        SettingsProvider.PoiSettings modals = persistentSettings.wdwSettings();
        // The presenter's three flags, as the dismissal check reads them: the feature info must be
        // dismissed for the reminder, which needs the other two off. guess: which of those two is
        // which is not in the code (the check treats them alike).
        BooleanPreference reminderShown = modals.backgroundReminderShown();
        BooleanPreference featureInfoSeen = modals.featureInfoSeen();
        BooleanPreference backgroundWarnings = appSettings.wrongWay().getCameraAlert();
        return new WdwWarningPresenter(appContext, session, navigation, levels, sessionCount,
                reminderShown, featureInfoSeen, backgroundWarnings,
                prompter, appSettings.getAudio().getVolume(), navigator, alerts);
    }
}
