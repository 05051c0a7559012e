/*
 * Folds the marker states a screen sends into the map presenter's current one: each part the new
 * state carries (non-null) replaces the folded one, and a part it leaves null keeps the folded
 * value. Starting from an all-null state, every part is the latest one any state gave.
 */
package ndrive

class ConcatHandler private constructor() : Combiner {

    override fun combine(first: Any?, second: Any?): Any {
        val folded = first as MarkerState
        val next = second as MarkerState
        return MarkerState(
            next.enabled ?: folded.enabled,
            next.mode ?: folded.mode,
            next.overlayColor ?: folded.overlayColor,
            next.centerPoint ?: folded.centerPoint
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ConcatHandler()
    }
}
