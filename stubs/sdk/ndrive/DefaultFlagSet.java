/*
 * Stand-in for the Google Play services measurement SDK internal default flag group (copied into
 * ndrive under this name), not served here; measurement and ads are off in this app, so the
 * setting it gives is always off (false). DEFAULT is the shared group MapHelper.provide names.
 */
package ndrive;

public final class DefaultFlagSet implements FlagSet {

    public static final DefaultFlagSet DEFAULT = new DefaultFlagSet();

    @Override
    public Object readSettings() {
        return Boolean.FALSE;
    }
}
