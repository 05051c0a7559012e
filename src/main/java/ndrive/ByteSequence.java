/*
 * An immutable sequence of bytes, read by position. EMPTY is the empty sequence; SerializedKey is
 * the implementation the protocol-buffer code builds and compares.
 */
package ndrive;

public interface ByteSequence {
    ByteSequence EMPTY = SerializedKey.EMPTY;

    int size();

    byte byteAt(int index);
}
