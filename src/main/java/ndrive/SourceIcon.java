/*
 * The icon that stands for where a place comes from (Foursquare, Yelp, contacts...): a drawable
 * and the theme attribute of the colour it is tinted with. Zero means none (no drawable, or no
 * tint so the drawable keeps its own colours).
 */
package ndrive;

public final class SourceIcon {
    public final int iconRes;
    public final int colorAttr;

    public SourceIcon(int iconRes, int colorAttr) {
        this.iconRes = iconRes;
        this.colorAttr = colorAttr;
    }
}
