/*
 * CellLocationProvider's rotation policy setting; nothing in the code reads it, so no member is
 * declared (guess: kept as a settable choice like callPolicy).
 */
package ndrive;

public class RotationPolicy {
    public static final RotationPolicy INSTANCE = new RotationPolicy();
}
