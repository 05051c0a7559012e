/*
 * Session event handler of BatchPushModule (kind 0): each signed-in account id from the store's
 * session events becomes the Batch user identifier.
 */
package ndrive

import com.batch.android.Batch

class DispatchConsumer(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // guess: the session event's use is not in the code; its id identifies the Batch user.
        Batch.User.editor().setIdentifier(t as String?).save()
    }
}
