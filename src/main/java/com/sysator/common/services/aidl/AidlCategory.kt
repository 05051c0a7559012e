/*
 * One POI category offered to the apps bound to the AIDL service: its id and the single POI type
 * searched for it. The list comes from the app config as a JSON array of {"id", "poiType"}
 * objects.
 */
package com.sysator.common.services.aidl

import org.json.JSONArray

class AidlCategory(@JvmField val id: String, @JvmField val poiType: String) {

    companion object {
        /** An empty config string means no categories. */
        @JvmStatic
        fun parseList(json: String): List<AidlCategory> {
            if (json.isBlank()) return emptyList()
            val array = JSONArray(json)
            return (0 until array.length()).map {
                val item = array.getJSONObject(it)
                AidlCategory(item.getString("id"), item.getString("poiType"))
            }
        }
    }
}
