/*
 * One user review of a place, as the place's provider gives it: who wrote it, when, its text, the
 * reviewer's photo and the link to the review on the provider's site. The provider picks the
 * reviewer icon shown when there is no photo; ratingUrl is the provider's rating image, when it
 * gives one.
 */
package ndrive;

import java.io.Serializable;
import java.util.Date;

public final class Review implements Serializable {
    public final ScheduleProvider source;
    public final String url;
    public final String userName;
    public final Date date;
    public final String text;
    public final String userPhotoUrl;
    public String ratingUrl;

    public Review(ScheduleProvider source, String url, String userName, Date date, String text, String userPhotoUrl) {
        this.source = source;
        this.url = url;
        this.userName = userName;
        this.date = date;
        this.text = text;
        this.userPhotoUrl = userPhotoUrl;
    }
}
