/*
 * The mapper LicensingDelegate.purchase applies to the offer the licence service fetched for an
 * AppInfo: DEFAULT hands the combined offer on unchanged (Functions.IDENTITY); nothing is granted
 * or checked here.
 */
package ndrive;

public final class TokenResultFunction {
    @SuppressWarnings("unchecked")
    public static final Mapper<CombinedOffer, CombinedOffer> DEFAULT = (Mapper) Functions.IDENTITY;

    private TokenResultFunction() {
    }
}
