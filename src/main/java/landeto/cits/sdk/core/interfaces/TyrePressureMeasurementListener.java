/*
 * Callback contract that receives one parsed tyre pressure measurement per call.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.response.TyrePressure;

public interface TyrePressureMeasurementListener {

  void onMessageReceived(TyrePressure response);
}
