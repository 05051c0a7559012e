/*
 * A two-argument function type with an explicit invoke operator, callable with call syntax; the
 * two-argument counterpart of UnaryFunction.
 */
package ndrive

interface BinaryFunction<P1, P2, R> : kotlin.Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
