/*
 * Holds fixed sending thresholds: a 3000 ms default delay, a heading difference of 45 and a speed
 * difference of 20 km/h. Nothing here can change them.
 */
package landeto.cits.sdk.core.model.request;

public final class ServiceSettings {

    private final int defaultSendingDelayMs = 3000;
    private final int headingDiff = 45;
    private final int speedDiffKmH = 20;

    public final int getDefaultSendingDelayMs() {
        return this.defaultSendingDelayMs;
    }

    public final int getHeadingDiff() {
        return this.headingDiff;
    }

    public final int getSpeedDiffKmH() {
        return this.speedDiffKmH;
    }
}
