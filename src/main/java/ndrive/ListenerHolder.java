/*
 * Deprecated abstract holder whose only member is an empty deprecated callback interface.
 */
package ndrive;

@Deprecated
public abstract class ListenerHolder {

    @Deprecated
    public interface ListenerCallback {
    }
}
