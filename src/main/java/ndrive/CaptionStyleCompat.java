/*
 * Normalises caption colours and edge type, replacing each unusable value with a default. Text
 * defaults to opaque white (-1), background and edge colour to opaque black (-16777216), and edge
 * type to 0. The CaptionStyle constructor passes windowColor into a parameter that is ignored.
 */
package ndrive;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public final class CaptionStyleCompat {
    public final int backgroundColor;
    public final int edgeColor;
    public final int edgeType;
    public final int foregroundColor;
    public final boolean hasBackground;
    public final boolean hasEdgeColor;
    public final boolean hasEdgeType;
    public final boolean hasForeground;
    public Typeface typeface;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int edgeType, int edgeColor, int unused, Typeface typeface) {
        this.hasForeground = isValidColor(foregroundColor);
        this.hasBackground = isValidColor(backgroundColor);
        // An edge type of -1 means not set, so it becomes 0.
        this.hasEdgeType = edgeType != -1;
        this.hasEdgeColor = isValidColor(edgeColor);
        this.foregroundColor = hasForeground ? foregroundColor : -1;
        this.backgroundColor = hasBackground ? backgroundColor : -16777216;
        this.edgeType = hasEdgeType ? edgeType : 0;
        this.edgeColor = hasEdgeColor ? edgeColor : -16777216;
        this.typeface = typeface;
    }

    public CaptionStyleCompat(CaptioningManager.CaptionStyle captionStyle) {
        this(captionStyle.foregroundColor, captionStyle.backgroundColor, captionStyle.edgeType, captionStyle.edgeColor, captionStyle.windowColor, captionStyle.getTypeface());
    }

    /**
     * A colour counts as set when its alpha byte is nonzero or its red and green bytes are both
     * zero. Example: 0x80FF0000 passes on alpha and 0x00000012 passes on zero red and green, but
     * 0x00010000 fails and is replaced by the default.
     */
    public static boolean isValidColor(int i) {
        return (i >>> 24) != 0 || (i & 0xffff00) == 0;
    }

    static {
        new CaptionStyleCompat(-1, -16777216, 0, -16777216, 255, null);
    }
}
