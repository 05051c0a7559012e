/*
 * A voice the app can speak with: its id (a locale code such as es_ES for system text-to-speech
 * voices), its display name, its language, and the licensed voice file it plays from (none for a
 * system voice). local voices are spoken by the device's text-to-speech engine; paid voices come
 * from a purchase; isSystem marks the device's own voices.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;

import java.io.Serializable;
import java.util.Locale;

public final class VoiceInfo implements Serializable {
    public final String id;
    public final String name;
    public final File file;
    public final boolean local;
    public final boolean isSystem;
    public final boolean paid;
    public final Locale locale;

    public VoiceInfo(String id, String name, File file, boolean local, boolean isSystem, boolean paid, Locale locale) {
        this.id = id;
        this.name = name;
        this.file = file;
        this.local = local;
        this.isSystem = isSystem;
        this.paid = paid;
        this.locale = locale;
    }
}
