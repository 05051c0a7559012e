/*
 * The intent router (DriveSessionManager.handleIntent) of the main dispatcher singleton, whose other
 * members (event channel, emitters, initialize) other files use under the same name MainDispatcher
 * with another shape; SendIntentCoroutine imports this holder under that name. Nothing in the first
 * commit builds the DriveSessionManager, so it stays unset until startup sets it; routing before
 * that fails (and SendIntentCoroutine reports the failure).
 */
package ndrive

object IntentRouterHolder {
    lateinit var intentRouter: IntentRouter
}
