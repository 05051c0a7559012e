/*
 * Plays 16-bit mono PCM produced by the jni object through a streaming AudioTrack on a
 * high-priority thread. The constructor opens jni and starts the thread only if open succeeds. run
 * waits on loopSignal, which startLoop opens after playback starts, then writes rendered chunks
 * until a negative count or a stop request. finish clears playing and wakes the thread, so run
 * exits and closes jni.
 */
package ndrive;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.ConditionVariable;
import android.os.Process;

import com.sysator.libmi9.commoncode.soundplayer.AtPlayLoopJni;

import java.nio.ByteBuffer;

public final class AudioPlayerThread extends Thread implements AtPlayLoopJni.AtPlayLoopCallbacks {

    /**
     * Numbers the thread names.
     */
    public static int threadCount = 0;

    public final ByteBuffer buffer;

    public final int bufferSize;

    public final AtPlayLoopJni jni;

    public final AudioFocusHelper listener;

    public final AudioTrack audioTrack;

    /**
     * Gate for run: while closed, the outer loop waits; startLoop and finish open it.
     */
    public final ConditionVariable loopSignal = new ConditionVariable(false);

    public float volume;

    /**
     * Set by stopLoop and checked after each render, which then triggers teardown.
     */
    public volatile boolean stopRequested = false;

    public volatile boolean playing;


    public AudioPlayerThread(AtPlayLoopJni jni, AudioFocusHelper listener, int samplesPerSecond) {
        this.jni = jni;
        this.listener = listener;

        setName(AudioPlayerThread.class.getName() + "-" + threadCount++);
        setPriority(MAX_PRIORITY);

        // The buffer is never below 8192 bytes; a device minimum of 3528 still gives 8192.
        bufferSize = Math.max(8192, AudioTrack.getMinBufferSize(
                /* sampleRateInHz */ samplesPerSecond, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT));
        buffer = ByteBuffer.allocate(bufferSize);
        volume = 1.0f;
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, samplesPerSecond,
                AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                AudioTrack.MODE_STREAM);
        setVolume(volume);

        playing = jni.open();

        audioTrack.setPlaybackPositionUpdateListener(new PlaybackMarkerListener(this));

        if (playing) {
            start();
        }
    }

    /**
     * Pauses and flushes the track and closes the gate so run waits again. It then gives up audio
     * focus and tells jni the loop stopped.
     */
    public void teardown() {
        audioTrack.pause();
        audioTrack.flush();
        loopSignal.close();
        listener.abandonFocus();
        jni.audioLoopDidStop();
    }

    /**
     * Opening the gate wakes a waiting run, which then sees playing false and leaves both loops
     * before closing jni.
     */
    @Override
    public void finish() {
        playing = false;
        loopSignal.open();
        interrupt();
        audioTrack.release();
    }

    @Override
    public void run() {
        final int threadId = Process.myTid();
        Process.setThreadPriority(threadId, Process.THREAD_PRIORITY_MORE_FAVORABLE);

        while (playing) {
            loopSignal.block();
            // Cleared at the start of each play session, so an earlier stop does not end the new
            // one.
            stopRequested = false;
            while (playing) {
                int renderCallback = jni.renderCallback(buffer.array(), bufferSize);
                if (renderCallback < 0) {
                    isPlaying();
                    // A negative render count closes the gate through stopLoop, and run then waits
                    // for the next startLoop.
                    stopLoop();
                    break;
                } else if (stopRequested) {
                    isPlaying();
                    teardown();
                    break;
                } else {
                    int notificationMarkerPosition = audioTrack.getNotificationMarkerPosition();
                    // The marker counts 16-bit frames and the render count is in bytes. Marker
                    // 1000 plus 4096 bytes gives (2000 + 4096) / 2 = 3048.
                    notificationMarkerPosition = this.audioTrack.getNotificationMarkerPosition() * 2 + renderCallback;
                    this.audioTrack.setNotificationMarkerPosition(notificationMarkerPosition / 2);
                    AudioTrack audioTrack = this.audioTrack;
                    float volume = this.volume;
                    // Reapplies the current volume before each write.
                    audioTrack.setStereoVolume(volume, volume);
                    audioTrack = this.audioTrack;
                    byte[] bufferData = this.buffer.array();
                    AudioTrack audioTrack2 = audioTrack;
                    byte[] audioData = bufferData;
                    AudioTrack audio2 = audioTrack2;
                    audio2.write(audioData, 0, renderCallback);
                }
            }
        }

        jni.close();
    }

    @Override
    public void setVolume(float value) {
        this.volume = value;
        this.audioTrack.setStereoVolume(value, value);
    }

    /**
     * Requests focus, notifies jni and starts the track only if it is not already playing; the
     * gate is opened either way.
     */
    @Override
    public void startLoop() {
        if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            listener.requestFocus();
            jni.audioLoopWillStart();
            audioTrack.play();
        }
        loopSignal.open();
    }

    /**
     * Closes the gate and raises the stop flag. The interrupt wakes the thread if it is blocked,
     * and run tears down after its next render.
     */
    @Override
    public void stopLoop() {
        toString();
        loopSignal.close();
        stopRequested = true;
        interrupt();
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean isPlaying() {
        return audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

}
