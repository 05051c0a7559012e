/*
 * The session tagger among the tagging service's backends (SessionTaggerFactory kind 0, handed to
 * NavigationTrackerDelegate with the console, event-log, ads-POI and API taggers). Built from the
 * settings and the app lifecycle service; which events it records is not in the first commit, so it
 * keeps ListenerAdapter3's do-nothing callbacks.
 */
package ndrive;

public final class SessionTagger extends ListenerAdapter3 {
    public final Preferences settings;
    public final NamedRefreshable appLifecycleService;

    public SessionTagger(Preferences settings, NamedRefreshable appLifecycleService) {
        this.settings = settings;
        this.appLifecycleService = appLifecycleService;
    }
}
