/*
 * The collaborators of a loaded ad, gathered before AdComponents2 copies them (a copy of a Google
 * Mobile Ads internal; ads are not rebuilt, so nothing fills it here).
 */
package ndrive;

public final class AdComponentsBuilder {
    public AdLoader adSettings;
    public Lifecycle adListener;
    public AdPlayer adPlayer;
    public AdLoadedListener adLoadListener;
    public AdRequestStore adRequestStore;
    public AdErrorReporter adErrorReporter;
    public AdEventForwarder adEventSink;
}
