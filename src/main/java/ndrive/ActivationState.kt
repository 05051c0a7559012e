/*
 * Whether the licence activation is in force (StartupFlowController.activationState, read by
 * DelegateHandler kind 9 to swallow a startup failure only then).
 */
package ndrive

fun interface ActivationState {
    fun isActive(): Boolean
}
