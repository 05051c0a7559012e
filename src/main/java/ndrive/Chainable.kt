/*
 * Declares a link that returns its successor and exposes a descriptor.
 */
package ndrive

interface Chainable {
    fun next() : Chainable?

    fun getDescriptor() : IntRange
}
