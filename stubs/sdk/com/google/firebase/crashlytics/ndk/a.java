/*
 * Stand-in for Firebase Crashlytics (not served by any registry here): the job that starts native
 * crash capture for a crash session (reporter, session id, generator, start time, session data).
 * Plain: a() starts nothing, so no native crash report is written.
 */
package com.google.firebase.crashlytics.ndk;

public final class a {

    private final Object reporter;
    private final String sessionId;
    private final String generator;
    private final long startedAt;
    private final Object sessionData;

    public a(Object reporter, String sessionId, String generator, long startedAt, Object sessionData) {
        this.reporter = reporter;
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
        this.sessionData = sessionData;
    }

    /** Starts native crash capture for the session: dropped here. */
    public void a() {
    }
}
