/*
 * A row of the lake table (Room schema: lake(com.sysator.mi9.Lake)), fields in column order as
 * LakeDao reads them: abandon (the primary key), car_finder and abbreviation INTEGER read as long,
 * acres as a LakeStatus, nav_monitor_tilt, datum and accept TEXT.
 */
package ndrive;

public final class LakeEntity implements StateBase {
    public final long abandon;
    public final long carFinder;
    public final long abbreviation;
    public final LakeStatus acres;
    public final String navMonitorTilt;
    public final String datum;
    public final String accept;

    public LakeEntity(long abandon, long carFinder, long abbreviation, LakeStatus acres, String navMonitorTilt, String datum, String accept) {
        this.abandon = abandon;
        this.carFinder = carFinder;
        this.abbreviation = abbreviation;
        this.acres = acres;
        this.navMonitorTilt = navMonitorTilt;
        this.datum = datum;
        this.accept = accept;
    }
}
