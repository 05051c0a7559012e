/*
 * The cache NavigationInfoDatabase.initializeServices loads before it builds its DAO holders and
 * keeps as infoCache (cacheProvider wraps the same object). guess: what it caches is not in the
 * code and nothing reads it yet; load hands back the loaded cache, as that call chains it.
 */
package ndrive

class NavigationInfoCache {
    fun load(): NavigationInfoCache = this
}
