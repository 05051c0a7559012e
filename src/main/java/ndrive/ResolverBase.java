/*
 * Common supertype of the resolvers, such as ActionResolver; it declares no members of its own.
 */
package ndrive;

public interface ResolverBase {
}
