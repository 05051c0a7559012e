/*
 * Answers a failed offer-state read with no offer (the map viewer's traffic button then shows
 * nothing).
 */
package ndrive

class ErrorFallback private constructor() : Mapper<Throwable, Optional2<*>> {
    override fun apply(t: Throwable): Optional2<*> = Optional2.absent<Any>()

    companion object {
        @JvmField
        val INSTANCE = ErrorFallback()
    }
}
