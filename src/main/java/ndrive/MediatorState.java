/*
 * Base of the states a mediator can be in, such as DefaultState; it declares no members of its own.
 */
package ndrive;

public abstract class MediatorState {
}
