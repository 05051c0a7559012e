/*
 * Keeps key-value entries in a doubly linked list in insertion order, with linear lookup, and lets
 * entries be removed while the map is being iterated. Every iterator is registered in a
 * WeakHashMap, and remove() notifies each one before unlinking the node so it can step past it.
 * iterator() walks a fixed range from head to the tail at creation time. iteratorWithAdditions()
 * follows live links and also reaches entries appended later.
 */
package ndrive;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Node<K, V> head;
    public Node<K, V> tail;
    // iterators that must be told about removed nodes
    public WeakHashMap<SupportRemoveListener<K,V>, Boolean> iterators =
            new WeakHashMap<>();
    /**
     * Counts linked nodes; put() increments it without checking for an existing key.
     */
    public int size = 0;

    /**
     * Scans from head and returns the first node whose key equals k, or null; each stored key must
     * be non-null because equals is called on it.
     */
    public Node<K, V> get(K k) {
        Node<K, V> currentNode = head;
        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                return currentNode;
            }
            currentNode = currentNode.next;
        }
        return null;
    }

    public final SupportIterator iteratorWithAdditions() {
        final SupportIterator iterator = new SupportIterator();
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Always appends a new node at the tail, even when the key is already present; a later get()
     * still returns the earlier node, so putIfAbsent is the way to avoid duplicates.
     */
    public final Node<K, V> put(K key, V v) {
        Node<K, V> newEntry = new Node<>(key, v);
        size++;
        if (tail == null) {
            head = newEntry;
            tail = newEntry;
            return newEntry;
        }
        tail.next = newEntry;
        newEntry.prev = tail;
        tail = newEntry;
        return newEntry;
    }

    /**
     * An existing value is returned unchanged and not replaced; null means a new entry was added.
     */
    public V putIfAbsent(K key, V v) {
        Node<K, V> entry = get(key);
        if (entry != null) {
            return entry.value;
        }
        put(key, v);
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        // Entries are compared pairwise in insertion order, so two maps with the same pairs in a
        // different order are unequal.
        if (size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();

    }

    public V remove(K key) {
        Node<K, V> toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Iterators are told before unlinking, while the node's prev and next are still intact,
        // because they use those links to step off it.
        if (!iterators.isEmpty()) {
            for (SupportRemoveListener<K,V> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }

        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        // Clearing the removed node's links keeps it from pointing back into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override
    public final int hashCode() {
        // Sums the node hashes, each key XOR value, so every key and value must be non-null.
        int h = 0;
        Iterator<?> i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The iterator's end is the tail at this moment, so entries appended later are not
        // visited.
        final AscendingIterator<K, V> ascendingIterator = new AscendingIterator<K, V>(head, tail);
        iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = EnumLabels.newBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * An entry whose key and value never change; setValue always throws.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;

        public final K key;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) obj;
            return key.equals(entry.key) && value.equals(entry.value);

        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Walks from start to end inclusive, with subclasses choosing the direction through forward
     * and backward.
     */
    public abstract static class BaseIterator<K, V>
            implements Iterator<Map.Entry<K, V>>, SupportRemoveListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> current;

        public BaseIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.current = start;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // Example for entries A, B, C with current B and end C: removing C moves end back to
            // B, so the next call returns B and then stops. Removing B instead moves current
            // forward to C. When the removed node is both current and end, iteration ends.
            if (end == node && node == current) {
                current = null;
                end = null;
            }

            if (end == node) {
                end = backward(end);
            }
            if (current == node) {
                current = current != end && end != null ? forward(current) : null;
            }
        }

        @Override
        public final boolean hasNext() {
            return current != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> result = current;
            // After end has been returned, current becomes null, so hasNext turns false.
            current = result != end && end != null ? forward(result) : null;
            return result;
        }

        public abstract Node<K, V> backward(Node<K, V> entry);

        public abstract Node<K, V> forward(Node<K, V> entry);
    }

    public static final class AscendingIterator<K, V> extends BaseIterator<K,V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    /**
     * Runs from tail towards head, so start must be the later node and end the earlier one.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Node<K, V> forward(Node<K, V> entry) {
            return entry.prev;
        }

        @Override
        public final Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Non-static, so it reads the map's current head; it starts before the first entry and follows
     * next links live.
     */
    public final class SupportIterator implements Iterator<Map.Entry<K, V>>, SupportRemoveListener<K, V> {
        public Node<K, V> current;
        public boolean beforeStart = true;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // Stepping back to the previous node makes the following next() land on the removed
            // node's successor. If the head was removed, the iterator returns to the before-start
            // state and resumes at the new head.
            if (node == current) {
                current = current.prev;
                beforeStart = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    public interface SupportRemoveListener<K, V> {
        void onNodeRemoved(Node<K, V> entry);
    }
}
