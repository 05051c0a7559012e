/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The ads payload is not parsed here: parse() hands the payload on unchanged.
 */
package ndrive;

public final class PayloadParser {
    public final String payload;

    public PayloadParser(String payload) {
        this.payload = payload;
    }

    public Parsed parse() {
        return new Parsed(payload);
    }

    public static final class Parsed {
        public final Object value;

        public Parsed(Object value) {
            this.value = value;
        }
    }
}
