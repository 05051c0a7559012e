/*
 * Typed function interface with parameter types P1 to P8 and result R, adding nothing to
 * Kotlin's Function.
 */
package ndrive

interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R>
