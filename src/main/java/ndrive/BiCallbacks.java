/*
 * Constants of the two-argument callbacks: mode is the calling mode KindRouter's accept form
 * reads (always the plain call, 0).
 */
package ndrive;

public final class BiCallbacks {
    public static final int mode = 0;

    private BiCallbacks() {
    }
}
