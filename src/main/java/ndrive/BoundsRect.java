/*
 * Immutable rectangle built from an origin and a size: left 10, top 5, width 20 and height 30 give
 * right 30 and bottom 35.
 */
package ndrive;

public final class BoundsRect {
    public final int flags;
    
    public final float left;
    public final float bottom;
    public final float top;
    public final float right;
    
    public BoundsRect(float left, float top, float width, float height, int flags) {
        this.left = left;
        this.top = top;
        this.right = left + width;
        this.bottom = top + height;
        this.flags = flags;
    }
}
