/*
 * Pairs a primary Segment with a backup Segment and holds a list of further Segments. clone copies
 * the pair and each listed Segment.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

public final class SegmentPair {
    public Segment backup;
    public final ArrayList items;
    public Segment primary;

    public SegmentPair() {
        // The no-arg form starts both slots with separate Segments that have an empty name and 0.
        this.primary = new Segment("", 0L, null);
        this.backup = new Segment("", 0L, null);
        this.items = new ArrayList();
    }

    public SegmentPair(Segment segment) {
        this.primary = segment;
        // backup starts as a clone of the given segment rather than the same reference.
        this.backup = segment.clone();
        this.items = new ArrayList();
    }

    @Override
    public final Object clone() {
        // The copy is built from a clone of primary, so its backup comes from primary's state.
        // This object's backup is not carried over.
        SegmentPair segmentPair = new SegmentPair(this.primary.clone());
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            segmentPair.items.add(((Segment)iterator.next()).clone());
        }
        return segmentPair;
    }
}
