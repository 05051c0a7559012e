/*
 * Switch of LicenseManager.setDebugMode(true) (index 0; LicenseSwitches holds the offer expansion
 * under the same call-site name, and one class can't be both mappers): on a locale key change the
 * license state is refreshed (guess), then one Unit is handed on to DebugObservers.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public final class LocaleRefreshSwitch implements Mapper<String, Observable<Unit>> {
    private final LicenseManager manager;
    private final int index;

    public LocaleRefreshSwitch(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Observable<Unit> apply(String localeKey) {
        return Observables.from(manager.refreshLicenseState().andThen(Single.just(Unit.INSTANCE)));
    }
}
