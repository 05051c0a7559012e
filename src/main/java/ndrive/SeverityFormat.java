/*
 * Length arithmetic for presizing string builders (the length of a text plus the room still
 * needed around it), and the printed name of a route calculation error code.
 */
package ndrive;

public final class SeverityFormat {
    private SeverityFormat() {
    }

    /** The text's length plus the extra characters that will follow it. */
    public static int estimateLength(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /** The text's length added to a running total. */
    public static int addLength(String text, int total) {
        return String.valueOf(text).length() + total;
    }

    /**
     * Name of a route calculation error code as CalculationResult carries it: codes 1 to 6 follow
     * the engine's routing errors in RouteEventParser's order (from kErrRoutingInvalidStartPoint to
     * kErrNavMonitorAlreadyFollowingRoute) and 7 is an error the engine did not name; any other
     * code prints as "null".
     */
    public static String describe(int code) {
        switch (code) {
            case 1: return "INVALID_START_POINT";
            case 2: return "INVALID_END_POINT";
            case 3: return "RE_ROUTING_CALL_CALCULATE";
            case 4: return "ENDPOINTS_TOO_CLOSE";
            case 5: return "WAYPOINTS_NOT_CONNECTED";
            case 6: return "NAV_MONITOR_ALREADY_FOLLOWING_ROUTE";
            case 7: return "UNKNOWN";
            default: return "null";
        }
    }
}
