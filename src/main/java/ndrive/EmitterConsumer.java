/*
 * Adapts an EventSubscriber to Function by handing each accepted value to its onNext.
 */
package ndrive;

public final class EmitterConsumer<T> implements Function<T> {
    public final EventSubscriber<T> emitter;

    public EmitterConsumer(EventSubscriber<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(T o) {
        this.emitter.onNext(o);
    }
}
