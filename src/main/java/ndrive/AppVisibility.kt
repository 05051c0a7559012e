/*
 * The app's visibility as the warning screen reads it: whether the app runs in the background,
 * now and as a stream of changes. (Not the AppState of the Globe event factory: another meaning.)
 * of builds it from the app-wide foreground events (AppEvents): background while not in the
 * foreground; the warning presenter's inject body sets it so.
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

    companion object {
        @JvmStatic
        fun of(events: AppEvents): AppVisibility = object : AppVisibility {
            override fun state(): State = object : State {
                override fun background(): Flag = object : Flag {
                    override fun get(): Boolean = !events.isForeground()
                    override fun changes(): Observable2<Boolean> = events.changes().map(Mapper<Boolean, Boolean> { !it })
                }
            }
        }
    }
}
