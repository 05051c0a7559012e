/*
 * A row of the capacity table (Room schema: capacity(com.sysator.mi9.Capacity)), fields in column
 * order as CapacityDao reads them: abandon (the primary key), avoids TEXT, axles INTEGER, accept,
 * deposit and globally TEXT, abbreviation INTEGER, back_end_points an INTEGER boolean,
 * backdrop_overlay as a DocState and mini_header_action_icon_big nullable TEXT.
 */
package ndrive;

public final class CapacityEntity implements StateBase {
    public final long abandon;
    public final String avoids;
    public final long axles;
    public final String accept;
    public final String deposit;
    public final String globally;
    public final long abbreviation;
    public final boolean backEndPoints;
    public final DocState backdropOverlay;
    public final String miniHeaderActionIconBig;

    public CapacityEntity(long abandon, String avoids, long axles, String accept, String deposit, String globally,
            long abbreviation, boolean backEndPoints, DocState backdropOverlay, String miniHeaderActionIconBig) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.accept = accept;
        this.deposit = deposit;
        this.globally = globally;
        this.abbreviation = abbreviation;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
        this.miniHeaderActionIconBig = miniHeaderActionIconBig;
    }
}
