/*
 * One voice that may be offered for a text-to-speech engine, identified by its locale; the engine
 * keeps the entries whose locale it can synthesize on the device and turns them into VoiceInfo
 * products.
 */
package ndrive;

import java.io.Serializable;
import java.util.Locale;

public final class VoiceEntry implements Serializable {
    public final Locale locale;

    public VoiceEntry(Locale locale) {
        this.locale = locale;
    }
}
