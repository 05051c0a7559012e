/*
 * The callback a RouteEventHandler registers on the route service. The service calls no member of
 * it in the first commit.
 */
package ndrive

import com.sysator.mi9.service.RemoteCallback

class RouteListener(val handler: RouteEventHandler) : RemoteCallback
