/*
 * The plugins the app asks the navigation engine to start with; ServiceBridge maps each kind to
 * the engine's plugin and the plugins the engine reports back to their kind.
 */
package ndrive;

public enum PluginKind {
    ACTIVATION_TYPE,
    ALL_FILES,
    ALLOW_MOTORWAYS,
    ACTION,
    ACTIVE_DIRECTIONS,
    SET_DEMONSTRATION_SPEED_MULTIPLIER,
    SETTINGS_DISPLAY_MAP_POI_CATEGORIES,
    APPLYING_PUNCTUATION_NORMALIZATION,
    ABANDON,
    FORMATTED_AREA_ADDRESS_POSTAL_CODE,
    STARTUP_FLOW_CONTROLLER_STATE_SAVER
}
