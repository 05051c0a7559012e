/*
 * The location part of a ServerMessage: the point the message is about (LocationMessageTracker
 * reads it as a coordinate).
 */
package ndrive;

public final class MessageLocation {
    public Object point;

    @Override
    public String toString() {
        return "Location{" + "point=" + point + '}';
    }
}
