/*
 * A function of three arguments (Kotlin's Function3 over plain objects), as implemented by the
 * three-argument suspend lambdas: invoke takes the two values and the continuation.
 */
package ndrive;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
