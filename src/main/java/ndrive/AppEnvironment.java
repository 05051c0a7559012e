/*
 * Works out where the app keeps its files on the device and moves older data into those places.
 * The constructor reads the internal cache and files directories, then the external ones, and from
 * these picks the products and products_temp folders. It prefers a package folder under a given
 * base path when that folder exists. Callers check isInitialized before using the external or
 * products paths, because these stay null whenever setup fails. migrateLegacyData moves files from
 * the app's data directory and from an old folder named after the launch label into the current
 * places.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Locale;

public final class AppEnvironment implements StorageState
{
    public final Logger2 logger;
    public final boolean migrationDisabled;
    public final String launchLabel;
    public final String cacheDirPath;
    public final String filesDirPath;
    public final boolean useExternalStorage;
    public String externalFilesPath;
    public String externalCachePath;
    public String productsPath;
    public String productsTempPath;
    public String baseDirPath;
    public boolean initialized;

    /**
     * externalFilesPathTag is an optional base directory. When it is set, the package name is
     * appended to it before anything else uses it.
     */
    public AppEnvironment(final Context context, final String launchLabel, String externalFilesPathTag, final boolean useExternalStorage) {
        this.logger = AppLog.tagFor(this).build();
        this.externalFilesPath = null;
        this.externalCachePath = null;
        this.productsPath = null;
        this.productsTempPath = null;
        this.initialized = false;
        this.launchLabel = launchLabel;
        final String dataDir = context.getApplicationInfo().dataDir;
        this.cacheDirPath = context.getCacheDir().getAbsolutePath();
        this.filesDirPath = context.getFilesDir().getAbsolutePath();
        this.migrationDisabled = false;
        this.useExternalStorage = useExternalStorage;
        try {
            final File externalFilesDir = context.getExternalFilesDir((String)null);
            final File externalCacheDir = context.getExternalCacheDir();
            // External paths are set only when both external directories exist. Otherwise they
            // stay null and initialized stays false.
            if (externalFilesDir != null && externalCacheDir != null) {
                this.externalFilesPath = externalFilesDir.getAbsolutePath();
                this.externalCachePath = externalCacheDir.getAbsolutePath();
                boolean b = false;
                // A package folder under the given base directory takes precedence for products
                if (!TextUtils.isEmpty((CharSequence)externalFilesPathTag)) {
                    // Example: a tag of /base and a package of com.x give /base/com.x. If that
                    // directory exists, products and products_temp are its children.
                    externalFilesPathTag = String.format(Locale.US, "%s/%s", externalFilesPathTag, context.getPackageName());
                    if (new File(externalFilesPathTag).isDirectory()) {
                        this.productsPath = PathJoiner.child(externalFilesPathTag, "products");
                        this.productsTempPath = PathJoiner.child(externalFilesPathTag, "products_temp");
                        b = true;
                    }
                }
                // Without a usable base folder, products and products_temp live under the app's
                // external files directory.
                if (!b) {
                    this.productsPath = this.getExternalFilesPath("products");
                    this.productsTempPath = this.getExternalFilesPath("products_temp");
                }
                // Holds the tag with the package name appended, or the raw tag when it was empty.
                // getStorageRoot and getActivationCodePath build on this value.
                this.baseDirPath = externalFilesPathTag;
                final String baseDir = String.format(Locale.US, "%s/%s", new Object[] { externalFilesPathTag, "assets" });
                this.initialized = true;
            }
        }
        catch (Throwable t) {
            this.logger.errorWithThrowable(t, "init error");
            this.externalFilesPath = null;
            this.externalCachePath = null;
            this.productsPath = null;
            this.productsTempPath = null;
        }
    }

    /**
     * With useExternalStorage set, returns the internal files directory. Otherwise returns
     * baseDirPath followed by /m9l.
     */
    @Override
    public String getStorageRoot() {
        if (this.useExternalStorage) {
            return this.getFilesPath((String)null);
        }
        return StringJoin.concat(new StringBuilder(), this.baseDirPath, "/m9l");
    }

    @Override
    public String getCachePath(final String s) {
        return PathJoiner.child(this.cacheDirPath, s);
    }

    @Override
    public String getFilesPath(final String s) {
        if (s == null) {
            return this.filesDirPath;
        }
        return PathJoiner.child(this.filesDirPath, s);
    }

    /**
     * Chooses the same root as getStorageRoot and adds activation_code.txt to it.
     */
    @Override
    public String getActivationCodePath() {
        if (this.useExternalStorage) {
            final StringBuilder sb = new StringBuilder();
            sb.append(this.getFilesPath((String)null));
            sb.append("/activation_code.txt");
            return sb.toString();
        }
        return StringJoin.concat(new StringBuilder(), this.baseDirPath, "/m9l/activation_code.txt");
    }

    /**
     * A null name returns the external cache root itself.
     */
    @Override
    public String getExternalCachePath(final String s) {
        if (s == null) {
            return this.externalCachePath;
        }
        return PathJoiner.child(this.externalCachePath, s).toString();
    }

    @Override
    public String getProductsPath() {
        return this.productsPath;
    }

    /**
     * Needs productsPath to be set, which happens only after a successful setup.
     */
    @Override
    public long getProductsTotalBytes() {
        return new StatFs(this.productsPath).getTotalBytes();
    }

    @Override
    public long getProductsAvailableBytes() {
        return new StatFs(this.productsPath).getAvailableBytes();
    }

    @Override
    public String getProductsTempPath() {
        return this.productsTempPath;
    }

    @Override
    public boolean isMigrationDisabled() {
        return this.migrationDisabled;
    }

    /**
     * Three steps, in this order. First mi9v2.m9l from the data directory goes into the files
     * directory. Then the files that MibFileFilter accepts go into the mib subfolder. Last, the
     * external folder named after the launch label is emptied into productsPath and then removed.
     */
    @Override
    public void migrateLegacyData(final Context context) {
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            final String dataDir = packageInfo.applicationInfo.dataDir;
            final String legacyFile = PathJoiner.path(dataDir, "mi9v2.m9l");
            this.migrateFile(legacyFile, this.filesDirPath);
            final File[] listFiles = new File(dataDir).listFiles(MibFileFilter.INSTANCE);
            if (listFiles != null) {
                for (int length = listFiles.length, i = 0; i < length; ++i) {
                    this.migrateFile(listFiles[i].getAbsolutePath(), this.getFilesPath("mib"));
                }
            }
        }
        catch (PackageManager.NameNotFoundException ex) {}
        final String launchLabel = this.launchLabel;
        if (launchLabel == null) {
            this.logger.log("Launch label is needed to migrate data");
            return;
        }
        // Example: a launch label of "My App" looks for a folder named My_App at the root of
        // external storage.
        final String replace = launchLabel.replace(" ", "_");
        final String legacyDir = PathJoiner.path(Environment.getExternalStorageDirectory().getAbsolutePath(), replace);
        final File file = new File(legacyDir);
        if (!file.exists()) {
            return;
        }
        System.currentTimeMillis();
        final String productsPath = this.productsPath;
        final File[] listFiles2 = file.listFiles();
        if (listFiles2 != null) {
            for (int length2 = listFiles2.length, j = 0; j < length2; ++j) {
                final File file2 = listFiles2[j];
                // Loose files at the top level are deleted, not moved. Only files one level down
                // are moved into productsPath, and all of them land in the same folder.
                if (file2.isFile()) {
                    file2.delete();
                }
                else {
                    final File[] listFiles3 = file2.listFiles();
                    if (listFiles3 != null) {
                        for (int length3 = listFiles3.length, k = 0; k < length3; ++k) {
                            this.migrateFile(listFiles3[k].getAbsolutePath(), productsPath);
                        }
                    }
                    // File.delete removes only empty directories. A subfolder that held nested
                    // directories is therefore left in place.
                    file2.delete();
                }
            }
        }
        file.delete();
        System.currentTimeMillis();
    }

    /**
     * Moves file s into directory s2 under the same name. Null arguments and sources that are not
     * regular files are ignored. If the target already exists or the rename fails, the error is
     * logged and the source is deleted. So a regular source file never remains after this call.
     */
    public void migrateFile(final String s, final String s2) {
        if (s != null) {
            if (s2 != null) {
                final File file = new File(s);
                if (!file.isFile()) {
                    return;
                }
                final File file2 = new File(PathJoiner.path(s2, file.getName()));
                if (file2.exists()) {
                    Log.e("AppEnvironment", String.format(Locale.ENGLISH, "migration of %s failed, destination files exists", s));
                    file.delete();
                    return;
                }
                if (!file.renameTo(file2)) {
                    Log.e("AppEnvironment", String.format(Locale.ENGLISH, "migration of %s failed, rename failed", s));
                    file.delete();
                }
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Resolves a child of the external files directory. This directory is null when setup did not
     * find it.
     */
    public String getExternalFilesPath(final String s) {
        return PathJoiner.child(this.externalFilesPath, s);
    }
}
