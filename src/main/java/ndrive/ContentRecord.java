/*
 * Immutable value record for a piece of content, identified by a string key and carrying a
 * timestamp, title, optional size and duration, MIME type, URL and version. equals and hashCode
 * compare every field, so two records with equal contents are interchangeable in hash-based
 * collections.
 */
package ndrive;

public final class ContentRecord extends KeyedItem
{
    /**
     * transient keeps the key out of Java serialization, yet equals, hashCode and getKey all use
     * it.
     */
    public final transient String key;
    public final long timestamp;
    public final String title;
    public final Long durationMs;
    public final Integer width;
    public final Integer height;
    public final String mimeType;
    public final String url;
    public final int version;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentRecord)) {
            return false;
        }
        final ContentRecord contentRecord = (ContentRecord)o;
        // Nullable fields are compared with equalObjects. The boxing around version still compares
        // plain int values.
        return SharedHelpers.equalObjects(this.key, contentRecord.key) && this.timestamp == contentRecord.timestamp && SharedHelpers.equalObjects(this.title, contentRecord.title) && SharedHelpers.equalObjects(this.durationMs, contentRecord.durationMs) && SharedHelpers.equalObjects(this.width, contentRecord.width) && SharedHelpers.equalObjects(this.height, contentRecord.height) && SharedHelpers.equalObjects(this.mimeType, contentRecord.mimeType) && SharedHelpers.equalObjects(this.url, contentRecord.url) && Integer.valueOf(this.version).intValue() == Integer.valueOf(contentRecord.version).intValue();
    }

    @Override
    public int hashCode() {
        // Unlike equals, this line calls key.hashCode directly, so hashing needs a non-null key.
        final int n = this.key.hashCode() * 31;
        final long timestamp = this.timestamp;
        int hashCode = 0;
        // Folds the timestamp and then the title into the running hash, starting from key times
        // 31.
        final int n1 = SettingsSerializer.hashLong(timestamp, n);
        final int n2 = SettingsSerializer.hashString(this.title, n1);
        final Long durationMs = this.durationMs;
        int hashCode2;
        if (durationMs == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = durationMs.hashCode();
        }
        // Each nullable field adds its hash, or 0 when null, and the sum is multiplied by 31
        // before the next field.
        final int n3 = (n2 + hashCode2) * 31;
        final Integer width = this.width;
        int hashCode3;
        if (width == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = width.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final Integer height = this.height;
        int hashCode4;
        if (height == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = height.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final String mimeType = this.mimeType;
        int hashCode5;
        if (mimeType == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = mimeType.hashCode();
        }
        final int n6 = (n5 + hashCode5) * 31;
        final String url = this.url;
        if (url != null) {
            hashCode = url.hashCode();
        }
        // The URL is added last among the objects, then the version's hash after one more
        // multiplication by 31.
        return (n6 + hashCode) * 31 + Integer.valueOf(this.version).hashCode();
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String toString() {
        // Uses KeyedItem's text form, not the fields of this record.
        return super.toString();
    }

    public ContentRecord(final String key, final long timestamp, final String title, final Long durationMs, final Integer width, final Integer height, final String mimeType, final String url, final int version) {
        this.key = key;
        this.timestamp = timestamp;
        this.title = title;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.url = url;
        this.version = version;
    }
}
