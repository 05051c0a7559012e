/*
 * One media entry of a gallery (an image or a voice sample of a store offer): the address of its
 * content, an optional title and the theme attribute whose colour stands in while the image loads
 * or when it fails. Serializable so a list of them can travel in fragment arguments.
 */
package ndrive;

import java.io.Serializable;

public class GalleryItem implements Serializable {
    public final String url;
    public final String title;
    /** A theme attribute id, resolved to a colour by the view that shows the item. */
    public final int placeholderColor;

    public GalleryItem(String url, String title, int placeholderColor) {
        this.url = url;
        this.title = title;
        this.placeholderColor = placeholderColor;
    }
}
