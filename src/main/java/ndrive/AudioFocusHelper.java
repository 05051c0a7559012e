/*
 * Wraps an AudioManager to request and release audio focus through one shared listener instance,
 * reporting success as a boolean.
 */
package ndrive;

import android.media.AudioManager;

public final class AudioFocusHelper {
  public static final int NO_FOCUS = 0;
  
  public final AudioManager audioManager;
  
  public AudioFocusHelper(AudioManager paramAudioManager) {
    this.audioManager = paramAudioManager;
  }
  
  public final boolean abandonFocus() {
    // abandonAudioFocus returns 1 (AUDIOFOCUS_REQUEST_GRANTED) on success, so any other result
    // yields false.
    return 1 == this.audioManager.abandonAudioFocus(AudioFocusListener.INSTANCE);
  }
  
  public final boolean requestFocus() {
    // Requests focus on stream 3 (STREAM_MUSIC) with gain type 3
    // (AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK); true only when the request is granted.
    return 1 == this.audioManager.requestAudioFocus(AudioFocusListener.INSTANCE, 3, 3);
  }

  /** A spoken element starts (NuanceSpeechEngine's listener): takes the audio focus, as requestFocus. */
  public final boolean onElementStarted() {
    return requestFocus();
  }

  /** A spoken element is done (NuanceSpeechEngine's listener): gives the audio focus back, as abandonFocus. */
  public final boolean onElementCompleted() {
    return abandonFocus();
  }

  /** Speech is starting: takes the audio focus, as requestFocus. */
  public final boolean onSpeechStarted() {
    return requestFocus();
  }
}
