/*
 * Maps an Integer code to a NetworkPolicy.BlockedReason: 2 becomes BACKGROUND, and 1 or any other
 * value becomes UNKNOWN.
 */
package ndrive;

public final class LoggingBlockReasonMapper implements Converter {
    @Override
    public final Object convert(Object s) {
        NetworkPolicy.BlockedReason a2 = NetworkPolicy.BlockedReason.BLOCKED_REASON_UNKNOWN;
        NetworkPolicy.BlockedReason a3 = null;
        Object obj = s;

        // The input must be an Integer. Null fails on unboxing and other types fail the cast.
        switch ((Integer) obj) {
            case 2: {
                a3 = NetworkPolicy.BlockedReason.BLOCKED_REASON_BACKGROUND;
                break;
            }
            case 1: {
                a3 = a2;
                break;
            }
        }
        if (a3 == null) {
            return a2;
        } else {
            return a3;
        }
    }
}
