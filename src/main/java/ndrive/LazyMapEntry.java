package ndrive;

import java.util.Map;

public final class LazyMapEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    public LazyMapEntry(Map.Entry entry, StyleableAttributes styleableAttributes) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        if (this.entry.getValue() != null) {
            throw new NoSuchMethodError();
        }
        return null;
    }

    @Override
    public final Object setValue(Object obj) {
        if (!(obj instanceof ArchiveReader)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyFieldLite lazyfield = this.entry.getValue();
        ArchiveReader extensionb = (ArchiveReader) obj;
        ArchiveReader obj2 = lazyfield.value;
        lazyfield.memoizedBytes = null;
        lazyfield.value = extensionb;
        return obj2;
    }
}
