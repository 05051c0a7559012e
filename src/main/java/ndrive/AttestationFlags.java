package ndrive;

/**
 * Client-side flags for attestation.
 */
public final class AttestationFlags {
    /** Whether an attestation is made on a click. */
    public static ConfigFlag<Boolean> CLICK_ATTESTATION_FLAG = ConfigFlag.ofBoolean(
            "gads:gma_attestation:click:enable", false);

    /** Whether an attestation is made on an impression. */
    public static ConfigFlag<Boolean> IMPRESSION_ATTESTATION_FLAG = ConfigFlag.ofBoolean(
            "gads:gma_attestation:impression:enable", false);
}
