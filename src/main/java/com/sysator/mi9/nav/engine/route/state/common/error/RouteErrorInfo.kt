/*
 * The route state of a route command whose route failed: a Bundle with the error under
 * "default_size".
 */
package com.sysator.mi9.nav.engine.route.state.common.error

import android.os.Bundle

class RouteErrorInfo(val data: Bundle)
