/*
 * Presenter of the automotive token verification screen (AutomotiveTokenVerifyFragment): when
 * created, and again on retry, it asks the licence service to refresh its state from the
 * activation code the code-entry screen stored and shows SUCCESS only if the licence service then
 * holds a licence; otherwise FAILED. A failure of the refresh itself goes through
 * DispatchingCallback2 kind 0 (clears the preferences or the analytics cache, then ERROR when
 * online, NO_NET when offline). Nothing here accepts a code on its own.
 */
package ndrive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StartupPresenter2 extends BasePresenter<StartupPresenter2.StartupView> {

    public enum StartupResult {
        SUCCESS, FAILED, NO_INTERNET;

        /** FAILED, under the name DispatchingCallback2 reports a failed refresh by when online. */
        public static final StartupResult ERROR = FAILED;
        /** NO_INTERNET, under the name DispatchingCallback2 reports a failed refresh by when offline. */
        public static final StartupResult NO_NET = NO_INTERNET;
    }

    public interface StartupView {
        void showResult(StartupResult result);
    }

    /** The settings whose reset flag decides what a failed refresh clears. */
    public interface ResetSettings {
        boolean isResetRequired();
    }

    public interface SettingsSource {
        ResetSettings getSettings();
    }

    /** The preferences file (its .new and .bak siblings sit beside it). */
    public interface PreferencesFile {
        String getFilePath();
    }

    public interface Cache {
        void clear();
    }

    public interface CacheDatabase {
        Cache getCache();
    }

    public interface AnalyticsStore {
        CacheDatabase getDatabase();
    }

    public LicenseService2 licenseService;

    public SettingsSource router2;

    public PreferencesFile preferences;

    public AnalyticsStore analytics;

    public ConnectivityProvider navigator;

    /** The last result, shown again to a view taken later; null while a check runs. */
    private StartupResult result;

    private Disposable check;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        verify();
    }

    /** Runs the check again (the retry buttons). */
    public final void retry() {
        verify();
    }

    private void verify() {
        if (check != null) {
            check.dispose();
        }
        result = null;
        final DispatchingCallback2 onError = new DispatchingCallback2(this, 0);
        check = licenseService.refreshLicenseState()
                .andThen(Single.fromCallable(() -> licenseService.isEnabled() ? StartupResult.SUCCESS : StartupResult.FAILED))
                .onErrorReturn(error -> (StartupResult) onError.apply(error))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(mainHandler::post))
                .subscribe(this::deliver);
    }

    private void deliver(StartupResult value) {
        result = value;
        if (view != null) {
            view.showResult(value);
        }
    }

    @Override
    public void onTakeView(StartupView view) {
        super.onTakeView(view);
        if (result != null) {
            view.showResult(result);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (check != null) {
            check.dispose();
        }
    }
}
