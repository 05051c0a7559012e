/*
 * Groups values under keys, keeping the keys' nodes in a circular doubly linked list around the
 * sentinel head, while keyToEntry maps each key straight to its node. get moves its key's node to
 * the front and pops that key's newest value; put links a new key's node at the back and pushes
 * the value; removeLeastRecentlyUsed walks in from the back, returning the first value it finds
 * and discarding empty nodes along the way. Each value list acts as a stack, so a key returns its
 * values newest first.
 */
package ndrive;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {

    /**
     * Sentinel with a null key: head.next is the front node and head.prev the back one, and with
     * no entries both point at head itself.
     */
    public final Entry<K, V> head = new Entry<>(null);
    public final HashMap<K, Entry<K, V>> keyToEntry = new HashMap<>();

    /**
     * Moves the entry for the key to the head of the list and removes and returns its most
     * recently added value, if there is one.
     */
    public final V get(K key) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            keyToEntry.put(key, entry);
        } else {
            // An existing node is reused, so the passed key is never stored; offer() is called on it
            // instead.
            key.offer();
        }

        // For a node created in this call, removeEntry changes nothing because its prev and next
        // still point to itself.
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        // A key with no values yields null, yet its node stays linked until
        // removeLeastRecentlyUsed prunes it.
        return entry.removeLastValue();
    }

    /** Adds the value to the entry for the given key; a new entry is linked at the tail of the list. */
    public final void put(K key, V value) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            // Only a new node is linked here, so put never moves an existing key.
            removeEntry(entry);
            entry.prev = head.prev;
            entry.next = head;
            entry.next.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Removes and returns the least recently used value, or null if there are no values.
     *
     * @return The last added object to the set of least recently used objects.
     */
    public final V removeLeastRecentlyUsed() {
        Entry<K, V> last = head.prev;
        for (; !last.equals(head); last = last.prev) {
            V removed = last.removeLastValue();
            if (removed != null) {
                return removed;
            }

            // Reached only for a node with no values left: it is unlinked, removed from keyToEntry
            // and offer() is called on its key, and the walk then continues toward the front.
            removeEntry(last);
            keyToEntry.remove(last.key);
            last.key.offer();
        }

        return null;
    }

    /** Returns a string representation of the map. */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (Entry<K, V> current = head.next; !current.equals(head); current = current.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0).append("}, ");
        }
        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static <K, V> void removeEntry(Entry<K, V> entry) {
        Entry<K, V> prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
    }

    public static final class Entry<K, V> {
        public final K key;
        public ArrayList<V> values;
        public Entry<K, V> next;

        public Entry<K, V> prev;

        public Entry() {
            this(null);
        }

        public Entry(K key) {
            prev = this;
            next = this;
            this.key = key;
        }

        public final V removeLastValue() {
            int valueSize = this.values != null ? values.size() : 0;
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }
    }
}
