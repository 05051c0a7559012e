/*
 * The current navigation mode, kept as its int code.
 */
package ndrive;

public final class NavigationMode {
    public final int mode;

    public NavigationMode(int mode) {
        this.mode = mode;
    }
}
