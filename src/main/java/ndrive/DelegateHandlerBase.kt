/*
 * TrafficDataSource under the name CitsEventController implements it by.
 */
package ndrive

typealias DelegateHandlerBase = TrafficDataSource
