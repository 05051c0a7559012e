/*
 * Function object that maps a signpost data item to its row.
 */
package ndrive

object FieldExtractor : Function1<SignpostInfo.SignpostData, Any?> {
    override fun invoke(signpostData: SignpostInfo.SignpostData): Any? {
        return signpostData.row
    }
}
