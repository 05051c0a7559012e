/*
 * The storage service as the HTTP client holder and the ad-POI line controller see it: each asks
 * for a named directory to keep downloaded files in (the OkHttp cache, pin images). StorageState,
 * the app's storage service, answers with a child of its cache directory.
 */
package ndrive;

public interface MapManager {
    String resolvePath(String name);

    String directoryFor(String name);

    /** directoryFor under the name the APK update download asks for its folder by. */
    default String getFolderPath(String name) {
        return directoryFor(name);
    }

    /** directoryFor under the name the APK update download (CallableTask kind 0) asks by. */
    default String getDirectory(String name) {
        return directoryFor(name);
    }
}
