/*
 * Immutable bundle of ad collaborators copied from an AdComponentsBuilder, with two calls that
 * forward to the player and to the load listener.
 */
package ndrive;

public class AdComponents2
{
    public final AdLoader adLoader;
    public final Lifecycle adListener;
    public final AdPlayer adPlayer;
    public final AdLoadedListener adLoadListener;
    public final AdRequestStore adRequestStore;
    public final AdErrorReporter adErrorReporter;
    public final AdEventForwarder adEventSink;

    public AdComponents2(AdComponentsBuilder paramAdComponentsBuilder)
    {
        // adLoader is taken from the builder's adSettings field, not from a field of the same
        // name.
        this.adLoader=paramAdComponentsBuilder.adSettings;
        this.adListener=paramAdComponentsBuilder.adListener;
        this.adPlayer=paramAdComponentsBuilder.adPlayer;
        this.adLoadListener=paramAdComponentsBuilder.adLoadListener;
        this.adRequestStore=paramAdComponentsBuilder.adRequestStore;
        this.adErrorReporter=paramAdComponentsBuilder.adErrorReporter;
        this.adEventSink=paramAdComponentsBuilder.adEventSink;
    }

    public void pauseAd()
    {
        // Passes null to pause, so no argument object reaches the player.
        this.adPlayer.pause(null);
    }

    public void notifyAdLoaded()
    {
        this.adLoadListener.onAdLoaded();
    }
}
