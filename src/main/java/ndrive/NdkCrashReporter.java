/*
 * Tracks the active crash session and looks up its native crash files in a CrashFileStore.
 * beginSession records the session id and builds a native report, which is started only when
 * enabled is true. hasActiveSession is true only after a session has begun and the store finds an
 * existing file for it.
 */
package ndrive;

import java.io.File;

public final class NdkCrashReporter implements CrashReporter {
    public final CrashFileStore fileStore;
    public boolean enabled;
    public String activeSessionId;
    public com.google.firebase.crashlytics.ndk.a nativeReport;

    public NdkCrashReporter(CrashFileStore crashFileStore, boolean z) {
        this.fileStore = crashFileStore;
        this.enabled = z;
    }

    @Override
    public final synchronized void beginSession(String str, String str2, long j, SessionMetadata sessionData) {
        this.activeSessionId = str;
        this.nativeReport = new com.google.firebase.crashlytics.ndk.a(this, str, str2, j, sessionData);
        if (this.enabled) {
            this.nativeReport.a();
        }
    }

    @Override
    public final boolean hasNativeFile(String str) {
        // A file the store does not find and a file missing from disk both count as absent.
        File file = this.fileStore.findFiles(str).file;
        return file != null && file.exists();
    }

    @Override
    public final FileSource getSessionFiles(String str) {
        return new FileSourceImpl(this.fileStore.findFiles(str));
    }

    @Override
    public final boolean hasActiveSession() {
        String str = this.activeSessionId;
        return str != null && hasNativeFile(str);
    }
}
