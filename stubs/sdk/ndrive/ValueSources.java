/*
 * Stand-in for a Google Play services measurement SDK internal flag group (copied into ndrive
 * under this name, like FlagsHolder), not served here; measurement and ads are off in this app.
 * Only the source CommonHelpers.get reads; with no flag source here the flag is off.
 */
package ndrive;

public final class ValueSources {

    /** The flags read from the source. */
    public static final class Values {
        public Object value() {
            return Boolean.FALSE;
        }
    }

    private static final Values VALUES = new Values();

    public static final Supplier2<Values> source = () -> VALUES;

    private ValueSources() {
    }
}
