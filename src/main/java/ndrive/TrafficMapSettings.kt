/*
 * The map lock presenter's two flags (MapLockSettings), read from the traffic trial's licence
 * (the trial service): the offer glow follows its trial state, the traffic button its enabled
 * state. guess: which licence stream stands behind which flag is read from the view callbacks
 * (setOfferVisible pulses the traffic glow, setRotationLocked shows the traffic button).
 */
package ndrive

class TrafficMapSettings(private val traffic: LicenseStore) : MapLockSettings {
    override fun offerSetting(): MapLockSettings.Setting = Flag(traffic.observeTrialState())

    override fun rotationSetting(): MapLockSettings.Setting = Flag(traffic.observeEnabled())

    /** A flag holds a value only while on; the test answers for that value (SORT_MODE: present or not). */
    class Flag(private val on: Observable<Boolean>) : MapLockSettings.Setting {
        override fun observe(test: Transformer<Any?, Any?>): StreamSource<Boolean> =
            Observables.toSource(on.map(Mapper<Boolean, Boolean> { it && test.apply2(it) == true }))
    }
}
