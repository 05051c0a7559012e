/*
 * The mark a settings list puts in its sticky-header decoration map for a section header row, so
 * that row gets no divider and is the one pinned at the top while its section is shown.
 */
package ndrive

object HeaderRowType : SectionHeader
