/*
 * The rating of a place: its text as shown (for example "4.5"), whether it comes with review
 * details (then it gets its own row with stars and the review count, else a badge in the header)
 * and how many reviews it is based on.
 */
package ndrive;

import java.io.Serializable;

public final class PlaceRating implements Serializable {
    public final String text;
    public final boolean hasDetails;
    public final int reviewCount;

    public PlaceRating(String text, boolean hasDetails, int reviewCount) {
        this.text = text;
        this.hasDetails = hasDetails;
        this.reviewCount = reviewCount;
    }
}
