package ndrive;

public final class MapFunction implements Observable.Transformer {
    public static final MapFunction instance = new MapFunction();

    /**
     * The dashboard's status mapping: true hides its speedometer and radars. guess: the GPS signal
     * lost (every state is non-null, so "a state in hand" never let them show), as the map hides
     * its location readings then.
     */
    public static final Mapper<Object, Boolean> INSTANCE = state -> ((RouteObserverState) state).getGpsSignalLost();

    @Override
    public final Object call(Object object) {
        Observable observable = (Observable) object;
        return observable.map(MultiFunction3.DEFAULT_BLOCK);
    }
}
