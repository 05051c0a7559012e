/*
 * A stream that passes each emitted value to the subscribers present at that moment and keeps
 * nothing, so a new subscriber sees only later values and never a replay. It never ends.
 * It is LocationReceiver (the app's push stream) under the emit name its Kotlin users call.
 * ChangeSource is such a stream of bare Unit signals, for listeners that only learn that
 * something changed.
 */
package ndrive

typealias ChangeSource = Observable<Unit>

open class ChangeNotifier<T> : LocationReceiver<T>(LocationReceiver.State<T>()) {

    fun emit(value: T) = onNext(value)
}
