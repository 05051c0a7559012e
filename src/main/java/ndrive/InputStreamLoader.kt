/*
 * Loads an InputStream for any KeyedAction by delegating to a loader registered for UrlCacheKey
 * inputs.
 */
package ndrive

import java.io.InputStream

class InputStreamLoader constructor(fetcher: DataLoader) :
    BaseStreamLoader<KeyedAction>(fetcher) {
    override fun handles(model: KeyedAction?): Boolean {
        // Returns true for every model, null included.
        return true
    }

    /** Factory for [InputStreamLoader]s.  */
    class Factory : Loader<KeyedAction, InputStream> {
        override fun load(registry: LoaderRegistry): DataLoader {
            return InputStreamLoader(registry.build(UrlCacheKey::class.java, InputStream::class.java))
        }

        override fun release() {
            // Do nothing.
        }
    }
}
