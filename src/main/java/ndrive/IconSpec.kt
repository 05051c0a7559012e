/*
 * How a place's icon is drawn in lists and detail headers (CommonHelpers.createMarkerStyle and
 * createAltMarkerStyle build it; an icon loader draws it): the place's image URL and the aspect
 * ratio to show it at, when there is one, two drawing options passed through to the loader, and
 * the drawable shown when there is no image.
 */
package ndrive

class IconSpec(
        @JvmField val imageUrl: String?,
        @JvmField val aspectRatio: Float?,
        @JvmField val circular: Boolean,
        @JvmField val iconResource: Int,
        @JvmField val tinted: Boolean) {

    /** iconResource under the name the automotive full-screen image reads it by. */
    @JvmField val iconResId: Int = iconResource
}
