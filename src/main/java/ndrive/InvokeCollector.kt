/*
 * Adapts a DriveSessionManager into a suspend callable that passes each DriveEvent to its
 * ioContext.
 */
package ndrive

class InvokeCollector(val block: DriveSessionManager) {
    suspend operator fun invoke(param: DriveEvent) {
        block.ioContext(param)
    }
}
