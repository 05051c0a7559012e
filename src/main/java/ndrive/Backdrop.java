/*
 * A row of the backdrop table (Room schema: backdrop(com.sysator.mi9.Backdrop)), fields in column
 * order as BackdropInsertionAdapter writes them: abandon (the primary key), can_send_subject,
 * axles and abbreviation INTEGER, avoids and accept TEXT, back_end_points an INTEGER boolean and
 * backdrop_overlay as a DocState.
 */
package ndrive;

public final class Backdrop implements StateBase {
    public final long abandon;
    public final long canSendSubject;
    public final String avoids;
    public final long axles;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final DocState backdropOverlay;

    public Backdrop(long abandon, long canSendSubject, String avoids, long axles, long abbreviation, String accept,
            boolean backEndPoints, DocState backdropOverlay) {
        this.abandon = abandon;
        this.canSendSubject = canSendSubject;
        this.avoids = avoids;
        this.axles = axles;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }
}
