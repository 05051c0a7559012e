/*
 * A reader that can make a copy of itself.
 */
package ndrive;

public interface Copyable
extends ArchiveReader,
Cloneable {
    public Copyable copy();
}
