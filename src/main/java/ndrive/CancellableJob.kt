/*
 * A job as held by code that only needs to cancel it: the same thing as Job2.
 */
package ndrive

typealias CancellableJob = Job2
