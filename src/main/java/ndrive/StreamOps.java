/*
 * Static helpers over streams.
 */
package ndrive;

public final class StreamOps {
    private StreamOps() {
    }

    public static <T> Observable2<T> wrap(StreamSource<T> source) {
        return Observable2.wrap(source);
    }

    /**
     * Adapts a Kotlin Function1 to the app's mapper through a method reference, so each item of
     * source is passed through function.
     */
    public static <T, R> Observable2<R> mapWith(StreamSource<T> source, kotlin.jvm.functions.Function1<? super T, ? extends R> function) {
        return Observable2.wrap(source).map(function::invoke);
    }
}
