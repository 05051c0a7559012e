/*
 * Callback contract for route messages on the CITS channel: the answer to a set-route or
 * cancel-route request, and the server's notice that a route was stopped.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.request.route.CITSRouteStoppedNotification;
import landeto.cits.sdk.core.model.response.route.CitsRouteRequestResponse;

public interface RouteRequestMessageListener {

  void onRouteRequestResponse(CitsRouteRequestResponse response);

  void onRouteStoppedNotification(CITSRouteStoppedNotification notification);
}
