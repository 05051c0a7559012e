/*
 * Base of the backpressured operators that work on one upstream stream: keeps that source, which
 * subscribeActual subscribes to with the operator's own subscriber.
 */
package ndrive;

import java.util.Objects;

public abstract class UpstreamFlowable<T, U> extends Observable2<U> {
    public final StreamSource<T> source;

    public UpstreamFlowable(StreamSource<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
