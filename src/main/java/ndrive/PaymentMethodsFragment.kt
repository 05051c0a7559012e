/*
 * Presenter that, on state restore, subscribes its listener to two lifecycle-bound streams. The
 * first is a Boolean built from the general enabled setting combined with the profile stream. The
 * second is the audio sound mode. The lateinit settings, profile and controller must all be set
 * before restoreState runs, or the first access throws.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import android.os.Bundle

class PaymentMethodsFragment : BasePresenter<PaymentMethodsFragment.Listener>() {
  lateinit var controller: ResourceProvider
  lateinit var settings: SettingsProvider
  lateinit var profile: ItemListView

  /** The app settings (controller) under the name the sound control reads the sound mode by. */
  fun getSettings(): ResourceProvider = controller
  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    val enabledStates: Flowable<Boolean> = settings.general().enabled().observe()
    val profileStates = profile.observe()
    val profileMapper = p01.g
    // The profile stream is mapped through p01.g before combining, and eg2.k maps the combined
    // value to the Boolean delivered to onSettingChanged.
    val combined = pj1.p(enabledStates, profileStates.map(profileMapper))
    val combinedMapper = eg2.k
    subscribeStates(bindToLifecycle(combined.map(combinedMapper).u())) { listener: Listener, value: Boolean ->
      listener.onSettingChanged(value)
    }
    val soundModes = controller.audio().soundMode().observe()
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
