/*
 * Zero-argument function that returns a new SettingsInterceptor over the settings each time it is
 * invoked.
 */
package ndrive

class InterceptorInitializer(val settings: SettingsStore) : AbstractFunction(0), ZeroArgFunction {
    override fun invoke(): Any {
        return SettingsInterceptor(settings)
    }
}
