/*
 * A one-shot cleanup step: a() undoes what its subclass set up (TouchListenerCleanup clears a
 * view's touch listener).
 */
package ndrive

abstract class ig2 {
    abstract fun a()
}
