/*
 * Drives a remote traffic layer by sending named commands over the shared Cor3Mux transport
 * through the RpcCall base. Each method sends one command and returns the boolean reply. getMode
 * first has the remote side create a connection observer under a retained name, then wraps it in a
 * local TrafficConnectionObserver on the same transport. Parameter updates go through a single
 * "Set" command that carries a map.
 */
package ndrive

import java.util.Collections

class TrafficLayerController(transport: Cor3Mux) : RpcCall(null, "Traffic", transport), SettingsState {
   override fun getMode(): TrafficObserver {
      // executeOrThrow runs first, so a failed remote creation throws before any local observer is
      // built.
      this.executeOrThrow("CreateConnectionObserver", RawText("traffic_connection_observer"))
      return TrafficConnectionObserver(this, this.transport)
   }

   override fun hasItem(parameters: TrafficParameters): Boolean {
      val map: Map<String, Any?> = mapOf(
         "follow_gps_position" to parameters.followGpsPosition,
         "follow_map_position" to parameters.followMapPosition,
         "follow_api_gps_position" to parameters.followApiGpsPosition,
         "navigation_monitor_name" to parameters.navigationMonitorName,
         "map_name" to parameters.mapName,
         "device_unique_id" to parameters.deviceUniqueId,
         "model" to parameters.model,
         "oem" to parameters.oem,
         "app_name" to parameters.appName,
         "app_version" to parameters.appVersion,
         "account_name" to parameters.accountName,
         "position" to parameters.position,
         "connection_state_check_timeout" to parameters.connectionStateCheckTimeout,
         "update_position_distance" to parameters.updatePositionDistance
      )
      // Sized to the full map, and HashMap is used because the map passed on holds no null values.
      val filtered = HashMap<String, Any>(map.size)

      // Only parameters that are set are sent.
      for ((key, value) in map) {
         if (value != null) {
            filtered[key] = value
         }
      }

      // A TrafficParameters with every field null still sends "Set", with an empty map.
      return this.executeForBoolean("Set", JsonObjectWrapper(filtered))
   }

   override fun isEnabled(): Boolean {
      return this.executeForBoolean("Disable")
   }

   override fun isVisible(): Boolean {
      return this.executeForBoolean("Enable")
   }

   override fun setActive(hideInItineraryLayers: Boolean): Boolean {
      // Sends only this one key, so other traffic settings are not part of this call.
      return this.executeForBoolean("Set", Collections.singletonMap("hide_in_itinerary_layers", hideInItineraryLayers))
   }
}
