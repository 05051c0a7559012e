/*
 * Where the files of a product download come from (TaskMapper kind 3, which no caller builds):
 * the APK bundle or expansion store for bundled offers, else the download server's base url.
 */
package ndrive;

public final class DownloadResolver {
    public final FileStore bundleStore;
    public final FileStore expansionStore;
    public final ErrorReporter errorReporter;
    public final ServerConfig serverConfig;

    public DownloadResolver(FileStore bundleStore, FileStore expansionStore, ErrorReporter errorReporter, ServerConfig serverConfig) {
        this.bundleStore = bundleStore;
        this.expansionStore = expansionStore;
        this.errorReporter = errorReporter;
        this.serverConfig = serverConfig;
    }

    public interface FileStore {
        boolean isAvailable();

        String resolvePath(String path);
    }

    public interface ErrorReporter {
        void report(Throwable error);
    }

    public interface ServerConfig {
        String getBaseUrl();
    }
}
