/*
 * The WDW warning presenter's feedback side: a signal on every change of what it plays, and the
 * user's confirm or reject of a warning id, handed on as a request that show() sends. Written from
 * the presenter's calls; the safety alerts service is the one the component provides (guess).
 */
package ndrive

interface SoundPlayer {
    fun changes(): Observable2<Any>

    fun show(wdwId: String, confirmed: Boolean): Request

    interface Request {
        fun show()
    }
}
