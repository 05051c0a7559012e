/*
 * Callback contract that receives driver service times in one call, wrapped in a BooleanRequest
 * whose first type argument is a RequestStatus.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.enums.RequestStatus;
import landeto.cits.sdk.core.model.response.DriverServiceTimes;

import ndrive.BooleanRequest;

public interface DriverServiceTimesListener {

  void onMessageReceived(BooleanRequest<? extends RequestStatus, DriverServiceTimes> response);
}
