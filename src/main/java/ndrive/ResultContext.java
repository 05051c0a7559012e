/*
 * The context a ResultFactory3 builds its FactoryResult from; its only user reads no member of it.
 */
package ndrive;

public interface ResultContext {
}
