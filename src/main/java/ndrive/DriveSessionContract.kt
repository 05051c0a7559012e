/*
 * The type DriveSessionManager is known by. No caller uses a member of it; the manager's intent
 * routing reaches receivers as an IntentRouter (IntentRouterHolder.intentRouter, set to
 * IntentRouter { manager.handleIntent(it) } by whoever builds the manager).
 */
package ndrive

interface DriveSessionContract
