/*
 * Wraps a Runnable as an sk4 task; b_3.a() sits in finally, so it follows every run, even one that
 * throws.
 */
package ndrive

internal class RunnableTask(
    @JvmField val runnable: Runnable,
    nanoTime: Long,
    taskContext: xk4
) : sk4(nanoTime, taskContext) {
    override fun run() {
        try {
            runnable.run()
        } finally {
            b_3.a()
        }
    }

    override fun toString(): String {
        return "Task[${StubHelpCenterSessionCache.classSimpleName(runnable)}@${StubHelpCenterSessionCache.hexAddress(runnable)}, $a_4, $b_3]"
    }
}
