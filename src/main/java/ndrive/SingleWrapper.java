/*
 * ActionCompletable under the name OfferTransform kind 2 runs a trail's teardown by.
 */
package ndrive;

public final class SingleWrapper extends ActionCompletable {
    public SingleWrapper(Action action) {
        super(action);
    }
}
