/*
 * Receives the parking messages CITSEventManager forwards (they are not stored), and the bulk
 * clear when all events are cleared.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent;

public interface CITSParkingEventListener {

    void onParkingEventAdded(BaseParkingEvent event);

    void onDeleteAllParkingEvents();
}
