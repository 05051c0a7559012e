/*
 * Read access to an archive's header, body, index, checksum and size, plus copying into a
 * CodedOutputStream, which may throw CodedOutputStream.OutOfSpaceException.
 */
package ndrive;

import com.google.protobuf.CodedOutputStream;

public interface ArchiveReader extends InitializableProvider {
    Copyable getBody();

    byte[] getChecksum();

    Copyable getHeader();

    SerializedKey getIndex();

    int getSize();

    void readInto(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException;
}
