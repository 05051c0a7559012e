/*
 * Turns section events into list messages for an upstream emitter: start, change, refresh and
 * reload events wait, within the timeout, for a flag of the matching section type, while finish
 * and cancel events emit nothing.
 */
package ndrive

class FilterEmitFlow(
    val upstream: Emitter<List<*>>,
    val timeoutSource: TimedRequest2,
    val timeoutMillis: Long
) : Emitter<SectionEvent> {
    override suspend fun emit(value: SectionEvent) {
        val msg: List<*>? = when (value) {
            SectionStarted, SectionChanged, SectionRefreshed, SectionReloaded ->
                runInScope(WaitForFlagCoroutine(value.toSectionType(), timeoutSource, timeoutMillis))
            SectionFinished, SectionCancelled -> null
        }
        // A null result from the wait is dropped rather than forwarded.
        if (msg != null) {
            upstream.emit(msg)
        }
    }
}
