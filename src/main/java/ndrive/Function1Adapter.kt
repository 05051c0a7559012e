/*
 * A one-argument function (Kotlin's (P1) -> R) implemented by a named class; instances can be
 * passed wherever a Kotlin one-argument function is expected.
 */
package ndrive

interface Function1Adapter<in P1, out R> : (P1) -> R
