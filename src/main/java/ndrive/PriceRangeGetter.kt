/*
 * Function object that returns the languagePriority of a SignpostData, which may be null.
 */
package ndrive

object PriceRangeGetter : (SignpostInfo.SignpostData) -> String? {
    override fun invoke(data: SignpostInfo.SignpostData): String? {
        return data.languagePriority
    }
}
