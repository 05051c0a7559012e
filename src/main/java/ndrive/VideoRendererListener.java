/*
 * Contract for video renderer events such as decoder setup, format and size changes, dropped
 * frames and the first rendered frame. EventDispatcher delivers an event by posting it to the
 * given Handler, so the listener runs on that handler's thread.
 */
package ndrive;

import android.os.Handler;
import android.view.Surface;

import androidx.media2.exoplayer.external.Format;

public interface VideoRendererListener {

    final class EventDispatcher {
        public final VideoRendererListener listener;
        public final Handler handler;

        public EventDispatcher(Handler handler, VideoRendererListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        /**
         * With no listener, nothing is posted and the handler is never used. The lambda captures
         * the four arguments, so the listener gets the values as they were at call time.
         */
        public final void videoSizeChanged(
                int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (listener != null) {
                handler.post(
                        () ->
                                listener.onVideoSizeChanged(
                                        width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
            }
        }
    }

    void onVideoEnabled(MutableCounter counter);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoInputFormatChanged(Format format);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame(Surface surface);

    void onVideoDisabled(MutableCounter counter);
}
