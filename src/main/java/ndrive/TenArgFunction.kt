/*
 * Types a ten-parameter function returning R, extending FunctionBase and adding no members of its
 * own.
 */
package ndrive

import kotlin.jvm.internal.FunctionBase

interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> : FunctionBase<R>
