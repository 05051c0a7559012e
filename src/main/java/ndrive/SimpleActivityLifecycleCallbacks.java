/*
 * Activity lifecycle callbacks that do nothing unless overridden: the name BranchDeepLinkHandler
 * uses for ActivityLifecycleAdapter.
 */
package ndrive;

public abstract class SimpleActivityLifecycleCallbacks extends ActivityLifecycleAdapter {
}
