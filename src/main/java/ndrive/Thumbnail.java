/*
 * The one small picture of a place, shown in its result row and as the backdrop of its details.
 */
package ndrive;

import java.io.Serializable;

public final class Thumbnail implements Serializable {
    public final ImageUrl image;

    public Thumbnail(ImageUrl image) {
        this.image = image;
    }
}
