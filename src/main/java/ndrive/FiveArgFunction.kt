/*
 * Declares no members; the type parameters P1 to P5 appear only in its signature.
 */
package ndrive

import kotlin.Function as yk1

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> : yk1<R>
