/*
 * Checks owner.isReady every 1369 ms and returns once it yields true or the lifecycle stops being
 * active. It returns at once if the owner is already ready.
 */
package ndrive

internal suspend fun CoroutineLifecycle.runPolling(owner: PollingOwner) {
    while (isActive && !(owner.isReady.invoke() as Boolean)) {
        delay(1369)
    }
}
