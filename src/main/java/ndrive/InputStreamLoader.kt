/*
 * Loads an InputStream for any KeyedAction by delegating to the loader Glide has registered for
 * GlideUrl inputs.
 */
package ndrive

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class InputStreamLoader constructor(fetcher: ModelLoader<GlideUrl, InputStream>) :
    BaseGlideUrlLoader<KeyedAction>(fetcher) {
    /** The URL for the requested size is what the model's action builds from width and height. */
    override fun getUrl(model: KeyedAction, width: Int, height: Int, options: Options): String =
        model.action(width, height)

    override fun handles(model: KeyedAction): Boolean {
        // Returns true for every model.
        return true
    }

    /** Factory for [InputStreamLoader]s.  */
    class Factory : Loader<KeyedAction, InputStream> {
        override fun load(registry: MultiModelLoaderFactory): ModelLoader<KeyedAction, InputStream> {
            return InputStreamLoader(registry.build(GlideUrl::class.java, InputStream::class.java))
        }

        override fun release() {
            // Do nothing.
        }
    }
}
