/*
 * What a concrete DiscoverResultAdapter also is (the adapter casts itself to it): the formatter of
 * the rows' distance, the image loader the row loads its picture with (style) and the row model.
 * The model's result is a place read under the names of the DiscoverResultItem slots the adapter
 * fills, in DiscoverResultDelegate's order: provider (image), name (title), subtitle (address),
 * rating (category), picture (category name); cover is the fallback drawable. guess: no concrete
 * adapter is in the code, so the slot mapping follows DiscoverResultDelegate, which binds the same
 * view.
 */
package ndrive

interface DiscoverResultBinder {
    val formatter: NumberFormatter
    val style: ImageLoader

    open class Item(val result: Result?, val cover: Int, val onClick: (() -> Unit)?)

    class Result(val place: GeoPoint2) {
        val distance: Float?
            get() = place.distance

        fun getImage(): ScheduleProvider? = place.provider

        fun getTitle(): String? = place.name

        fun getType(): GeoPoint2.PlaceType? = place.type

        fun getAddress(): String? = place.subtitle

        fun getCategory(): PlaceRating? = place.rating

        fun getCategoryName(): Thumbnail? = place.image
    }
}
