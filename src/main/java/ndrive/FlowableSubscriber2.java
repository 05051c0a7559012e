/*
 * A subscription that can also be fused as a queue: downstream asks for a fusion mode and, when
 * granted, polls values from it instead of receiving onNext.
 */
package ndrive;

public interface FlowableSubscriber2<T> extends Subscription2 {
    /** Returns the fusion mode granted for the requested mode bits. */
    int requestFusion(int mode);

    boolean offer(T value);

    /** The next value, or null when none is ready. */
    T poll() throws Throwable;

    void clear();

    boolean isEmpty();
}
