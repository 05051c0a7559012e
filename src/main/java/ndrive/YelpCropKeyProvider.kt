/*
 * Supplies an image variant keyed by the URL with a yelp-crop prefix. Requests up to 600 wide and
 * 400 high get the URL with /o. replaced by /l., and anything larger keeps the URL unchanged. For
 * example, 800 by 300 keeps the original.
 */
package ndrive

class YelpCropKeyProvider(url: String) : ImageUrlSource(url) {
    override fun defaultSize(): ImageVariant {
        return ImageVariant("yelp-crop-$url", { width: Int, height: Int ->
            if (width <= 600 && height <= 400) {
                StringHelpers.replace(url, "/o.", "/l.")
            } else {
                url
            }
        })
    }
}
