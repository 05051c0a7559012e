/*
 * Checks levels against the maximum its settings allow.
 */
package ndrive;

public final class ThresholdCheck {
    public interface Settings {
        float getMaxValue();
    }

    public final Settings settings;

    public ThresholdCheck(Settings settings) {
        this.settings = settings;
    }
}
