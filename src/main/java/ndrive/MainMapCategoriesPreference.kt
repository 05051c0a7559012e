/*
 * Keeps the visible main-map categories as a JSON array string in SharedPreferences, under the key
 * held by PreferenceCache.
 */
package ndrive

import android.content.SharedPreferences

import org.json.JSONArray

class MainMapCategoriesPreference(keys: Observable3<String>, preferences: SharedPreferences, val defaultCategories: List<String>) :
    PreferenceCache<List<String>>(keys, preferences, "pois.main_map_visible_categories") {

    override fun read(): List<String> {
        val stringValue = preferences.getString(key, null)
        return if (stringValue == null) {
            // With nothing stored, this returns a fresh copy of defaultCategories, so callers that
            // change the result leave the defaults intact.
            ArrayList(defaultCategories)
        } else {
            JsonUtils.toStringList(JSONArray(stringValue))
        }
    }

    override fun write(value: List<String>) {
        val array = JSONArray()
        value.forEach { category ->
            array.put(category)
        }
        // apply saves in the background, and an empty list is stored as "[]".
        preferences.edit().putString(key, array.toString()).apply()
    }
}
