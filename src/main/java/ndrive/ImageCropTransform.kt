/*
 * Builds sized image paths by putting a size token between prefix and suffix, and passes prefix
 * plus original plus suffix to the base class. The three actions pair cache keys that include
 * prefix and suffix with crop, fit and enlarged-fit builders. For example, 300x200 gives 300x200
 * and cap200.
 */
package ndrive

import kotlin.math.min
import kotlin.math.roundToInt

class ImageCropTransform(private val prefix: String, private val suffix: String) :
    ImageUrl("${prefix}original$suffix") {
    override fun defaultSize(): KeyedAction {
        return KeyedAction("foursquare-crop-$prefix-$suffix", CropTransformation())
    }

    override fun defaultSizeSecondary(): KeyedAction {
        return KeyedAction("foursquare-fit-$prefix-$suffix", FitTransformation())
    }

    override fun defaultSizeTertiary(): KeyedAction {
        return KeyedAction("foursquare-fitEx-$prefix-$suffix", FitExTransformation())
    }

    inner class CropTransformation : Function2<Int, Int, String> {
        override fun invoke(width: Int, height: Int): String {
            return "$prefix${width}x${height}$suffix"
        }
    }

    inner class FitTransformation : Function2<Int, Int, String> {
        override fun invoke(width: Int, height: Int): String {
            return "${prefix}cap${min(width, height)}$suffix"
        }
    }

    inner class FitExTransformation : Function2<Int, Int, String> {
        override fun invoke(width: Int, height: Int): String {
            // fitEx scales the shorter side by 1.5 and rounds half up, so a shorter side of 200
            // gives cap300 and a shorter side of 75 gives 112.5, rounded to cap113.
            return "${prefix}cap${(min(width, height) * 1.5f).roundToInt()}$suffix"
        }
    }
}
