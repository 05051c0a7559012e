/*
 * Video controller stub that passes lifecycle-callback access through to a wrapped controller
 * under a private lock, and reads playback time and duration straight from a player. The callback
 * getter and setter accept a null delegate: the getter returns null and the setter does nothing.
 * Position and duration return zero when no player is attached, and these two methods never touch
 * the delegate or the lock.
 */
package ndrive;

import android.os.RemoteException;

public final class VideoControllerWrapper extends VideoControllerStub {
    /**
     * This field is not final. Inside this class it is read only while holding lock, so the
     * callback methods always see one consistent value.
     */
    public VideoController delegate;
    /**
     * Monitor that guards every read of delegate in the callback getter and setter.
     */
    public final Object lock = new Object();
    /**
     * May be null. The time and duration getters check it on every call and return 0.0f when it is
     * missing.
     */
    public final VideoPlayer player;

    public VideoControllerWrapper(VideoController videoController, VideoPlayer videoPlayer) {
        this.delegate = videoController;
        this.player = videoPlayer;
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        // The null check and the delegate call share one critical section, so both act on the same
        // delegate for any writer that also holds lock.
        synchronized (this.lock) {
            if (this.delegate == null) {
                return null;
            }
            VideoLifecycleCallbacks videoLifecycleCallbacks = this.delegate.getVideoLifecycleCallbacks();
            return videoLifecycleCallbacks;
        }
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        synchronized (this.lock) {
            // Without a delegate the callbacks are dropped. Nothing is kept to be applied later.
            if (this.delegate != null) {
                this.delegate.setVideoLifecycleCallbacks(videoLifecycleCallbacks);
            }
        }
    }

    @Override
    public final float getCurrentTime() {
        // Reads the player without taking the lock, because player is final and set only in the
        // constructor.
        if (this.player != null) {
            return this.player.getCurrentPosition();
        }
        return 0.0f;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean z) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() {
        if (this.player != null) {
            return this.player.getVideoDuration();
        }
        return 0.0f;
    }
}
