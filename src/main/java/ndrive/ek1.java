/*
 * Two-argument consumer: e hands a value to a view. It is a BiConsumerCallback, so
 * RxFunctions.TEN can be given to BasePresenter.onView (SuggestionsPresenter).
 */
package ndrive;

public interface ek1 extends BiConsumerCallback {
    void e(Object view, Object value);

    @Override
    default void accept(Object view, Object value) {
        e(view, value);
    }
}
