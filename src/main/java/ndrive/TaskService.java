/*
 * An injected service BaseFragment keeps for its screens (field taskService); no screen calls a
 * method of it yet.
 */
package ndrive;

public interface TaskService {
}
