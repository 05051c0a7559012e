/*
 * A row of the doc table (Room schema: doc(com.sysator.mi9.Doc)), fields in column order as
 * DocDao reads them: abandon (the primary key), avoids TEXT, axles and abbreviation INTEGER,
 * accept TEXT, back_end_points an INTEGER boolean, backdrop_overlay as a DocState and aborted as
 * the list SharedHelpers.fromJsonArray reads from the column's JSON text.
 */
package ndrive;

import java.util.List;

public final class Doc implements StateBase {
    public final long abandon;
    public final String avoids;
    public final long axles;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final DocState backdropOverlay;
    public final List aborted;

    public Doc(long abandon, String avoids, long axles, long abbreviation, String accept, boolean backEndPoints,
            DocState backdropOverlay, List aborted) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
        this.aborted = aborted;
    }
}
