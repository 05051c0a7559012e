/*
 * Builds a new SurfaceHolderAdapter around the same MapGlSurfaceView on every invoke.
 */
package ndrive

class ViewHolderFactory(private val owner: MapGlSurfaceView) : kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any {
        return SurfaceHolderAdapter(owner)
    }
}
