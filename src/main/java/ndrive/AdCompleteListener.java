/*
 * Passes only the media view's completion on to the owner's current listener; every other playback
 * and fullscreen callback does nothing.
 */
package ndrive;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public final class AdCompleteListener implements MediaViewListener {
    public final FacebookAdHolder owner;

    public AdCompleteListener(FacebookAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(MediaView view) {
        // The listener is read from the owner on each call, so a listener set or cleared later is
        // honoured, and a null listener makes completion a no-op.
        AdCompleteCallback callback = this.owner.listener;
        if (callback != null) {
            callback.onAdComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView view) {
    }

    @Override
    public final void onExitFullscreen(MediaView view) {
    }

    @Override
    public final void onFullscreenBackground(MediaView view) {
    }

    @Override
    public final void onFullscreenForeground(MediaView view) {
    }

    @Override
    public final void onPause(MediaView view) {
    }

    @Override
    public final void onPlay(MediaView view) {
    }

    @Override
    public final void onVolumeChange(MediaView view, float volume) {
    }
}
