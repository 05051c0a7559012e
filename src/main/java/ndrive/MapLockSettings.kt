/*
 * The two stored flags the map lock presenter shows (its `settings`, SettingsStore there; the
 * device registration store elsewhere: another meaning): whether the product offer button and the
 * rotation lock are on, each read through a test of its stored value (MappingFunction2.SORT_MODE:
 * set or not). Written from the presenter's calls; TrafficMapSettings implements it, set by the
 * presenter's inject body.
 */
package ndrive

interface MapLockSettings {
    fun offerSetting(): Setting

    fun rotationSetting(): Setting

    interface Setting {
        fun observe(test: Transformer<Any?, Any?>): StreamSource<Boolean>
    }
}
