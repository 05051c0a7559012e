/*
 * The voice service the component shares (voiceServiceProvider): built by VoiceServiceFactory from
 * the context, the units formatter and the app settings; the map service and the voice settings
 * receive it. No caller reads a member of it yet, so it holds only what it is built from.
 */
package ndrive;

import android.content.Context;

public final class VoiceService {
    public final Context context;
    public final ResourceProvider unitsFormatter;
    public final Preferences settings;

    public VoiceService(Context context, ResourceProvider unitsFormatter, Preferences settings) {
        this.context = context;
        this.unitsFormatter = unitsFormatter;
        this.settings = settings;
    }
}
