/*
 * Exposes one shared ConnectionSettings, created when the companion object initializes, as a
 * static field.
 */
package ndrive

interface Defaults {

    companion object {

        @JvmField
        val defaults = ConnectionSettings()
    }
}
