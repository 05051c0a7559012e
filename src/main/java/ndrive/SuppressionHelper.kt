/*
 * Adds a suppressed exception to a cause through a reflectively found addSuppressed method, and
 * creates default suppression sinks.
 */
package ndrive

import java.lang.reflect.Method

open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no matching method was found the field is null, and the ?. call makes this do
        // nothing.
        AddSuppressedHolder.ADD_SUPPRESSED_METHOD?.invoke(cause, exception)
    }

    open fun createSink(): SuppressionSink {
        return DefaultSuppressionSink()
    }

    object AddSuppressedHolder {
        @JvmField
        val ADD_SUPPRESSED_METHOD: Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        init {
            // looked up, but the result is not kept
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
