/*
 * Zero-argument function that returns a new SettingsInterceptor over the settings each time it is
 * invoked.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class InterceptorInitializer(val settings: SettingsStore) : AbstractFunction<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke(): Any {
        return SettingsInterceptor(settings)
    }
}
