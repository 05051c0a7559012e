/*
 * Exposes an archive reader and whether initialization has finished.
 */
package ndrive;

public interface InitializableProvider {
	ArchiveReader getDescriptor();
	boolean isInitialized();
}
