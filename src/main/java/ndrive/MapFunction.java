package ndrive;

public final class MapFunction implements Observable.Transformer {
    public static final MapFunction instance = new MapFunction();

    @Override
    public final Object call(Object object) {
        Observable observable = (Observable) object;
        return observable.map(MultiFunction3.DEFAULT_BLOCK);
    }
}
