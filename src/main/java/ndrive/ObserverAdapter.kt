/*
 * A Consumer that hands each item to the given function (the code-entry screen enables its submit
 * button with it).
 */
package ndrive

class ObserverAdapter<T>(val onNext: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = onNext(t)
}
