/*
 * Marker that gives a FlowSource an element type without adding members.
 */
package ndrive

interface TypedFlowSource<T> : FlowSource
