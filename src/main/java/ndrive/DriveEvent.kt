/*
 * What InvokeCollector hands a DriveSessionManager's ioContext. guess: the route events the
 * manager's handleEvent takes (the only event type the manager knows).
 */
package ndrive

typealias DriveEvent = RouteEvent
