/*
 * Function object that returns the languagePriority of a SignpostData, which may be null.
 */
package ndrive

object PriceRangeGetter : (Signposts.SignpostData) -> String? {
    override fun invoke(data: Signposts.SignpostData): String? {
        return data.languagePriority
    }
}
