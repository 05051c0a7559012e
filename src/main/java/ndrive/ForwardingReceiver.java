/*
 * Receiver that pushes every value it gets into a LocationReceiver, so its subscribers see it.
 * LocationLogger builds it with kind 6 for replayed fixes; the kind is kept as given.
 */
package ndrive;

public final class ForwardingReceiver<T> implements Receiver<T> {
    public final LocationReceiver<T> target;
    public final int kind;

    public ForwardingReceiver(LocationReceiver<T> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void receive(T value) {
        target.onNext(value);
    }
}
