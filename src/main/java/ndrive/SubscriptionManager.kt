/*
 * Declares the contract for a subscription manager: an enabled flag that can be read, set and
 * observed, a start and stop pair for listening, and refresh and dismiss actions on the current
 * state. The nested enum lists the possible subscription states, though no method here returns
 * one.
 */
package ndrive

/**
 * Manager, providing access to view and manage subscription state.
 */
interface SubscriptionManager {
    /**
     * Subscription state.
     */
    enum class SubscriptionState {
        NONE,
        NOT_INSTALLED,
        INFO,
        LAST_WEEK,
        EXPIRED
    }

    /**
     * Manager is enabled and can be used.
     * @return indicates is manager enabled
     */
    fun isEnabled(): Boolean

    /**
     * Manager state changed stream: each enabled value.
     * @return Reactive stream.
     */
    fun observeState(): Observable2<Boolean>

    /**
     * Set current manager state.
     * @param newState Is manager enabled.
     */
    fun setEnabled(newState: Boolean)

    /**
     * Start listening.
     */
    fun start()

    /**
     * Stop listening.
     */
    fun stop()

    /**
     * Refresh subscription state.
     */
    fun refresh()

    /**
     * Dismiss the current subscription state.
     */
    fun dismiss()
}
