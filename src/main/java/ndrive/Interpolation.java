/*
 * Linear interpolation for the onboarding parallax: lerp(start, end, fraction, limit) is the
 * value fraction of the way from start to end, kept from passing limit (every caller passes the
 * end value, so a fraction past 1 stops at the end).
 */
package ndrive;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float start, float end, float fraction, float limit) {
        float value = start + (end - start) * fraction;
        return end >= start ? Math.min(value, limit) : Math.max(value, limit);
    }
}
