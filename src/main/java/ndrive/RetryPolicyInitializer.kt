/*
 * Zero-argument function that returns a new UnauthorizedRetryPolicy over the settings each time it
 * is invoked.
 */
package ndrive

class RetryPolicyInitializer(val settings: SettingsStore) : AbstractFunction(0), ZeroArgFunction {
    override fun invoke(): Any {
        return UnauthorizedRetryPolicy(settings)
    }
}
