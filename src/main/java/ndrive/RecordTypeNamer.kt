/*
 * Turns a result type into its object-kind code as text, for use as a joinToString transform.
 */
package ndrive

object RecordTypeNamer : (ResultType) -> CharSequence {
    override fun invoke(recordType: ResultType): CharSequence = recordType.objectKind.code.toString()
}
