/*
 * Marks a BaseFunction with twelve argument type parameters and one result type.
 */
package ndrive

import kotlin.jvm.internal.FunctionBase as BaseFunction

interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> : BaseFunction<R>
