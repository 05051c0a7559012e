/*
 * The image source that YelpCropKeyProvider extends goes by this name there: ImageUrl, the
 * DefaultSizeProvider over one image URL.
 */
package ndrive

typealias ImageUrlSource = ImageUrl
