/*
 * What DestroyRunnable kind 0 tears down first: it only calls destroy().
 * No other caller; written from that one use (guess).
 */
package ndrive;

public interface HeadsetController {
    void destroy();
}
