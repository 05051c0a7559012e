/*
 * Starts the navigation engine by translating the app's launch mode and plugin kinds into engine
 * types, calling EngineService.initialize, and translating the reply back. On success, the
 * reported mode and state must each be one of the known values. The reported plugins are then
 * mapped back to PluginKind and returned in StartupSucceeded. A failure becomes StartupFailed
 * carrying its error, and any value outside the known sets throws NavigationException. getStatus
 * fetches the engine status separately and converts it through StartupResult.
 */
package ndrive

import android.content.Context
import ndrive.engine.PendingState

object ServiceBridge : EngineInitializer {
    override suspend fun initializeEngine(
        context: Context,
        launchMode: LaunchMode,
        plugins: List<PluginKind>,
        applicationVersion: String,
        loadAction: LoadAction
    ): Any? {

        // Each LaunchMode maps to one engine mode, and because the when is exhaustive, a new
        // LaunchMode entry must get a branch here.
        val mode: EngineMode = when (launchMode) {
            LaunchMode.MODE_CONFIGURATION -> ConfigurationMode
            LaunchMode.MODE_1ST -> FirstPartyMode
            LaunchMode.MODE_3RD -> ThirdPartyMode
        }

        // Maps each requested kind one to one, keeping order and duplicates, so an empty request
        // gives an empty plugin list.
        val plugins2: List<EnginePlugin> = plugins.map {
            when (it) {
                PluginKind.ACTIVATION_TYPE -> ActivationTypePlugin
                PluginKind.ALL_FILES -> AllFilesPlugin
                PluginKind.ALLOW_MOTORWAYS -> AllowMotorwaysPlugin
                PluginKind.ACTION -> ActionPlugin
                PluginKind.ACTIVE_DIRECTIONS -> ActiveDirectionsPlugin
                PluginKind.SET_DEMONSTRATION_SPEED_MULTIPLIER -> SetDemonstrationSpeedMultiplierPlugin
                PluginKind.SETTINGS_DISPLAY_MAP_POI_CATEGORIES -> SettingsDisplayMapPoiCategoriesPlugin
                PluginKind.APPLYING_PUNCTUATION_NORMALIZATION -> ApplyingPunctuationNormalizationPlugin
                PluginKind.ABANDON -> AbandonPlugin
                PluginKind.FORMATTED_AREA_ADDRESS_POSTAL_CODE -> FormattedAreaAddressPostalCodePlugin
                PluginKind.STARTUP_FLOW_CONTROLLER_STATE_SAVER -> StartupFlowControllerStateSaverPlugin
            }
        }

        // Wraps the load action as the handler provider that the engine receives.
        val handlerProvider = LoadActionHandler(loadAction)

        // A result that is neither success nor failure throws NavigationException.
        return when (val result = EngineService.initialize(context, mode, plugins2, applicationVersion, handlerProvider)) {
            is EngineSuccess -> {
                // The empty branches only confirm that the reported mode is one of the three known
                // modes, and any other mode throws.
                when ((result.value as EngineInfo).getMode()) {
                    ConfigurationMode -> { }
                    FirstPartyMode -> { }
                    ThirdPartyMode -> { }
                    else -> throw NavigationException()
                }

                // Likewise accepts only the five known states, and any other state throws.
                when ((result.value as EngineInfo).getState()) {
                    ActiveState -> { }
                    InactiveState -> { }
                    PendingState -> { }
                    ExpiredState -> { }
                    FailedState -> { }
                    else -> throw NavigationException()
                }

                // Reverses the earlier mapping so each reported plugin becomes its PluginKind
                // again. A single unknown plugin throws and fails the whole startup.
                val pluginKinds = (result.value as EngineInfo).plugins
                    .map {
                        when (it.getPlugin()) {
                            AbandonPlugin -> PluginKind.ABANDON
                            ActivationTypePlugin -> PluginKind.ACTIVATION_TYPE
                            AllowMotorwaysPlugin -> PluginKind.ALLOW_MOTORWAYS
                            AllFilesPlugin -> PluginKind.ALL_FILES
                            ActiveDirectionsPlugin -> PluginKind.ACTIVE_DIRECTIONS
                            ActionPlugin -> PluginKind.ACTION
                            SetDemonstrationSpeedMultiplierPlugin -> PluginKind.SET_DEMONSTRATION_SPEED_MULTIPLIER
                            SettingsDisplayMapPoiCategoriesPlugin -> PluginKind.SETTINGS_DISPLAY_MAP_POI_CATEGORIES
                            ApplyingPunctuationNormalizationPlugin -> PluginKind.APPLYING_PUNCTUATION_NORMALIZATION
                            FormattedAreaAddressPostalCodePlugin -> PluginKind.FORMATTED_AREA_ADDRESS_POSTAL_CODE
                            StartupFlowControllerStateSaverPlugin -> PluginKind.STARTUP_FLOW_CONTROLLER_STATE_SAVER
                            else -> throw NavigationException()
                        }
                    }

                StartupSucceeded(pluginKinds)
            }

            is EngineFailure -> StartupFailed(result.error)

            else -> throw NavigationException()
        }
    }

    override suspend fun getStatus(context: Context): Any? {
        val result = EngineService.fetchStatus(context)
        // The fetched status must be an EngineStatusInfo, and any other type fails the cast.
        return StartupResult.fromStatus(result as EngineStatusInfo)
    }
}
