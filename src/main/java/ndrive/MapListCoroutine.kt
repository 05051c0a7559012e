/*
 * Fetches cell info through readOnly and converts it to a list with the default mappers.
 */
package ndrive

suspend fun CellInfoProvider.mapList() =
    ListConversions.convert(readOnly.fetchCellInfo(), CellInfoMappers.DEFAULT)
