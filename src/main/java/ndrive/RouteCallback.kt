/*
 * A route service binder that registers a remote callback on every service it attaches
 * (ServiceBinder.attachBinder reads it as callback) and takes commands as a RouteEventTarget.
 */
package ndrive

interface RouteCallback : CallbackServiceBinder, RouteEventTarget
