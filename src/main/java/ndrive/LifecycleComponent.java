/*
 * Common supertype of the components that follow a lifecycle, such as ActivityLifecycle; it
 * declares no members of its own.
 */
package ndrive;

public interface LifecycleComponent {
}
