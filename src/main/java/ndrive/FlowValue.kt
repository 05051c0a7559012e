/*
 * A value emitted into a FlowHolder's collector (CollectSuspend, FlowEmitContinuation) and kept by
 * SuspendingContinuation across suspensions; callers use no member of it.
 */
package ndrive

interface FlowValue
