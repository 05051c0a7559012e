/*
 * A thin subclass of CoordinateHelper; the one-argument constructor passes null in place of
 * AdSignals.
 */
package ndrive;

public final class AdSignalsWrapper extends CoordinateHelper {
    public AdSignalsWrapper(AdEnvironment adEnvironment) {
        super(adEnvironment, null);
    }
    public AdSignalsWrapper(AdEnvironment adEnvironment, AdSignals adSignals) {
        super(adEnvironment, adSignals);
    }
}
