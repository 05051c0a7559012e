/*
 * Runs when the delay of one replayed record is over: hands the record to the receiver as a GpsFix
 * and has the logger read and schedule the next record, so replay goes on record by record.
 */
package ndrive;

import android.location.Location;

public final class LocationDispatchTask implements Runnable {
    public final LocationLogger logger;
    public final Location location;
    public final Receiver<GpsFix> receiver;
    public final int kind;

    public LocationDispatchTask(LocationLogger logger, Location location, Receiver<GpsFix> receiver, int kind) {
        this.logger = logger;
        this.location = location;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.receive(new GpsFix(location));
        logger.readNextLocation(receiver);
    }
}
