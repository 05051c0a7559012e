/*
 * How a store offer is put to use once bought, which picks the activation screen the offer
 * details open: a general activation, choosing the bought voice, choosing the bought locator, or
 * none for offers that need no step. The offer details screen's state goes by this name there
 * (the presenter's activationType relay, MultiTaskHandler kind 15's rows): OfferDetailsModel,
 * which carries that activation type with the offer, is it.
 */
package ndrive;

public class ActivationTypes {
    protected ActivationTypes() {
    }

    public enum ActivationType {
        NONE,
        GENERAL,
        VOICE,
        LOCATOR
    }
}
