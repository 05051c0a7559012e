/*
 * A stream source seen through Observable2's operators: u() is the source with repeated equal
 * values dropped (the TTS voice manager follows its settings and stored-voice streams so).
 */
package ndrive

class mg1<T>(val source: StreamSource<T>) {
    fun u(): Observable2<T> = Observable2.wrap(source).distinctUntilChanged()
}
