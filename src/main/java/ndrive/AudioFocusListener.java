/*
 * The one focus listener AudioFocusHelper requests and abandons focus with; the same instance must
 * be passed to both calls. Guidance prompts are short and ducked, so a focus change needs no action
 * here: the prompt ends on its own.
 */
package ndrive;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public void onAudioFocusChange(int focusChange) {
        // no state depends on focus: requestFocus and abandonFocus report their own results
    }
}
