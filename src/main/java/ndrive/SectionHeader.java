/*
 * What a list's sticky-header decoration holds for one row (StickyHeaderDecoration's decorations
 * map, keyed by the row's item): an ItemDecorator draws that row's divider, and any other
 * SectionHeader marks the row as a section header.
 */
package ndrive;

public interface SectionHeader {
}
