/*
 * Read access to an archive's header, body, index, checksum and size, plus copying into a dw8
 * output, which may throw dw8.a.
 */
package ndrive;

public interface ArchiveReader extends dy8 {
    fv8 getBody();

    byte[] getChecksum();

    fv8 getHeader();

    ov8 getIndex();

    int getSize();

    void readInto(dw8 output) throws dw8.a;
}
