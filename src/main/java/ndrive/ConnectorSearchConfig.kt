/*
 * Holds search settings as one serializable value: discover configs by key, locale lists per
 * schedule provider, and a resources locale.
 */
package ndrive

import java.io.Serializable

data class ConnectorSearchConfig(
    val discoverSearchConfig: Map<String, DiscoverSearchConfig>,
    val sourceLocales: Map<ScheduleProvider, List<String>>,
    @JvmField val resourcesLocale: String
) : Serializable {
    // The name DelegateHandler reads the discover configs by.
    val items: Map<String, DiscoverSearchConfig> get() = discoverSearchConfig
}
