/*
 * Consumer of LicenseManager.setDebugMode(true) (index 2): after each refresh that a locale key
 * change ran, signals refreshSubject so the license update pipeline runs again. The index tells
 * which call site made it.
 */
package ndrive;

import kotlin.Unit;

public final class DebugObservers implements Consumer<Unit> {
    private final LicenseManager manager;
    private final int index;

    public DebugObservers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void accept(Unit done) {
        RxExtensions.INSTANCE.signal(manager.getRefreshSubject());
    }
}
