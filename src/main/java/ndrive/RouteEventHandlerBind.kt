/*
 * Builds a RouteEventHandler for serviceClass and binds it; onDisconnected runs when the binding
 * is lost.
 */
package ndrive

import android.content.Context

fun RouteEventHandler.Companion.bind(context: Context, serviceClass: Class<*>, onDisconnected: () -> Unit): RouteEventHandler =
    RouteEventHandler(context, serviceClass, RepositoryProvider(onDisconnected)).also { it.bindService() }
