/*
 * Callback contract that receives driver service times in one call, wrapped in a Pair
 * whose first type argument is a RequestStatus.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.enums.RequestStatus;
import landeto.cits.sdk.core.model.response.DriverServiceTimes;

import kotlin.Pair;

public interface DriverServiceTimesListener {

  void onMessageReceived(Pair<? extends RequestStatus, DriverServiceTimes> response);
}
