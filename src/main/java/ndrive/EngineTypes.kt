/*
 * The navigation engine's own values as ServiceBridge exchanges them with EngineService: the start
 * mode, the plugins (one per PluginKind), the engine state (PendingState is in ndrive.engine, as
 * ndrive.PendingState is another class), the engine's answer and what it reports about itself.
 */
package ndrive

interface EngineMode

object ConfigurationMode : EngineMode
object FirstPartyMode : EngineMode
object ThirdPartyMode : EngineMode

interface EnginePlugin

object ActivationTypePlugin : EnginePlugin
object AllFilesPlugin : EnginePlugin
object AllowMotorwaysPlugin : EnginePlugin
object ActionPlugin : EnginePlugin
object ActiveDirectionsPlugin : EnginePlugin
object SetDemonstrationSpeedMultiplierPlugin : EnginePlugin
object SettingsDisplayMapPoiCategoriesPlugin : EnginePlugin
object ApplyingPunctuationNormalizationPlugin : EnginePlugin
object AbandonPlugin : EnginePlugin
object FormattedAreaAddressPostalCodePlugin : EnginePlugin
object StartupFlowControllerStateSaverPlugin : EnginePlugin

interface EngineState

object ActiveState : EngineState
object InactiveState : EngineState
object ExpiredState : EngineState
object FailedState : EngineState

/** The engine's answer to initialize: EngineSuccess with an EngineInfo, or EngineFailure. */
class EngineSuccess(val value: Any)

class EngineFailure(val error: Throwable)

/** What a started engine reports: its mode, its state and the plugins it runs. */
class EngineInfo(private val engineMode: EngineMode, private val engineState: EngineState, val plugins: List<EnginePluginInfo>) {
    fun getMode(): EngineMode = engineMode

    fun getState(): EngineState = engineState
}

class EnginePluginInfo(private val enginePlugin: EnginePlugin) {
    fun getPlugin(): EnginePlugin = enginePlugin
}

/**
 * The engine's status as fetchStatus reports it.
 * guess: the plugins it runs, or the error it is stopped by.
 */
class EngineStatusInfo(val plugins: List<PluginKind>, val error: Throwable?)

/** The handler provider the engine receives: the app's load action. */
class LoadActionHandler(val loadAction: LoadAction)
