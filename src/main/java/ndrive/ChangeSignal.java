/*
 * The value the WDW warning presenter starts its change streams with, so its combined stream can
 * emit before the first real change.
 */
package ndrive;

public final class ChangeSignal {
    public static final ChangeSignal INSTANCE = new ChangeSignal();

    private ChangeSignal() {
    }
}
