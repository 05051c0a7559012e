/*
 * Stand-in for the Google Mobile Ads SDK's internal client registry (copied into ndrive under this
 * name), not served here; ads are off in this app. Only its flag values, which
 * CommonHelpers.pickBestFitSize reads; with no flag source here every flag gives its default.
 */
package ndrive;

public final class ClientRegistry {

    public static final ClientRegistry instance = new ClientRegistry();

    /** Reads flags; without a flag source each flag gives its default. */
    public static final class Flags {
        public <T> T get(ConfigFlag<T> flag) {
            return flag.defaultValue;
        }
    }

    public final Flags flags = new Flags();

    private ClientRegistry() {
    }
}
