/*
 * A consumer that forwards each value it receives, chosen by kind. Kind 0 pushes the value into a
 * LocationReceiver: the automotive map viewer hands the traffic activation result (a subscription
 * state with its product offer) to its presenter's product offer subject.
 */
package ndrive;

public final class OfferForwarder implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public OfferForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((LocationReceiver<Object>) target).onNext(value);
                break;
        }
    }
}
