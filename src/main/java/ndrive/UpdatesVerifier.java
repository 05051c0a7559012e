/*
 * The app's updates service (UpdateRepository), built by UpdatesServiceFactory. Each check runs at
 * once and is also queued as WorkManager work that needs a network, so it runs again later if the
 * first attempt does not succeed: verifyUpdates through ScheduleVerifyUpdatesTask (VerifyUpdatesJob,
 * "ines.verifyUpdates" flag) and guaranteeLicense through LicenseJobCallable kind 1
 * (GuaranteeLicenseJob, "ines.shouldGuaranteeLicense" flag). The licence service gives the answers:
 * an unlicensed device gets Error, never Content. CallbackConsumer kind 3 knows it as UpdateManager
 * (LicenseJobCallable called it LicenseGuarantor, a name not in the first commit).
 */
package ndrive;

import androidx.work.WorkManager;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.Unit;

public final class UpdatesVerifier extends UpdateManager implements UpdateRepository {
    /** The licence settings group ("ines"): guaranteeFlag and verifyUpdates. */
    public final SettingsProvider.MapSettings settings;
    public final WorkManager workScheduler;
    /** workScheduler under the name LicenseJobCallable queues its work by. */
    public final WorkManager jobManager;
    public final LicenseService licenseService;

    public UpdatesVerifier(SettingsProvider appSettings, WorkManager workManager, LicenseService licenseService) {
        this.settings = appSettings.getLicenseInfo();
        this.workScheduler = workManager;
        this.jobManager = workManager;
        this.licenseService = licenseService;
        // The pending flag of verifyUpdates, which CallbackConsumer kind 3 clears after a
        // successful check.
        this.preferences = settings::getVerifyUpdates;
        // guess: the job is cancelled by its unique work name (ScheduleVerifyUpdatesTask tags its
        // request "GuaranteeLicenseJob" but enqueues it under "VerifyUpdatesJob").
        this.jobScheduler = workManager::cancelUniqueWork;
    }

    /**
     * guess: after an app update the licences are refreshed from the licensing library
     * (LicenseService.refreshLicenses); nothing in the first commit says more.
     */
    @Override
    public AsyncOperation<?> refresh() {
        return new AsyncOperation<>(RequestContext.fromRx(Observable.toRx(licenseService.refreshLicenses()).ignoreElements()));
    }

    @Override
    public Flowable<UiState<Unit>> guaranteeLicense() {
        return Flowable.defer(() -> (Flowable<UiState<Unit>>) new LicenseJobCallable(this, 1).call());
    }

    @Override
    public Flowable<UiState<Unit>> verifyUpdates(List<String> files) {
        return Flowable.defer(() -> (Flowable<UiState<Unit>>) new ScheduleVerifyUpdatesTask(this, files).call());
    }

    /**
     * The licence as the licence service has it once its state is synced with the licensing
     * library (syncLicenses, then hasLicense). guess: a confirmed licence clears the guarantee flag
     * and its queued job, as a verified update does (CallbackConsumer kind 3).
     */
    public Flowable<UiState<Unit>> verifyLicense() {
        return Observable.toRx(ndrive.Flowable.toObservable(licenseService.syncLicenses())).ignoreElements()
                .andThen(Flowable.fromCallable(licenseService::hasLicense))
                .doOnNext(licensed -> {
                    if (licensed) {
                        settings.guaranteeFlag().set(Boolean.FALSE);
                        jobManager.cancelUniqueWork("GuaranteeLicenseJob");
                    }
                })
                .map(UpdatesVerifier::toState)
                .onErrorReturn(error -> UiState.error())
                .startWithItem(UiState.loading());
    }

    /** Whether the licence service grants the update files with these names (checkTokens). */
    public Flowable<UiState<Unit>> verify(List<String> files) {
        return StreamAdapters.adapt(licenseService.checkTokens(files))
                .doOnNext(new CallbackConsumer(this, 3)::accept)
                .map(UpdatesVerifier::toState)
                .onErrorReturn(error -> UiState.error())
                .startWithItem(UiState.loading());
    }

    private static UiState<Unit> toState(Boolean ok) {
        return ok ? UiState.content() : UiState.error();
    }
}
