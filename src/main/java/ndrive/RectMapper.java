/*
 * Maps a view's bounds to their width in pixels (right - left).
 */
package ndrive;

import android.graphics.Rect;

public final class RectMapper implements Mapper<Rect, Integer> {
    @Override
    public Integer apply(Rect rect) {
        return rect.right - rect.left;
    }
}
