/*
 * Callers can register listeners, with or without a Handler, to receive samples of elapsed time,
 * bytes and bitrate. They can also read the latest bitrate estimate and get the related track
 * selector.
 */
package ndrive;

import android.os.Handler;

/**
 * Provides estimates of the currently available bandwidth.
 */
public interface BandwidthMeter {
    
    void addListener(BandwidthListener bandwidthListener);
    
    /**
     * Adds an event listener for bandwidth samples.
     */
    void addListeners(Handler eventHandler, BandwidthListener eventListener);
    
    TrackSelector getTrackSelector();
    
    /**
     * Returns the estimated bitrate.
     */
    long getBitrateEstimate();
    
    interface BandwidthListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }
}
