/*
 * Checked exception with a null message that carries another throwable as its cause; the wrap
 * overloads accept only IOException or RuntimeException.
 */
package ndrive;

import java.io.IOException;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(null, cause);
    }

    public static WrappedException wrap(IOException e) {
        return new WrappedException(e);
    }

    public static WrappedException wrap(RuntimeException e) {
        return new WrappedException(e);
    }
}
