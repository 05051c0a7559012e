/*
 * How a store offer is put to use once bought, which picks the activation screen the offer
 * details open: a general activation, choosing the bought voice, choosing the bought locator, or
 * none for offers that need no step.
 */
package ndrive;

public final class ActivationTypes {
    private ActivationTypes() {
    }

    public enum ActivationType {
        NONE,
        GENERAL,
        VOICE,
        LOCATOR
    }
}
