/*
 * The activity lifecycle stages (create, start, resume, pause, stop, destroy): BaseActivity's
 * ActivityEvent under the name ActivityLifecycleTracker uses.
 */
package ndrive

typealias LifecycleEvent = BaseActivity.ActivityEvent
