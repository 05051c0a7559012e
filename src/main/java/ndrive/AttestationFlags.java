package ndrive;

/**
 * Client-side flags for attestation.
 */
public final class AttestationFlags {
    /** Whether an attestation is made on a click. */
    public static Flag<Boolean> CLICK_ATTESTATION_FLAG = Flag.create(
            "gads:gma_attestation:click:enable", false);

    /** Whether an attestation is made on an impression. */
    public static Flag<Boolean> IMPRESSION_ATTESTATION_FLAG = Flag.create(
            "gads:gma_attestation:impression:enable", false);
}
