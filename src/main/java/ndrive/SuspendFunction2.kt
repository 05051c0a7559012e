/*
 * The two-argument Kotlin function type, as compiled suspend lambdas with one parameter (or one
 * receiver) implement it: the second argument is the Continuation, and invoke returns the result
 * or COROUTINE_SUSPENDED.
 */
package ndrive

interface SuspendFunction2<in P1, in P2, out R> : (P1, P2) -> R
