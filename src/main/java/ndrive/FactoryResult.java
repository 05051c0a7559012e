/*
 * What a ResultFactory3 builds; its only user reads no member of it.
 */
package ndrive;

public interface FactoryResult {
}
