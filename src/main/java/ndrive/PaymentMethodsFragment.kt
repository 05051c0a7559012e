/*
 * Presenter that, on state restore, subscribes its listener to two lifecycle-bound streams. The
 * first is a Boolean built from the general enabled setting combined with the profile stream. The
 * second is the audio sound mode. The lateinit settings, profile and controller must all be set
 * before restoreState runs, or the first access throws.
 */
package ndrive

import android.os.Bundle

class PaymentMethodsFragment : BasePresenter<PaymentMethodsFragment.Listener>() {
  lateinit var controller: ResourceProvider
  lateinit var settings: SettingsProvider
  lateinit var profile: ItemListView

  /** The app settings (controller) under the name the sound control reads the sound mode by. */
  fun getSettings(): ResourceProvider = controller
  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // Guess (the first commit lost the mappers): the wrong-way warning setting ("wdw.enabled") combined
    // with the WDW service's warnings gives true while the setting is on and a warning is active.
    val enabledStates = controller.wrongWay().warning().changes()
    val profileStates = profile.observeItems()
    val profileMapper = Mapper<WdwEventType, Boolean> { it != WdwEventType.NO_WARNING }
    val combined = Observable2.combineLatest(enabledStates, profileStates.map(profileMapper))
    val combinedMapper = Mapper<androidx.core.util.Pair<Boolean, Boolean>, Boolean> { it.first!! && it.second!! }
    subscribeStates(bindToLifecycle(combined.map(combinedMapper).u())) { listener: Listener, value: Boolean ->
      listener.onSettingChanged(value)
    }
    val soundModes = controller.audio.getMode().changes()
    // Every emitted sound mode is forwarded to onProductSelected.
    subscribeStates(bindToLifecycle(mg1(soundModes).u())) { listener: Listener, value: ResourceProvider.AudioSettings.SoundMode ->
      listener.onProductSelected(value)
    }
  }
  interface Listener {
    fun onSettingChanged(enabled: Boolean)
    fun onProductSelected(mode: ResourceProvider.AudioSettings.SoundMode)
  }
  companion object {
    const val DEFAULT_STATE: Int = 0x0
  }
}
