/*
 * Maps every item of the source to a stream and emits the items of the latest of those streams
 * only: a new item cancels the stream made for the one before it.
 */
package ndrive;

import java.util.Objects;

public class SwitchMappedStream<T, R> extends UpstreamFlowable<T, R> {
    public final Mapper<? super T, ? extends StreamSource<? extends R>> mapper;

    public SwitchMappedStream(StreamSource<T> source, Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        super(source);
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        Observable2.wrap(source).<R>switchMap(mapper).subscribe(subscriber);
    }
}
