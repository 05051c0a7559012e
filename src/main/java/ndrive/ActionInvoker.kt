/*
 * Forwards each action item to the owner's hook as a suspend call.
 */
package ndrive

class ActionInvoker (
        private val owner: CrashReporter
) {
    suspend fun invoke(item: ActionItem) {
        owner.hook(item)
    }
}
