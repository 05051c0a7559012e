/*
 * Both constructors build the holder on ItemMessage's default instance.
 */
package ndrive;

public final class DefaultSessionHolder extends SessionHolderBase implements DelegateHolder {
    public DefaultSessionHolder() {
        super(ItemMessage.getDefaultInstance());
    }

    public DefaultSessionHolder(SessionConfig config) {
        super(ItemMessage.getDefaultInstance());
    }
}
