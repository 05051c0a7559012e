/*
 * Combines the navigation state with the route simulation's running flag: the state while the
 * demo runs, null while it is paused (filtered out downstream).
 */
package ndrive;

public final class n5 implements Combiner {
    public static final n5 s = new n5();
    /** Hands the speed-camera distance text to the radar widget (the navigation SettingsPresenter's third pipeline). */
    @SuppressWarnings("rawtypes")
    public static final BiConsumerCallback o = (view, text) ->
            ((RadarDistanceView) view).showDistance((String) text);
    /**
     * The height of a view's bounds: the details screen follows its root view's height (the bounds
     * change when the keyboard opens or closes) to lay its draggable panel out again.
     */
    public static final Mapper<android.graphics.Rect, Integer> n = bounds -> bounds.height();

    @Override
    public Object combine(Object state, Object running) {
        return Boolean.TRUE.equals(running) ? state : null;
    }
}
