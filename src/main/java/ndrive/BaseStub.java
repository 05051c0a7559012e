/*
 * Base class of EmptyStub, its only subclass; nothing calls a member on it, so it has none.
 */
package ndrive;

public abstract class BaseStub {
}
