/*
 * Source of a message descriptor: whether it is enabled, the descriptor's default message, and its
 * kind. UnsupportedDelegate implements it with methods that always throw.
 */
package ndrive;

public interface DescriptorSource {
    boolean isEnabled();

    ArchiveReader getDescriptor();

    int getKind();
}
