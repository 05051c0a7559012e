/*
 * Passes the bottom_scroll request, its target, the duration and a BottomScrollBlock to the
 * scroller's process call.
 */
package ndrive

/**
 * Runs the "bottom_scroll" request of [scroller] for [scrollTarget].
 */
class BottomScrollJob(
    val scroller: TimedRequest2,
    val scrollTarget: DocState,
    val duration: Long
) {

    suspend operator fun invoke(scope: Scope): Any? =
        scroller.process("bottom_scroll", scrollTarget, duration, BottomScrollBlock(scroller, scrollTarget, null))
}
