/*
 * The item handler for streams whose items are not used (a completable turned into an observable
 * emits none); Callbacks.EMPTY_CONSUMER under the name the details presenter subscribes with.
 */
package ndrive;

public final class NextAction {
    public static final Consumer<Object> INSTANCE = Callbacks.EMPTY_CONSUMER;

    private NextAction() {
    }
}
