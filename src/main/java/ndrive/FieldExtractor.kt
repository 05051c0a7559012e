/*
 * Function object that maps a signpost data item to its row.
 */
package ndrive

object FieldExtractor : Function1<Signposts.SignpostData, Any?> {
    override fun invoke(signpostData: Signposts.SignpostData): Any? {
        return signpostData.row
    }
}
