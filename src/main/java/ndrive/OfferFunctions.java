/*
 * Fallbacks of the onboarding offer detection.
 */
package ndrive;

public final class OfferFunctions {
    /** A failed detection counts as no offer found (null), which the view shows as such. */
    public static final Mapper<Throwable, AppInfo> DEFAULT = error -> null;

    private OfferFunctions() {
    }
}
