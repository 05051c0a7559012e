/*
 * Where a cell record came from; cellIdentity's come from the network operator.
 */
package ndrive

enum class CellRecordSource {
    OPERATOR
}
