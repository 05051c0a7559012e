/*
 * Stand-in for play-services-base internals (the GoogleApiClient connection state machine of
 * com.google.android.gms.common.api.internal, which ConnectionCallbacks copies): not rebuilt; only
 * the members this app calls, holding values.
 * The description of a Google API (the library's Api): only its client types are used here.
 */
package ndrive;

public final class ApiDescriptor<O> {
    public interface AnyClient {
    }

    public interface ApiClient extends AnyClient {
        boolean isConnected();
    }
}
