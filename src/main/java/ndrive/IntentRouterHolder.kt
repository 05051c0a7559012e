/*
 * The intent router (DriveSessionManager.handleIntent) of the main dispatcher singleton, whose other
 * members (event channel, emitters, initialize) other files use under the same name MainDispatcher
 * with another shape; SendIntentCoroutine imports this holder under that name. Nothing in the first
 * commit builds the DriveSessionManager: guess, the framework's one session manager is built on the
 * first routing (its two context lambdas are read by no code that runs here, so they do nothing).
 */
package ndrive

object IntentRouterHolder {
    val manager by lazy { DriveSessionManager({}, {}) }

    var intentRouter: IntentRouter = IntentRouter { manager.handleIntent(it) }
}
