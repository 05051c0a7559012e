/*
 * Combines AutomotiveMainPresenter's refresh trigger (a request or a view attach; only its
 * arrival matters) with the visibility flag, keeping the flag.
 */
package ndrive;

public final class RefreshCombiner implements Combiner {
    public static final RefreshCombiner INSTANCE = new RefreshCombiner();

    @Override
    public Object combine(Object trigger, Object visible) {
        return visible;
    }
}
