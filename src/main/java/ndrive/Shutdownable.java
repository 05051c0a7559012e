/*
 * Declares one method for shutting down whatever implements it.
 */
package ndrive;

public interface Shutdownable {
	void shutdown();
}
