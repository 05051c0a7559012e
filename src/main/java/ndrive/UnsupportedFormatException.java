/*
 * Checked exception reporting an unhandled sample rate, channel count and encoding.
 */
package ndrive;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(int i, int i2, int i3) {
        super("Unhandled format: " + i + " Hz, " + i2 + " channels in encoding " + i3);
    }
}
