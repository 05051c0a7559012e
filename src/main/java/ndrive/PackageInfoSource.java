/*
 * A package name together with the loader that reads that package's info.
 */
package ndrive;

import android.content.pm.PackageManager;

public final class PackageInfoSource {
    public final Loader loader;
    public final String packageName;

    public PackageInfoSource(Loader loader, String packageName) {
        this.loader = loader;
        this.packageName = packageName;
    }

    public interface Loader {
        /** Throws NameNotFoundException when no package has this name. */
        Object load(String packageName) throws PackageManager.NameNotFoundException;
    }
}
