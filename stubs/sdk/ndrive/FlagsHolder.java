/*
 * Stand-in for a Google Play services measurement flag holder (copied into the first commit under
 * this name, like SingletonProvider's flag set), not served here. Only the shared instance and
 * the value AppUtils.get reads; with no flag source here the flag is off.
 */
package ndrive;

public final class FlagsHolder {

    public static final FlagsHolder INSTANCE = new FlagsHolder();

    /** The flags read from the holder. */
    public static final class Values {
        public Object getValue() {
            return Boolean.FALSE;
        }
    }

    private final Values values = new Values();

    private FlagsHolder() {
    }

    public Values get() {
        return values;
    }
}
