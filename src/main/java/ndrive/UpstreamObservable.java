/*
 * Base of the operators that read one upstream source of T and deliver U. The source is held
 * under two names, source and upstream, as the operators read it.
 */
package ndrive;

import java.util.Objects;

public abstract class UpstreamObservable<T, U> extends BaseObservable<U> {
    public final Publisher2<T> source;
    public final Publisher2<T> upstream;

    public UpstreamObservable(Publisher2<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.upstream = this.source;
    }
}
