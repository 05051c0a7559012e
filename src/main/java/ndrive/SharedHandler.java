/*
 * The type of AppUtils.HELPER_TWO, a shared stateless instance; nothing reads a member of it.
 */
package ndrive;

public final class SharedHandler {

    public SharedHandler() {
    }
}
