/*
 * Provider of three bindings, chosen by kind: kind 0 builds the external link service, a
 * BranchDeepLinkHandler over the settings, the tagging service, the launch action handler and the
 * startup flow; kind 2 builds the cor3 search service, a SearchRepository over the session's
 * address search API, the map center service as its geocoder, the geocoder service as its place
 * finder, the device info service as its locale source and the session's environment as its
 * language source. Kind 1 builds the recents from tagging, storage, geocoder and the app event
 * bus: a HistoryRepository over the first three, keeping at most RECENTS_LIMIT places (the event
 * bus is not read). Each get builds a new instance; the module is only checked for null, after
 * the providers have been asked.
 */
package ndrive;

import com.sysator.common.services.startup.StartupFlowController;

import java.util.Objects;
import javax.inject.Provider;

public final class Cor3SearchServiceFactory implements Provider {
    /** How many recent places the history keeps and a recents query yields (guess: not in the code). */
    public static final int RECENTS_LIMIT = 50;

    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final int kind;

    public Cor3SearchServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Preferences settings = (Preferences) provider1.get();
                ConnectivityListener tagging = (ConnectivityListener) provider2.get();
                NavAction launchActionHandler = (NavAction) provider3.get();
                StartupFlowController startupFlowController = (StartupFlowController) provider4.get();
                Objects.requireNonNull(module);
                return new BranchDeepLinkHandler(settings, tagging, launchActionHandler, startupFlowController);
            }
            case 2: {
                MapServices session = (MapServices) provider1.get();
                GeocoderService mapCenter = (GeocoderService) provider2.get();
                PlaceFinderService geocoder = (PlaceFinderService) provider3.get();
                ClockFormatSettings deviceInfo = (ClockFormatSettings) provider4.get();
                Objects.requireNonNull(module);
                return new SearchRepository(session.addressSearchApi(), mapCenter, geocoder, deviceInfo, session.crashTestService());
            }
            default: {
                ConnectivityListener tagging = (ConnectivityListener) provider1.get();
                StorageState storage = (StorageState) provider2.get();
                PlaceFinderService geocoder = (PlaceFinderService) provider3.get();
                Objects.requireNonNull(module);
                return new HistoryRepository(tagging, storage, geocoder, RECENTS_LIMIT);
            }
        }
    }
}
