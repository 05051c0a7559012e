/*
 * Binds a stream to a fragment's lifecycle steps: the stream ends when the step that undoes the
 * one the fragment was in at subscribe time arrives (see LifecycleObservable.untilEnd).
 */
package ndrive;

public final class LifecycleBindingTransformer<T> implements ObservableComposer {
    public final LifecycleObservable lifecycle;

    public LifecycleBindingTransformer(LifecycleObservable lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Object call(Object stream) {
        return new LifecycleTransformer<T>(lifecycle.untilEnd()).call(stream);
    }
}
