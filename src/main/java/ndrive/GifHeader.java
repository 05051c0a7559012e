/*
 * What GifHeaderParser reads from a GIF file: the logical screen size, the global color table,
 * the background color and every image frame. status is 0 while parsing succeeds and 1 once the
 * data turned out incomplete or malformed.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class GifHeader {
    public int status = 0;
    public int frameCount = 0;
    /** The frame being read; it is added to frames once its image data is reached. */
    public GifFrame currentFrame;
    public final List<GifFrame> frames = new ArrayList<>();
    public int width;
    public int height;
    public boolean hasGlobalColorTable;
    /** Number of entries in the global color table: 2 to 256. */
    public int globalColorTableSize;
    public int[] globalColorTable = null;
    public int bgColorIndex;
    public int bgColor;
}
