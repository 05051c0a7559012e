/*
 * The entity type of CacheEntryRecord (its shared DESCRIPTOR_TYPE).
 */
package ndrive;

public final class CacheEntryType implements EntityType {
}
