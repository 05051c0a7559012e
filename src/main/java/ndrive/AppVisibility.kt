/*
 * The app's visibility as the warning screen reads it: whether the app runs in the background,
 * now and as a stream of changes. (Not the AppState of the Globe event factory: another meaning.)
 * No implementation or provider exists yet; the warning presenter's inject body does not set it.
 */
package ndrive

interface AppVisibility {
    fun state(): State

    interface State {
        fun background(): Flag
    }

    interface Flag {
        fun get(): Boolean
        fun changes(): Observable2<Boolean>
    }
}
