/*
 * The status of the search feature: NOT_INITIALIZED until its pipeline runs, then the phase of the
 * last event of its components (started, stopped, failed, or any other event).
 */
package ndrive

object SearchStatus {
    enum class Phase {
        NOT_INITIALIZED,
        STARTED,
        STOPPED,
        ERROR,
        OTHER
    }
}
