/*
 * The meta part of a ServerMessage: how long the message stays valid (ttl, in seconds), the radius
 * around its point it applies to and the largest bearing difference still taken as the same
 * direction.
 */
package ndrive;

public final class MessageMeta {
    public Integer ttl;
    public int radius;
    public int maxBearingDelta;

    @Override
    public String toString() {
        return "Meta{" + "ttl=" + ttl + ", radius=" + radius + ", maxBearingDelta=" + maxBearingDelta + '}';
    }
}
