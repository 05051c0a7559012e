/*
 * The side of the road a signpost's exit number leads off to, as the int enum values the route
 * cards carry: 1 left, 2 right (the maneuver screens show the left or the right exit icon for
 * them), 0 for a signpost without a direction. name gives the value's name for the cards'
 * toString; 0 reads as "null", as an unset enum field would.
 */
package ndrive;

public final class SignPostDoubleExitNumberDirection {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private SignPostDoubleExitNumberDirection() {
    }

    public static String name(int value) {
        switch (value) {
            case LEFT:
                return "LEFT";
            case RIGHT:
                return "RIGHT";
            default:
                return "null";
        }
    }
}
