/*
 * Marker that gives a FlowSource an element type without adding members.
 */
package ndrive
import ndrive.CoroutineStateMachine.FlowSource

interface TypedFlowSource<T> : FlowSource
