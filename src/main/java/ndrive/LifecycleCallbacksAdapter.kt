/*
 * ActivityLifecycleAdapter under the name ForegroundLifecycleCallbacks extends it by.
 */
package ndrive

typealias LifecycleCallbacksAdapter = ActivityLifecycleAdapter
