/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * An ad request source holding its config (payload and request tag).
 */
package ndrive;

public final class DefaultAdRequestSource implements AdRequestSource {
    public final Config config;

    public DefaultAdRequestSource(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final String payload;
        public final String requestTag;

        public Config(String payload, String requestTag) {
            this.payload = payload;
            this.requestTag = requestTag;
        }
    }
}
