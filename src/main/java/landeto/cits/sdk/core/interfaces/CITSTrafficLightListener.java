/*
 * Receives the traffic light portal (the lights of one group) each time CITSTrafficLightManager
 * changes it; null or an empty array when there is none.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.response.TrafficLight;

public interface CITSTrafficLightListener {

    void onTrafficLightPortal(TrafficLight[] portal);
}
