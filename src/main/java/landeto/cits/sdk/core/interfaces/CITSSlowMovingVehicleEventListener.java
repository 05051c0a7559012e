/*
 * Receives slow-moving-vehicle events, which CITSEventManager forwards without storing them.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.response.SlowMovingVehicle;

public interface CITSSlowMovingVehicleEventListener {

    void onEvent(SlowMovingVehicle event);
}
