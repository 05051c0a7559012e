/*
 * A cache-keyed image size, as YelpCropKeyProvider names it: the KeyedAction that
 * DefaultSizeProvider's size accessors return.
 */
package ndrive

typealias ImageVariant = KeyedAction
