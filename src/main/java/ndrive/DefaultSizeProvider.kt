/*
 * All three size accessors return a fresh KeyedAction from buildDefaultSize, so a subclass can
 * override each one on its own while the defaults stay identical.
 */
package ndrive

import java.io.Serializable

/**
 * Provides a size keyed "default-size-" plus [sizeKey] that resolves to [sizeKey]
 * for any width and height.
 */
open class DefaultSizeProvider(val sizeKey: String) : Serializable {

    fun buildDefaultSize(): KeyedAction {
        // For example, sizeKey "small" gives the key "default-size-small" and a function that
        // returns "small" whatever the two ints are.
        return KeyedAction("default-size-$sizeKey") { _: Int, _: Int -> sizeKey }
    }

    open fun defaultSize(): KeyedAction {
        return buildDefaultSize()
    }

    open fun defaultSizeSecondary(): KeyedAction {
        return buildDefaultSize()
    }

    open fun defaultSizeTertiary(): KeyedAction {
        return buildDefaultSize()
    }

    /**
     * The size the automotive full-screen viewer loads on devices that want smaller images: the
     * secondary size, as the phone viewer picks it.
     */
    fun getReducedImage(): KeyedAction = defaultSizeSecondary()

    /**
     * The size the automotive full-screen viewer loads otherwise: the tertiary size.
     */
    fun getFullImage(): KeyedAction = defaultSizeTertiary()
}
