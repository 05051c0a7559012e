/*
 * How the app asks the navigation engine to start; ServiceBridge maps each to an EngineMode.
 */
package ndrive

enum class LaunchMode {
    MODE_CONFIGURATION,
    MODE_1ST,
    MODE_3RD
}
