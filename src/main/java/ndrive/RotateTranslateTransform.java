/*
 * Moves a corner path stub. The path is reset at f2·f with angles 180 and 90, then a line is drawn
 * to (f2·f, 0), because sin 90° is 1 and sin 0° is 0.
 */
package ndrive;

public final class RotateTranslateTransform extends StubHelpCenterSessionCache {
    public RotateTranslateTransform() {
    }

    @Override
    public final void moveStub(CornerPath cornerPath, float f, float f2) {
        // For example, f 0.5 and f2 40 reset at 20 and draw the line to (20, 0).
        cornerPath.reset(f2 * f, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double d = (double) f2;
        double d2 = (double) f;
        cornerPath.lineTo((float) (sin * d * d2), (float) (d * Math.sin(Math.toRadians(0.0f)) * d2));
    }
}
