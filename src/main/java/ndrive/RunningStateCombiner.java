/*
 * Combines the navigation state with the route simulation's running flag: the state while the
 * demo runs, null while it is paused (filtered out downstream).
 */
package ndrive;

public final class RunningStateCombiner implements Combiner {
    public static final RunningStateCombiner INSTANCE = new RunningStateCombiner();
    /** Hands the speed-camera distance text to the radar widget (the navigation SettingsPresenter's third pipeline). */
    @SuppressWarnings("rawtypes")
    public static final BiConsumerCallback SHOW_RADAR_DISTANCE = (view, text) ->
            ((RadarDistanceView) view).showDistance((String) text);
    /**
     * The height of a view's bounds: the details screen follows its root view's height (the bounds
     * change when the keyboard opens or closes) to lay its draggable panel out again.
     */
    public static final Mapper<android.graphics.Rect, Integer> BOUNDS_HEIGHT = bounds -> bounds.height();

    @Override
    public Object combine(Object state, Object running) {
        return Boolean.TRUE.equals(running) ? state : null;
    }
}
