/*
 * The suspend-lambda base that CoroutineInvoker and ContextSuspendAction extend with an arity and a
 * completion: the same thing as AritySuspendLambda (Kotlin's SuspendLambda shape).
 */
package ndrive

typealias CoroutineInvokerBase = AritySuspendLambda
