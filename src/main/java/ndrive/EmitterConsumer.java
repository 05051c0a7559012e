/*
 * Adapts a reactive-streams Subscriber to Function by handing each accepted value to its onNext.
 */
package ndrive;

public final class EmitterConsumer<T> implements Function<T> {
    public final org.reactivestreams.Subscriber<T> emitter;

    public EmitterConsumer(org.reactivestreams.Subscriber<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(T o) {
        this.emitter.onNext(o);
    }
}
