/*
 * A two-argument function (Kotlin's (P1, P2) -> R) implemented by a named class; the fold steps
 * over coroutine contexts (CountAccumulator, ElementFinder, ElementUpdater) implement it, so they
 * can be handed to CoroutineContext.fold directly.
 */
package ndrive

interface Function2Adapter<in P1, in P2, out R> : (P1, P2) -> R
