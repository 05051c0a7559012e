/*
 * The data part of a ServerMessage: the message's id and the time it was sent, as text.
 */
package ndrive;

public final class MessageData {
    public String id;
    public String timestamp;

    @Override
    public String toString() {
        return "Data{" + "id=" + id + ", timestamp=" + timestamp + '}';
    }
}
