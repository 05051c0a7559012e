/*
 * Sentinel that SynchronizedLazy keeps in its storage until the value has been computed (b); no
 * computed value is ever this object.
 */
package ndrive

internal object xd {
    val b: Any = Any()
}
