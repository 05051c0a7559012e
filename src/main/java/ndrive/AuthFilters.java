/*
 * Filter of the help centre's registration stream (KindRouter kind 7): lets through only the
 * moments this device is registered (holds its token).
 */
package ndrive;

public final class AuthFilters {
    private AuthFilters() {
    }

    public static final Predicate2<Boolean> IS_AUTHORIZED = registered -> Boolean.TRUE.equals(registered);
}
