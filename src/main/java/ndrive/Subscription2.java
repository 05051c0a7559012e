/*
 * Flow-control handle: request asks for n more items, and cancel stops delivery.
 */
package ndrive;

public interface Subscription2 {
    void request(long n);

    void cancel();
}
