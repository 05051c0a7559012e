/*
 * Stock callbacks for stream hooks: a consumer and an action that do nothing, and a consumer that
 * runs an action whatever value it gets.
 */
package ndrive;

public final class Callbacks {
    public static final Consumer<Object> EMPTY_CONSUMER = value -> { };

    public static final Action EMPTY_ACTION = () -> { };

    /** The help centre's "searching" flag paired with the article search task's state. */
    public static final Combiner COMBINE_SEARCH_STATE = (searching, state) -> new androidx.core.util.Pair<>(searching, state);

    private Callbacks() {
    }

    public static final class ActionConsumer<T> implements Consumer<T> {
        public final Action action;

        public ActionConsumer(Action action) {
            this.action = action;
        }

        @Override
        public void accept(T value) {
            action.run();
        }
    }
}
