/*
 * Contract between the download screen and the service that fetches, validates and exposes
 * expansion files. Listeners receive progress and a state paired with an error code; the screen
 * binds in onResume, unbinds in onPause, and drives the flow with startDownload, resumeDownload
 * and cancel.
 */
package com.sysator.common.services.extension_files;

import android.content.Context;

import java.util.List;

public interface ExtensionFilesManager {

    final class DownloadConfig {
        public final boolean enabled;
        public final int minVersion;

        /**
         * Every instance holds the same fixed values.
         */
        public DownloadConfig() {
            enabled = true;
            minVersion = 82527600;
        }
    }

    /**
     * ExtensionFilesFragment shows a screen that waits for the user on the ASKING states and on
     * FAILED_UNLICENSED, and leaves the screen on DONE.
     */
    enum DownloadState {
        NORMAL,
        ASKING_FOR_PERMISSION,
        ASKING_FOR_3G,
        ASKING_FOR_RETRY,
        ASKING_FOR_WIFI,
        FAILED_UNLICENSED,
        DONE,
    }

    // Register yourself as a listener to know current state
    default void addListener(StateListener listener) { startListeningToState(listener); }

    // Stop receiving state updates
    default void removeListener(StateListener listener) { stopListeningToState(listener); }

    default void bindDownloader(Context context) { handleSettingsLinkClick(context); }

    default void unbind(Context context) { handleSettingsLinkClickStop(context); }

    void startDownload();

    default boolean isDownloadRequired() { return hasWriteStorageAccess(); }

    default boolean isComplete() { return shouldListenToState(); }

    default boolean isCancelled() { return hasExtensionFiles(); }

    default void validateFiles() { retryDownload(); }

    default void reset() { requestFileDownload(); }

    void cancel();

    default void startup() { activateNetwork(); }

    default int getFileCount() { return getVersionCode(); }

    default String getExpansionFileName(final String name) { return getEntryVirtualUrl(name); }

    default List<String> getExpansionFilePaths() { return getVirtualDirectories(); }

    void resumeDownload();

    // The operations above under the names the service implements them by. isCancelled,
    // validateFiles, reset, startup and getFileCount have no caller; they are paired with the
    // remaining operations by type.
    boolean hasWriteStorageAccess();

    boolean hasExtensionFiles();

    void handleSettingsLinkClick(Context context);

    void handleSettingsLinkClickStop(Context context);

    String getEntryVirtualUrl(String name);

    List<String> getVirtualDirectories();

    int getVersionCode();

    void activateNetwork();

    void startListeningToState(StateListener listener);

    boolean shouldListenToState();

    void stopListeningToState(StateListener listener);

    void requestFileDownload();

    void retryDownload();

    // The names LicenseManager reads external storage by: whether expansion files are in use,
    // the version code the license is bound to, and the directories handed to the licensing library.
    default boolean isActive() { return hasExtensionFiles(); }

    default int getStorageId() { return getVersionCode(); }

    default List<String> getDirectories() { return getVirtualDirectories(); }

    interface StateListener {
        void onProgressChanged(final int progress);
        /**
         * errorMessage is a string resource id, or 0 for none, and the fragment shows it as the
         * title.
         */
        void onStateChanged(final int errorMessage, DownloadState downloadState);

        default void onDownloadProgressChanged(final int progress) {
            onProgressChanged(progress);
        }

        default void onDownloadStateChanged(final int errorMessage, DownloadState downloadState) {
            onStateChanged(errorMessage, downloadState);
        }
    }
}
