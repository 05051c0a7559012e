/*
 * A fixed time zone with the id UTC: zero offset at every instant, no transitions, and every
 * instance equal to every other.
 */
package ndrive;

public final class UtcTimeZone extends BaseTimeZone {
    public static final UtcTimeZone INSTANCE = new UtcTimeZone();

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public UtcTimeZone() {
        super("UTC");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UtcTimeZone;
    }

    @Override
    public String getNameKey(long instant) {
        return "UTC";
    }

    @Override
    public int getOffset(long instant) {
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public int getOffsetFromLocal(long instantLocal) {
        return 0;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    /**
     * With no transitions, both the previous and next transition of any instant are that instant
     * itself.
     */
    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    @Override
    public long nextTransition(long instant) {
        return instant;
    }
}
