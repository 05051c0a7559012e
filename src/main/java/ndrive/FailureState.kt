/*
 * Holds the throwable that caused a failure as a SettingsSerializer state.
 */
package ndrive

class FailureState(val cause: Throwable) : SettingsSerializer()
