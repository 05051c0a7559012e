/*
 * The operator identity CellLocationProvider.cellIdentity reads: the mcc and mnc split from the
 * operator code and the operator name, stamped with when it was read. Field names are guesses
 * from the values the provider passes (id 0, kind "bubble", read times, the record source).
 */
package ndrive

data class CellIdentity(
    val id: Long,
    val kind: String,
    val timestamp: Long,
    val timeIso: String,
    val mcc: String,
    val mnc: String,
    val updatedAt: Long,
    val uploaded: Boolean,
    val source: CellRecordSource,
    val networkName: String?
)
