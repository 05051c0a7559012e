/*
 * A Transformer of streams as the screens call it: apply, compose, d and call all turn the given
 * stream into the transformed one.
 */
package ndrive;

public interface ObservableComposer extends Observable.Transformer {

    default Object apply(Object stream) {
        return call(stream);
    }

    default Object compose(Object stream) {
        return call(stream);
    }

    /** call under the name the store screens call it by. */
    default Object d(Object stream) {
        return call(stream);
    }
}
