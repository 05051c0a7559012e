/*
 * Lists the main menu entries, each pairing a stable string key with an icon and a label resource.
 */
package ndrive

import com.sysator.oimapas.R

/**
 * The key repeats the constant's name, so it can be stored or compared as text without depending
 * on ordinal order.
 */
enum class MainMenuItem constructor(
    val key: String,
    val iconRes: Int,
    val labelRes: Int
) {
    MAP("MAP", R.drawable.ai_menu_map, R.string.map_menu_btn),
    FAVORITES("FAVORITES", R.drawable.ai_menu_favourites, R.string.favourites_menu_btn),
    RECENT_PLACES("RECENT_PLACES", R.drawable.ai_menu_recent_places, R.string.recent_places_menu_btn),
    NEARBY_PLACES("NEARBY_PLACES", R.drawable.ai_menu_nearby_places, R.string.nearby_places_menu_btn),
    UPDATES("UPDATES", R.drawable.ai_menu_update, R.string.updates_menu_btn),
    SETTINGS("SETTINGS", R.drawable.ai_menu_settings, R.string.settings_menu_btn),
    STORE("STORE", R.drawable.ai_menu_downloads, R.string.downloads_menu_btn),
    /**
     * MORE_MENUS is last, so iterating values() places it after every other entry.
     */
    MORE_MENUS("MORE_MENUS", R.drawable.ai_menu_more, R.string.more_menu_btn)
}
