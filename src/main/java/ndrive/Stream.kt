/*
 * Stream is the name NavigationFragment gives the app's backpressured stream type, Observable2.
 */
package ndrive

typealias Stream<T> = Observable2<T>
