/*
 * The scope a launched block (SyncCoroutine) runs in: kotlinx.coroutines' CoroutineScope.
 */
package ndrive

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
