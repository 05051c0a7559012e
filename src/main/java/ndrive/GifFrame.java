/*
 * One image frame of a GIF as GifHeaderParser reads it: its position and size on the logical
 * screen, timing, disposal and transparency settings, its own color table if it has one, and
 * where its image data starts in the file.
 */
package ndrive;

public final class GifFrame {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean interlace;
    public boolean transparencyFlag;
    public int disposalMethod;
    public int transparentColorIndex;
    /** Delay before the next frame, in milliseconds. */
    public int delay;
    /** Position of the frame's image data in the GIF data. */
    public int bufferFrameStart;
    /** The frame's local color table, or null when it uses the global one. */
    public int[] localColorTable;
}
