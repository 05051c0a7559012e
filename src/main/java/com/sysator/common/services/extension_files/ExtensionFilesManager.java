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
    void addListener(StateListener listener);

    // Stop receiving state updates
    void removeListener(StateListener listener);

    void bindDownloader(Context context);

    void unbind(Context context);

    void startDownload();

    boolean isDownloadRequired();

    boolean isComplete();

    boolean isCancelled();

    void validateFiles();

    void reset();

    void cancel();

    void startup();

    int getFileCount();

    String getExpansionFileName(final String name);

    List<String> getExpansionFilePaths();

    void resumeDownload();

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
