/*
 * A one-argument function type with an explicit invoke operator, callable with call syntax.
 */
package ndrive

interface UnaryFunction<P1, R> : kotlin.Function<R> {
    operator fun invoke(p1: P1): R
}
