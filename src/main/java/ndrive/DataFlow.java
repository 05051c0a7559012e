/*
 * The type of the flow SuspendStateMachine keeps across a suspended buildDialerOffers. guess: no
 * member of it is used in the first commit (the operation itself is not there), so it declares
 * none.
 */
package ndrive;

public interface DataFlow {
}
