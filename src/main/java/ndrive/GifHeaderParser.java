/*
 * Reads a GIF's header, logical screen descriptor, colour tables and frame metadata from a
 * ByteBuffer; image pixels are skipped over, not decoded. parseHeader calls readHeader and then
 * readContents. Every helper reads from the shared buffer position, so the calls must follow the
 * byte order of the file. The read helpers never throw on bad data: they set header.status to 1,
 * and hasError then stops further parsing. Both data and header must be set before parseHeader is
 * called.
 */
package ndrive;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
  /**
   * Holds the last block read by readBlock. At 256 bytes it fits any length that the one-byte size
   * field can give.
   */
  public final byte[] block = new byte[256];
  /**
   * Length of the last block read; it is 0 after a terminator.
   */
  public int blockSize = 0;

  /// The full GIF data from which to parse the header.
  public ByteBuffer data;

  // The header we're currently parsing.
  public GifHeader header;

  /**
   * Parses the GIF header. If {@link #hasError()} returns {@code true} after calling this method,
   * the data is either incomplete or malformed, and the resulting header may contain errors.
   *
   * @see #hasError()
   */
  @SuppressWarnings("StatementWithEmptyBody")
  public final GifHeader parseHeader() {
    if (data == null) {
      throw new IllegalStateException("You must call setData() before parseHeader()");
    }

    // A header already marked as failed is returned as it is, without reading more data.
    if (hasError()) {
      return header;
    }

    readHeader();
    if (!hasError()) {
      readContents();
      if (header.frameCount < 0) {
        // Format error.
        header.status = 1;
      }
    }

    return header;
  }

  /**
   * Returns the next byte as a value from 0 to 255. On any read failure it records the error and
   * returns 0, so callers keep going and check hasError later.
   */
  public final int readByte() {
    int currByte;
    try {
      currByte = data.get() & 0xFF;
    } catch (Exception e) {
      header.status = 1;
      currByte = 0;
    }
    return currByte;
  }

  // Reads Graphic Control Extension values
  private void readGraphicControlExt() {
    // Block size
    readByte();
    int packed = readByte();
    // Disposal method
    header.currentFrame.disposalMethod = (packed & 0x1c) >> 2;
    if (header.currentFrame.disposalMethod == 0) {
      // Elect to keep old image if discretionary
      header.currentFrame.disposalMethod = 1;
    }
    header.currentFrame.transparencyFlag = (packed & 1) != 0;
    // The delay is stored in hundredths of a second. A stored 5 becomes 50 ms, while 0 or 1 is
    // replaced by 10 and becomes 100 ms.
    int delayInHundredthsOfASecond = readShort();
    // Too short delays fall back to 10 hundredths of a second.
    if (delayInHundredthsOfASecond < 2) {
      delayInHundredthsOfASecond = 10;
    }
    // Delay in milliseconds
    header.currentFrame.delay = delayInHundredthsOfASecond * 10;
    // Transparent color index
    header.currentFrame.transparentColorIndex = readByte();
    // Block terminator
    readByte();
  }

  /**
   * Reads next variable length block.
   */
  public final void readBlock() {
    // A size of 0 is the block terminator and leaves block untouched. Otherwise exactly blockSize
    // bytes (at most 255) are copied into block from index 0.
    blockSize = readByte();
    if (blockSize <= 0) {
      return;
    }
    int n = 0;
    try {
      int count;
      while (n < blockSize) {
        count = blockSize - n;
        data.get(block, n, count);
        n += count;
      }
    } catch (Exception e) {
      Log.isLoggable("GifHeaderParser", Log.DEBUG);
      header.status = 1;
    }
  }

  /**
   * Reads color table as 256 RBG integer values.
   *
   * @param ncolors int number of colors to read.
   * @return int array containing 256 colors (packed ARGB with full alpha).
   */
  public final int[] readColorTable(int ncolors) {
    // Each colour takes three bytes: red, green, blue. The bytes are masked to 0 to 255 before
    // shifting, so 0xFF, 0x00, 0x00 becomes 0xFFFF0000. If the buffer holds too few bytes, the
    // error is recorded and null is returned instead of a table.
    int nbytes = 3 * ncolors;
    int[] tab = null;
    byte[] c = new byte[nbytes];

    try {
      data.get(c, 0, c.length);

      // Max size 256 * 3 bytes = 768 bytes.
      tab = new int[256]; // (packed ARGB with full alpha).
      int i = 0;
      int j = 0;
      while (i < ncolors) {
        int r = c[j++] & 0xff;
        int g = c[j++] & 0xff;
        int b = c[j++] & 0xff;
        //noinspection PointlessBitwiseExpression
        tab[i++] = 0xff000000 | (r << 16) | (g << 8) | (b << 0);
      }
    } catch (BufferUnderflowException e) {
      Log.isLoggable("GifHeaderParser", Log.DEBUG);
      header.status = 1;
    }

    return tab;
  }

  /**
   * Main file parser. Reads GIF content blocks.
   */
  private void readContents() {
    // Read GIF file content blocks.
    boolean done = false;
    // Each pass reads one introducer byte and acts on it. The loop ends when the trailer 0x3B is
    // seen or an error is recorded; running past the end of data counts as an error through
    // readByte.
    while (!(done || hasError() || header.frameCount > Integer.MAX_VALUE)) {
      int code = readByte();
      switch (code) {
        case 0x2C:
          // The image separator marks the beginning of an image.
          if (header.currentFrame == null) {
            header.currentFrame = new GifFrame();
          }
          readBitmap();
          break;

        case 0x21:
          // Reads an extension. This might be a GifFrame control extension that applies to the next
          // image block.

          int extensionLabel = readByte();

          switch (extensionLabel) {
            case 0xF9:
              // This is a GifFrame control extension.
              header.currentFrame = new GifFrame();
              readGraphicControlExt();
              break;
            case 0xFF:
              // Application extension.
              readBlock();
              StringBuilder app = new StringBuilder();
              for (int i = 0; i < 11; i++) {
                // Builds the 11-character application identifier from the block just read.
                app.append((char) block[i]);
              }
              String appId = app.toString();
              if (appId.equals("NETSCAPE2.0")) {
                // Read the following sub blocks; the loop count is not kept.
                do {
                  readBlock();
                  if (block[0] == 1) {
                    int b1 = block[1];
                    int b2 = block[2];
                  }
                } while (blockSize > 0 && !hasError());
              } else {
                // Don't care.
                skipBlock();
              }
              break;
            case 0xFE:
            case 0x01:
            default:
              // Comment, plain text or unknown extension, ignored.
              skipBlock();
          }
          break;

        case 0x3B:
          // Trailer: done.
          done = true;
          break;

        default:
          // Bad byte, but keep going and see what happens.
          header.status = 1;
      }
    }
  }

  /**
   * Reads GIF file header information.
   */
  private void readHeader() {
    StringBuilder id = new StringBuilder();
    for (int i = 0; i < 6; i++) {
      id.append((char) readByte());
    }
    // Only the first three of the six signature bytes are checked, so any version suffix is
    // accepted.
    boolean invalidHeader = !id.toString().startsWith("GIF");
    if (invalidHeader) {
      header.status = 1;
      // Cannot decode non-GIF files.
      return;
    }

    readLSD();

    if (header.hasGlobalColorTable && !hasError()) {
      // Read the global color table.
      header.globalColorTable = readColorTable(header.globalColorTableSize);
      // The background colour is looked up in the table just read, using the index stored by
      // readLSD.
      header.bgColor = header.globalColorTable[header.bgColorIndex];
    }
  }

  // Reads Logical Screen Descriptor
  private void readLSD() {
    // Logical screen size.
    header.width = readShort();
    header.height = readShort();

    // Packed fields.
    int packed = readByte();
    // Global color table used.
    header.hasGlobalColorTable = (packed & 0x80) != 0;
    // Table size.
    header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
    // Background color index.
    header.bgColorIndex = readByte();
    // Pixel aspect ratio, not kept.
    readByte();
  }

  /**
   * Reads two bytes in the buffer's own byte order and returns them sign-extended. Unlike
   * readByte, it does not catch underflow.
   */
  public final int readShort() {
    // Read 16-bit value.
    return data.getShort();
  }

  public final boolean hasError() {
    return header.status != 0;
  }

  /**
   * Skips variable length blocks up to and including next zero length block.
   */
  public final void skipBlock() {
    int blockSize;
    do {
      blockSize = readByte();
      // (Could be null bytes)
      ((Buffer) data).position(Math.min(data.position() + blockSize, data.limit()));
    } while ((blockSize > 0));
  }

  /**
   * Reads next frame image.
   */
  private void readBitmap() {
    // Image position.
    header.currentFrame.x = readShort();
    header.currentFrame.y = readShort();
    // Image size.
    header.currentFrame.width = readShort();
    header.currentFrame.height = readShort();
    // Packed fields
    int packed = readByte();
    // Is local color table present?
    boolean lctFlag = (packed & 0x80) != 0;
    // Uses the same 2^(n+1) size rule as the global table.
    int lctSize = (int) Math.pow(2, (packed & 0x07) + 1);
    header.currentFrame.interlace = (packed & 0x40) != 0;
    // Read table.
    if (lctFlag) {
      header.currentFrame.localColorTable = readColorTable(lctSize);
    } else {
      // No local color table.
      header.currentFrame.localColorTable = null;
    }

    // Record the current position.
    header.currentFrame.bufferFrameStart = data.position();

    // Lzw decoder initial code size.
    readByte();
    // Skip the image data blocks.
    skipBlock();

    // A frame whose data ran short is neither counted nor added.
    if (hasError()) {
      return;
    }

    // Frames are added in file order. frameCount and frames stay in step because both change only
    // here.
    header.frameCount++;
    // Add image to frame.
    header.frames.add(header.currentFrame);
  }
}
