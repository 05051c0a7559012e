/*
 * The transformer BasePresenter.deliverFirst() returns (a ViewDelivery delivering only the first
 * item, to the first view), under the name the help centre casts it to.
 */
package ndrive;

public interface FirstDeliveryTransformer extends ObservableComposer {
}
