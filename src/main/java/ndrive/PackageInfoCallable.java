/*
 * Defers loading info for the owner's package name until called, and passes on the loader's
 * NameNotFoundException.
 */
package ndrive;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class PackageInfoCallable implements Callable {
    public final PackageInfoSource owner;

    public PackageInfoCallable(PackageInfoSource source) {
        this.owner = source;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        return this.owner.loader.load(this.owner.packageName);
    }
}
