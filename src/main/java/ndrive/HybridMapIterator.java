/*
 * Walks a SmallArrayMap by first stepping through its array-backed entry list by index and then
 * through its overflow hash map. index starts at -1 and points at the last entry returned; once it
 * passes the list size, calls go to the overflow iterator, which is created lazily. remove may be
 * called only once after each next().
 */
package ndrive;

import java.util.Iterator;
import java.util.Map;

public final class HybridMapIterator implements Iterator {
    public boolean nextCalled;
    public Iterator hashIterator;
    public final SmallArrayMap map;
    public int index;

    public final Iterator getHashIterator() {
        if (this.hashIterator == null) {
            this.hashIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.hashIterator;
    }

    @Override
    public final boolean hasNext() {
        // The overflow iterator is consulted only when the overflow map is non-empty, which avoids
        // creating it when it is not needed.
        return this.index + 1 < this.map.entryList.size() || (!this.map.overflowEntries.isEmpty() && getHashIterator().hasNext());
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        return ++this.index < this.map.entryList.size() ? (Map.Entry) this.map.entryList.get(this.index) : (Map.Entry) getHashIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        SmallArrayMap arrayMap = this.map;
        int limit = SmallArrayMap.arrayLimit;
        arrayMap.checkMutable();
        // After an array entry is removed, later entries shift left, so index steps back; e.g.
        // with [A,B,C], removing B at 1 sets index to 0, and the next call returns C at 1 without
        // skipping it.
        if (this.index < this.map.entryList.size()) {
            this.map.removeArrayEntryAt(this.index);
            this.index--;
            return;
        }
        getHashIterator().remove();
    }

    public HybridMapIterator(SmallArrayMap map) {
        this.map = map;
        this.index = -1;
    }
}
