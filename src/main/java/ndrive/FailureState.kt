/*
 * Holds the throwable that caused a failure as a SettingsSerializer state.
 */
package ndrive

class FailureState(@JvmField val cause: Throwable) : SettingsSerializer()
