package ndrive;

public final class MapFunction implements Observable.Transformer {
    public static final MapFunction instance = new MapFunction();

    /** The dashboard's status mapping: a route state in hand means navigation is on (true). */
    // guess: only the Boolean the dashboard's combiner takes is known.
    public static final Mapper<Object, Boolean> INSTANCE = state -> state != null;

    @Override
    public final Object call(Object object) {
        Observable observable = (Observable) object;
        return observable.map(MultiFunction3.DEFAULT_BLOCK);
    }
}
