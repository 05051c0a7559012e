/*
 * Holds named ad flags with their defaults, built through AdFlag.booleanFlag and AdFlag.longFlag.
 * The fields are public static and not final, so any code can reassign them.
 */
package ndrive;

public final class AdsFlags {

    public static AdFlag<Boolean> enableContentFetching =
            AdFlag.booleanFlag("gads:enable_content_fetching", true);

    public static AdFlag<Long> contentAgeWeight =
            AdFlag.longFlag("gads:content_age_weight", 1L);

    public static AdFlag<Long> contentLengthWeight =
            AdFlag.longFlag("gads:content_length_weight", 1L);

    public static AdFlag<Long> fingerprintNumber =
            AdFlag.longFlag("gads:fingerprint_number", 10L);

    /**
     * Default minimum content length is 11; the weights default to 1 and the fingerprint number to
     * 10.
     */
    public static AdFlag<Long> minContentLen =
            AdFlag.longFlag("gads:min_content_len", 11L);

    public static AdFlag<Long> sleepSec =
            AdFlag.longFlag("gads:sleep_sec", 10L);
}
