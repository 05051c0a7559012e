/*
 * The entries of one or more ZIP files (an expansion file and its patch) read from their central
 * directories, by name; an entry added later under the same name replaces the earlier one. An
 * entry stored without compression can be opened as an AssetFileDescriptor over its bytes in the
 * ZIP file.
 */
package ndrive;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class ZipArchive {

    /** One entry: the file it is in, where its data starts, how it is stored and its sizes. */
    public static final class Entry {
        public final File file;
        public final String name;
        public final int method;
        public final long offset;
        public final long compressedLength;
        public final long uncompressedLength;
        /** The CRC-32 the central directory stores for the uncompressed data. */
        public final long crc32;
        /** name and the ZIP file's path, under the names the expansion-file validator reads. */
        public final String entryName;
        public final String zipFileName;

        public Entry(File file, String name, int method, long offset, long compressedLength, long uncompressedLength, long crc32) {
            this.file = file;
            this.name = name;
            this.entryName = name;
            this.zipFileName = file.getPath();
            this.crc32 = crc32;
            this.method = method;
            this.offset = offset;
            this.compressedLength = compressedLength;
            this.uncompressedLength = uncompressedLength;
        }

        /** The entry's bytes in its file, or null when the entry is compressed or the file is gone. */
        public AssetFileDescriptor getDescriptor() {
            if (method != 0) {
                return null;
            }
            try {
                return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), offset, uncompressedLength);
            } catch (FileNotFoundException e) {
                return null;
            }
        }
    }

    public final HashMap<String, Entry> entryMap = new HashMap<>();

    public ZipArchive(String path) throws IOException {
        addPatchFile(path);
    }

    public Entry[] getEntries() {
        return entryMap.values().toArray(new Entry[0]);
    }

    /** The uncompressed bytes of the named entry, read from its place in its ZIP file. */
    public InputStream getInputStream(String name) throws IOException {
        Entry entry = entryMap.get(name);
        if (entry == null) {
            throw new FileNotFoundException(name);
        }
        if (entry.method == 0) {
            return new AssetFileDescriptor(ParcelFileDescriptor.open(entry.file, ParcelFileDescriptor.MODE_READ_ONLY), entry.offset, entry.uncompressedLength).createInputStream();
        }
        FileInputStream in = new FileInputStream(entry.file);
        in.getChannel().position(entry.offset);
        return new InflaterInputStream(in, new Inflater(true));
    }

    /** Reads the central directory of the ZIP file at path and adds its entries. */
    public void addPatchFile(String path) throws IOException {
        File file = new File(path);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            if (length < 22) {
                throw new IOException("Not a ZIP file: " + path);
            }
            // The end-of-central-directory record is within the last 22 + 65535 bytes.
            int tailSize = (int) Math.min(length, 22 + 65535);
            byte[] tail = new byte[tailSize];
            raf.seek(length - tailSize);
            raf.readFully(tail);
            ByteBuffer end = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
            int eocd = -1;
            for (int i = tailSize - 22; i >= 0; i--) {
                if (end.getInt(i) == 0x06054b50) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                throw new IOException("No ZIP end of central directory: " + path);
            }
            int count = end.getShort(eocd + 10) & 0xffff;
            long dirSize = end.getInt(eocd + 12) & 0xffffffffL;
            long dirOffset = end.getInt(eocd + 16) & 0xffffffffL;
            byte[] dirBytes = new byte[(int) dirSize];
            raf.seek(dirOffset);
            raf.readFully(dirBytes);
            ByteBuffer dir = ByteBuffer.wrap(dirBytes).order(ByteOrder.LITTLE_ENDIAN);
            byte[] local = new byte[30];
            ByteBuffer localHeader = ByteBuffer.wrap(local).order(ByteOrder.LITTLE_ENDIAN);
            int pos = 0;
            for (int n = 0; n < count; n++) {
                if (dir.getInt(pos) != 0x02014b50) {
                    throw new IOException("Bad ZIP central directory entry in " + path);
                }
                int method = dir.getShort(pos + 10) & 0xffff;
                long crc = dir.getInt(pos + 16) & 0xffffffffL;
                long compressed = dir.getInt(pos + 20) & 0xffffffffL;
                long uncompressed = dir.getInt(pos + 24) & 0xffffffffL;
                int nameLength = dir.getShort(pos + 28) & 0xffff;
                int extraLength = dir.getShort(pos + 30) & 0xffff;
                int commentLength = dir.getShort(pos + 32) & 0xffff;
                long headerOffset = dir.getInt(pos + 42) & 0xffffffffL;
                String name = new String(dirBytes, pos + 46, nameLength, StandardCharsets.UTF_8);
                // The data follows the local header, whose name and extra lengths may differ from
                // the central directory's.
                raf.seek(headerOffset);
                raf.readFully(local);
                long dataOffset = headerOffset + 30 + (localHeader.getShort(26) & 0xffff) + (localHeader.getShort(28) & 0xffff);
                entryMap.put(name, new Entry(file, name, method, dataOffset, compressed, uncompressed, crc));
                pos += 46 + nameLength + extraLength + commentLength;
            }
        }
    }
}
