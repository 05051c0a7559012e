/*
 * One topic of the help centre: its numeric id and the title it is listed under.
 */
package ndrive;

import java.io.Serializable;

public final class HelpTopic implements Serializable {
    public final long id;
    public final String title;

    public HelpTopic(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
