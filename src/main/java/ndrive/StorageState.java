/*
 * Where the app keeps its files: the internal cache and files directories, the external cache,
 * the products folders and the activation code file, plus whether setup found the external
 * storage and the move of older data into these places. AppEnvironment is the implementation.
 */
package ndrive;

import android.content.Context;

public interface StorageState extends MapManager {
    @Override
    default String resolvePath(String name) { return getCachePath(name); }

    @Override
    default String directoryFor(String name) { return getCachePath(name); }

    String getStorageRoot();

    String getCachePath(String name);

    /** A child of the internal files directory; a null name gives the directory itself. */
    String getFilesPath(String name);

    String getActivationCodePath();

    // The name the automotive enter-code screen stores the typed activation code under.
    default String getPath() { return getActivationCodePath(); }

    String getExternalCachePath(String name);

    String getProductsPath();

    long getProductsTotalBytes();

    long getProductsAvailableBytes();

    // The names the store's memory usage screen reads the products storage by.
    default long getTotalSpace() { return getProductsTotalBytes(); }

    default long getAvailableSpace() { return getProductsAvailableBytes(); }

    String getProductsTempPath();

    boolean isMigrationDisabled();

    void migrateLegacyData(Context context);

    boolean isInitialized();
}
