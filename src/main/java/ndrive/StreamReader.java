package ndrive;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a chunk from a stream into a shared byte buffer at a position kept in a one-element array.
 * Because that array is shared, successive calls append chunk after chunk.
 */
public final class StreamReader implements ChunkedLoader.StreamConsumer {
  public final byte[] buffer;
  
  public final int[] offset;
  
  public StreamReader(byte[] paramArrayOfbyte, int[] paramArrayOfint) {
    this.buffer = paramArrayOfbyte;
    this.offset = paramArrayOfint;
  }
  
  @Override
  public final void readInto(InputStream paramInputStream, int paramInt) throws IOException {
    try {
      int i = 0;
      while (i < paramInt) {
        int j = paramInputStream.read(this.buffer, this.offset[0] + i, paramInt - i);
        if (j < 0)
          throw new EOFException();
        i += j;
      }
      int[] arrayOfInt = this.offset;
      arrayOfInt[0] = arrayOfInt[0] + paramInt;
    } finally {
      paramInputStream.close();
    } 
  }
}
