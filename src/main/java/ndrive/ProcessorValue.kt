/*
 * Read-only property delegate giving the current value of a BehaviorSubject, or null while it has
 * none.
 */
package ndrive

import kotlin.reflect.KProperty

class ProcessorValue<T>(val processor: BehaviorSubject<T>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = processor.value
}
