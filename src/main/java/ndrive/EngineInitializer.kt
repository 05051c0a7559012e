/*
 * Starts the navigation engine for the app and reads its status (ServiceBridge).
 */
package ndrive

import android.content.Context

interface EngineInitializer {
    suspend fun initializeEngine(
        context: Context,
        launchMode: LaunchMode,
        plugins: List<PluginKind>,
        applicationVersion: String,
        loadAction: LoadAction
    ): Any?

    suspend fun getStatus(context: Context): Any?
}
