/*
 * An injected service BaseFragment keeps for its screens (field touchDispatcher); no screen calls
 * a method of it yet.
 */
package ndrive;

public interface TouchDispatcher {
}
