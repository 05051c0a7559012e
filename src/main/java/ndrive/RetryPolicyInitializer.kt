/*
 * Zero-argument function that returns a new UnauthorizedRetryPolicy over the settings each time it
 * is invoked.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class RetryPolicyInitializer(val settings: SettingsStore) : AbstractFunction<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke(): Any {
        return UnauthorizedRetryPolicy(settings)
    }
}
