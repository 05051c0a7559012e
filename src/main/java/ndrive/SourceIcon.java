/*
 * The icon that stands for where a place comes from (Foursquare, Yelp, contacts...): a drawable
 * and the theme attribute of the colour it is tinted with. Zero means none (no drawable, or no
 * tint so the drawable keeps its own colours).
 */
package ndrive;

public final class SourceIcon {
    public final int iconRes;
    public final int colorAttr;

    /* The same two values under the names other screens read them by. */
    public final int iconResource;
    public final int iconResId;
    public final int icon;
    public final int tintAttr;
    public final int tint;
    public final int tintColor;

    public SourceIcon(int iconRes, int colorAttr) {
        this.iconRes = iconRes;
        this.colorAttr = colorAttr;
        this.iconResource = iconRes;
        this.iconResId = iconRes;
        this.icon = iconRes;
        this.tintAttr = colorAttr;
        this.tint = colorAttr;
        this.tintColor = colorAttr;
    }
}
