/*
 * Message builder seeded with the default session message; the token argument is never used.
 */
package ndrive;

public final class SessionHolder extends MessageBuilder implements DelegateHolder {
    public SessionHolder(InitToken token) {
        super(SessionMessage.defaultInstance());
    }
}
