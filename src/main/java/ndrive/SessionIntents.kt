/*
 * The session manager's intents and session id: createIntent addresses an explicit broadcast with
 * the given action to a receiver class of this app; querySessionId asks for the main process's
 * session id, whose source is not in the first commit.
 */
package ndrive

import android.content.Context
import android.content.Intent

fun createIntent(context: Context, action: String, receiver: Class<*>): Intent =
    Intent(context, receiver).setAction(action)

@Suppress("UNUSED_PARAMETER")
suspend fun querySessionId(context: Context): String? =
    throw UnsupportedOperationException("session id source: not in the first commit")
