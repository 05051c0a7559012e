/*
 * A trail on the map as TrailManager switches it (the second of each observers value):
 * setLoading(true) shows it, false hides it. (Guess: the first commit lost this type; only
 * TrailManager's calls are known.)
 */
package ndrive

fun interface TrailObserver {
    fun setLoading(loading: Boolean)
}
