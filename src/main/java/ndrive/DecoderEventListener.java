/*
 * Declares the callbacks a decoder reports: creation, enabling and disabling, input format
 * changes, dropped frames and the audio session id. EventDispatcher pairs a listener with a
 * Handler and posts each event as a runnable on that handler instead of calling the listener
 * directly.
 */
package ndrive;

import android.os.Handler;

import androidx.media2.exoplayer.external.Format;

public interface DecoderEventListener {

    public static final class EventDispatcher {
        public final Handler handler;
        public final DecoderEventListener listener;

        public EventDispatcher(Handler handler2, DecoderEventListener decoderEventListener) {
            this.handler = handler2;
            this.listener = decoderEventListener;
        }

        public final void dispatchEnabled(MutableCounter decoderCounters) {
            // Takes the counters' lock so earlier updates are visible before dispatching.
            synchronized (decoderCounters) {
            }
            // With no listener nothing is posted; the runnable that is posted carries this
            // dispatcher, the counters and code 0.
            if (this.listener != null) {
                this.handler.post(new DecoderEventRunnable(this, decoderCounters, 0));
            }
        }
    }

    void onAudioSessionId(int audioSessionId);

    void onDecoderCreated(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onDecoderDisabled(MutableCounter decoderCounter);

    void onDecoderEnabled(MutableCounter decoderCounters);

    void onDroppedFrames(int droppedFrames, long elapsedMs, long timeMs);

    void onInputFormatChanged(Format format);
}
