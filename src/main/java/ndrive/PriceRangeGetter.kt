/*
 * Function object that returns the languagePriority of a SignpostData.
 */
package ndrive

object PriceRangeGetter : (SignpostInfo.SignpostData) -> Int {
    override fun invoke(data: SignpostInfo.SignpostData): Int {
        return data.languagePriority
    }
}
