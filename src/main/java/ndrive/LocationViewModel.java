/*
 * What DestroyRunnable's other kinds release: it only calls release(). Written from that one use
 * (guess).
 */
package ndrive;

public interface LocationViewModel {
    void release();
}
