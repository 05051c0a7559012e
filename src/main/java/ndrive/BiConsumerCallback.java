/*
 * Callback that takes two values of independent types and returns nothing.
 */
package ndrive;

public interface BiConsumerCallback<T1, T2> {
    void accept(T1 t1, T2 t2);

    /** accept under the name MultiKindDispatcher calls it by. */
    default void onResult(T1 t1, T2 t2) {
        accept(t1, t2);
    }
}
