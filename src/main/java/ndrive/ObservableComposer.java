/*
 * A Transformer of streams as the screens call it: apply, compose and call all turn the given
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
}
