package ndrive;

/**
 * A plain mutable holder for a message's meta, data and location parts, all of which may be null.
 */
public final class ServerMessage {

    public MessageMeta meta;
    public MessageData data;
    public MessageLocation location;

    @Override
    public String toString() {
        // Each part is printed through its own toString, and a null part prints as "null".
        return "ServerMessage{" + "meta=" + meta + ", data=" + data + ", location=" + location + '}';
    }
}
