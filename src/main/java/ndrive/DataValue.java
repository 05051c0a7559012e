/*
 * The type of a value SuspendStateMachine keeps (previous, next) across a suspended
 * buildDialerOffers. guess: no member of it is used in the first commit (the operation itself is
 * not there), so it declares none.
 */
package ndrive;

public interface DataValue {
}
