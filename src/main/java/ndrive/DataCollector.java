/*
 * The type of the collector SuspendStateMachine keeps across a suspended buildDialerOffers. guess:
 * no member of it is used in the first commit (the operation itself is not there), so it declares
 * none.
 */
package ndrive;

public interface DataCollector {
}
