/*
 * Common supertype of the contracts, such as ExtendedContract; it declares no members of its own.
 */
package ndrive;

public interface BaseContract {
}
