/*
 * An abstract factory whose subclasses supply listener and metadata sets, and build video or audio
 * media sources from an ad adapter config and per-type options.
 */
package ndrive;

public abstract class PlayerComponentFactory {

    public abstract AdEventListenerSet getFlags();
    public abstract MetadataSet<ResultList> getMetadataSet();
    public abstract MediaSource createVideoSource(AdAdapterConfig config, MultiHolder holder, VideoOptions videoOptions);
    public abstract MediaSource createAudioSource(AdAdapterConfig config, MultiHolder holder, AudioOptions audioOptions);
}
