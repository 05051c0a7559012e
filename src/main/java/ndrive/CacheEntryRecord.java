/*
 * Immutable record describing a cached document entry, exposed to the entity layer through one
 * shared CacheEntryType descriptor. equals compares every field, and hashCode folds the same
 * fields in the same order, so equal records hash alike.
 */
package ndrive;

public final class CacheEntryRecord extends DocEntity {
    /**
     * A single descriptor instance is shared by all records and returned from getType.
     */
    public static final CacheEntryType DESCRIPTOR_TYPE = new CacheEntryType();
    public final long id;
    public final String title;
    public final String subtitle;
    public final String path;
    public final String mimeType;
    public final String extension;
    public final String checksum;
    public final String source;
    public final int version;
    public final String category;
    public final boolean isCached;
    public final boolean isDeleted;
    public final long size;
    public final String etag;
    public final String tag;

    public CacheEntryRecord(
            long id,
            String title, String subtitle, String path, String mimeType, String extension, String checksum, String source,
            int version, String category, boolean isCached, boolean isDeleted, long size, String etag, String tag) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.path = path;
        this.mimeType = mimeType;
        this.extension = extension;
        this.checksum = checksum;
        this.source = source;
        this.version = version;
        this.category = category;
        this.isCached = isCached;
        this.isDeleted = isDeleted;
        this.size = size;
        this.etag = etag;
        this.tag = tag;
    }

    @Override
    public EntityType getType() {
        return DESCRIPTOR_TYPE;
    }

    @Override
    public long getTimestamp() {
        // The id value is what this record reports as its timestamp.
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null; since the class is final, no subclass can make equality
        // asymmetric.
        if (!(o instanceof CacheEntryRecord)) return false;

        CacheEntryRecord that = (CacheEntryRecord) o;

        // Cheap primitive id check runs first, before any string comparison.
        if (id != that.id) return false;
        if (!EqualityHelpers.equalObjects(title, that.title)) return false;
        if (!EqualityHelpers.equalObjects(subtitle, that.subtitle)) return false;
        if (!EqualityHelpers.equalObjects(path, that.path)) return false;
        if (!EqualityHelpers.equalObjects(mimeType, that.mimeType)) return false;
        if (!EqualityHelpers.equalObjects(extension, that.extension)) return false;
        if (!EqualityHelpers.equalObjects(checksum, that.checksum)) return false;
        if (!EqualityHelpers.equalObjects(source, that.source)) return false;
        if (version != that.version) return false;
        if (!EqualityHelpers.equalObjects(category, that.category)) return false;
        if (isCached != that.isCached) return false;
        if (isDeleted != that.isDeleted) return false;
        if (size != that.size) return false;
        if (!EqualityHelpers.equalObjects(etag, that.etag)) return false;
        if (!EqualityHelpers.equalObjects(tag, that.tag)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its high and low halves, then multiplies by
        // 31 to seed the chain; e.g. id 1 gives 31.
        int result = (int) (id ^ id >>> 32) * 31;
        result = SharedHelpers.hashObject(title, result);
        result = SharedHelpers.hashObject(subtitle, result);
        result = SharedHelpers.hashObject(path, result);
        result = SharedHelpers.hashObject(mimeType, result);
        result = SharedHelpers.hashObject(extension, result);
        result = SharedHelpers.hashObject(checksum, result);
        result = SharedHelpers.hashObject(source, result);
        // Primitive fields are added and multiplied by 31 inline; e.g. version 2 on a running
        // result of 10 gives 372.
        result = (version + result) * 31;
        result = SharedHelpers.hashObject(category, result);
        // Booleans contribute 1 or 0 before the multiply, so flipping isCached or isDeleted
        // changes the hash.
        result = (result + (isCached ? 1 : 0)) * 31;
        result = (result + (isDeleted ? 1 : 0)) * 31;
        result = SharedHelpers.hashLong(size, result);
        result = SharedHelpers.hashObject(etag, result);
        // tag is added last, without a further multiply.
        return tag.hashCode() + result;
    }

    @Override
    public String toString() {
        // Uses the DocEntity string form rather than listing this record's fields.
        return super.toString();
    }
}
