/*
 * The one-value stream a PendingResult waits on (SearchComponentManager.confirm).
 */
package ndrive

class SingleAdapter<T>(val single: ResultStream<T>)
