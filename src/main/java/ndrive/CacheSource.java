/*
 * Lists five sources: local, remote, the data and resource disk caches, and the memory cache.
 */
package ndrive;

public enum CacheSource {

    LOCAL,
    REMOTE,

    DATA_DISK_CACHE,

    RESOURCE_DISK_CACHE,

    MEMORY_CACHE;

}
