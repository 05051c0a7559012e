/*
 * Float helper named by RxFunctions kind 11 (OnboardSlide5's install progress): b gives the larger
 * of a floor and a value, so the progress never drops below the floor (0.01 there).
 */
package ndrive;

public final class id {
    private id() {
    }

    public static float b(float floor, float value) {
        return Math.max(floor, value);
    }
}
