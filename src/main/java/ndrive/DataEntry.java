/*
 * The type of the current entry SuspendStateMachine keeps across a suspended buildDialerOffers.
 * guess: no member of it is used in the first commit (the operation itself is not there), so it
 * declares none.
 */
package ndrive;

public interface DataEntry {
}
