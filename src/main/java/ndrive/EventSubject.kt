/*
 * A stream that passes each emitted value to its current subscribers: ChangeNotifier under the
 * name ActivityLifecycleTracker uses.
 */
package ndrive

typealias EventSubject<T> = ChangeNotifier<T>
