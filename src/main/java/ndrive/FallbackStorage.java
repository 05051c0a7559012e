/*
 * The app's expansion files as a store of named data (voices and other large assets that ship
 * outside the APK): isAvailable tells whether the files are present, getPaths lists them, and a
 * named entry is found through resolvePath (the file that holds it) and offsetOf (where its data
 * starts in that file). Injected as the fragments' audioService.
 */
package ndrive;

import java.util.List;

public interface FallbackStorage {
    /** Whether the expansion files are present and readable. */
    boolean isAvailable();

    /** The expansion files' directories, in priority order. */
    List<String> getPaths();

    /** The path of the file that holds the named entry. */
    String resolvePath(String name);

    /** The byte offset at which the named entry starts inside its file. */
    long offsetOf(String name);

    /**
     * The display info the map presenter gives its new map (NavigationMapView.setDisplayInfo): the
     * name of the map style the APK's assets hold (AssetSource: getStyleName). guess.
     */
    String value();

    /** The first of the expansion files' directories, where the voice engine is started from; null when there is none. */
    default String storagePath() {
        List<String> paths = getPaths();
        return paths.isEmpty() ? null : paths.get(0);
    }
}
