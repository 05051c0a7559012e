/*
 * The payload of a route command's reply: the route state (RouteInfo, RouteErrorInfo, or null when
 * the task gave no outcome), the summary's code and the response's timestamp.
 */
package com.sysator.mi9.framework.protocol.reply

import java.io.Serializable

class RoutePayload(val primary: Any?, val code: Int, val timestamp: Long) : Serializable
