/*
 * One holder from which components get a scheduler, an analytics tracker, two session objects and
 * the Android Context.
 */
package ndrive;

import android.content.Context;

public interface AppComponents {
    TaskScheduler getPrefs();

    AnalyticsTracker getAnalytics();

    SessionStore2 getNetwork();

    SessionManager getSessionStore();

    Context getContext();
}
