/*
 * Mutable record of one ad load: its task, request parameters, resulting ad and load time.
 */
package ndrive;

public final class AdLoadState<AdT extends LoadedAd> {
    public AdLoadTask<AdT> loader;
    public AdRequestParams request;
    public AdT ad;
    public long loadTime;
}
