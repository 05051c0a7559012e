/*
 * A request handed to an UpdateCoordinator.
 */
package ndrive;

public interface UpdateRequest {
}
