/*
 * Float helper named by RxFunctions kind 11 (OnboardSlide5's install progress): atLeast gives the larger
 * of a floor and a value, so the progress never drops below the floor (0.01 there).
 */
package ndrive;

public final class FloatRanges {
    private FloatRanges() {
    }

    public static float atLeast(float floor, float value) {
        return Math.max(floor, value);
    }
}
