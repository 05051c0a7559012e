/*
 * Provider of the route summary formatter (PoiManager, really the voice guidance) from resources,
 * units, labels, device info, settings and context. Its product is VoiceController (the one
 * PoiManager, taking the telephony manager, a Readiness, the voice settings and the context), which
 * is still excluded from the build with its own errors (SpeakCallbackAdapter, FlowGate,
 * VoicePhoneStateListener, ConnectionSettings missing; overrides not matching PoiManager).
 * get fails loudly until VoiceController compiles.
 */
package ndrive;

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
        throw new UnsupportedOperationException("RouteSummaryFormatterFactory");
    }
}
