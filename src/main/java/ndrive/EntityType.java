/*
 * The descriptor a DocEntity names as its type; each record class shares one instance
 * (CacheEntryRecord.DESCRIPTOR_TYPE). Nothing of it is read, so no member is declared.
 */
package ndrive;

public interface EntityType {
}
