/*
 * Adds a suppressed exception to a cause through a reflectively found addSuppressed method, and
 * gives the platform's default Random (kotlin's PlatformImplementations.defaultPlatformRandom).
 */
package ndrive

import java.lang.reflect.Method

open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no matching method was found the field is null, and the ?. call makes this do
        // nothing.
        AddSuppressedHolder.ADD_SUPPRESSED_METHOD?.invoke(cause, exception)
    }

    open fun createSink(): kotlin.random.Random {
        return kotlin.random.Random.Default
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
