/*
 * Coroutine helpers for SDK code that must touch Android APIs from the main thread.
 */
package landeto.cits.sdk.core.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the block on the main dispatcher and returns its job, so a caller can cancel a block
 * that has not run (or finished its delay) yet.
 */
fun runOnMainThread(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch(block = block)
