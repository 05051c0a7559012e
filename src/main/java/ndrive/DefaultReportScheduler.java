/*
 * Decides whether a report should be made and sends stored reports, building both as reactive
 * chains. shouldReport starts from the repository's observable, maps it with the request and
 * location, chains a further step on this scheduler, maps to a result and hooks result and finish
 * callbacks back to this instance. sendReports runs a "reports" query on the io scheduler,
 * flat-maps, filters and flat-maps again, then subscribes. The Indexed wrappers take this
 * scheduler plus a number, so every step shares its fields.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class DefaultReportScheduler implements ReportScheduler {
    public static final int DEFAULT_MODE = 0;
    /**
     * Five minutes in milliseconds, 300000.
     */
    public static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);
    public final Logger2 disposables = AppLog.tagFor(this).build();
    public final SettingsStore locationProvider;
    public final MapView2 analytics;
    public final ProductStore reportsRepository;
    public SignalRelay<Void> reportSubject = new SignalRelay<>();
    public final ConnectivityProvider preferences;
    public KeyValueStore subscription;
    public final CoreServiceProvider userSession;

    public DefaultReportScheduler(ProductStore reportsRepository, CoreServiceProvider userSession,
            SettingsStore locationProvider, MapView2 analytics, ConnectivityProvider preferences) {
        this.reportsRepository = reportsRepository;
        this.userSession = userSession;
        this.locationProvider = locationProvider;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    @Override
    public final ReactiveResult<Boolean> shouldReport(ReportScheduler.ReportType request, GeoPoint3 location) {
        return reportsRepository.observe().map(new ReportArgsFunction(request, location, 0)).chain(new IndexedFunction(this, 6))
                .map(ReportFunctions.RESULT_MAPPER).onResult(new CallbackHandler2(this, 3)).onFinish(new IndexedAction(this, 2));
    }

    @Override
    public final void sendReports() {
        new JustStream<>("reports").subscribeOn(SchedulerHolder.io()).flatMap((Mapper) new SwitchTask(this, 9)::apply2).filter(ReportFilters.DEFAULT)
                .flatMap(new IndexedSelector(this, 8)).subscribe(new IndexedSubscriber(this, 4));
    }
}
