/*
 * Provider of the route summary formatter (PoiManager, really the voice guidance) from resources,
 * units, labels, device info, settings and context. Its product is VoiceController (the one
 * PoiManager): the telephony manager from the context, labelFormatter's Readiness, the shared
 * event bus (Defaults.defaults), the voice settings of the settings groups (unitsFormatter,
 * AppSettings2: voice volume, navigation instructions as the enabled stream and voice flag, speak
 * street names as the sound flag, then traffic alerts, roadworks sound and safety camera sound in
 * the navigation observer's traffic, roadworks and camera places), single-line street names and
 * no per-kind prompt volumes (VoiceController reads none).
 */
package ndrive;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.util.Collections;
import javax.inject.Provider;

public final class RouteSummaryFormatterFactory implements Provider {
    public final AppModule module;
    public final Provider resourcesFactory;
    public final Provider unitsFormatter;
    public final Provider labelFormatter;
    public final Provider deviceInfo;
    public final Provider settings;
    public final Provider context;

    public RouteSummaryFormatterFactory(AppModule module, Provider resourcesFactory, Provider unitsFormatter, Provider labelFormatter, Provider deviceInfo, Provider settings, Provider context) {
        this.module = module;
        this.resourcesFactory = resourcesFactory;
        this.unitsFormatter = unitsFormatter;
        this.labelFormatter = labelFormatter;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Object get() {
        Context ctx = (Context) context.get();
        ResourceProvider groups = (ResourceProvider) unitsFormatter.get();
        ResourceProvider.AudioSettings audio = groups.getAudio();
        return new VoiceController(
                (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE),
                (Readiness) labelFormatter.get(),
                Defaults.defaults,
                audio.getVolume(),
                audio.getMuteToggle().changes(),
                audio.getAudioStatus(),
                audio.getMuteToggle(),
                groups.getLayout().getHeader(),
                groups.getColors().getRoadworksSound(),
                groups.getLayout().getRightPanel(),
                false,
                ctx,
                Collections.emptyMap());
    }
}
