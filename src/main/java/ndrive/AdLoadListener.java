package ndrive;

/**
 * A single no-argument callback, onAdLoaded, for implementers to react to.
 */
public interface AdLoadListener {
    void onAdLoaded();
}
