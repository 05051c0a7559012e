/*
 * Shows a floating sound toggle with a short-lived text label. A click flips the stored sound
 * mode. The presenter then calls back onProductSelected to update the icon and flash the label,
 * and onSettingChanged to show or hide the button. How the button appears depends on the root
 * fragment. Under the map viewer, the first change after creation or a pause applies instantly and
 * later ones fade. Under navigation it is always shown.
 */
package com.sysator.ui.navigation

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.sysator.oimapas.R
import com.sysator.ui.common.views.FloatingSquaredButton
import com.sysator.ui.main.MapViewerFragment
import ndrive.ResourceProvider.AudioSettings.SoundMode
import ndrive.PreferenceValue
import ndrive.PresenterFragment
import ndrive.RequiresPresenter
import ndrive.PaymentMethodsFragment as SoundControlPresenter
import ndrive.ViewUtils

@RequiresPresenter(SoundControlPresenter::class)
class SoundControlFragment : PresenterFragment<SoundControlPresenter>(), SoundControlPresenter.Listener {

    @BindView(R.id.sound_control_btn)
    lateinit var soundControlBtn: FloatingSquaredButton

    @BindView(R.id.sound_state_text)
    lateinit var soundStateTxt: TextView

    /**
     * Stays false until the first setting change under the map viewer, then true until onPause. It
     * decides whether the button fades or switches instantly.
     */
    var soundControlShown = false

    @OnClick(R.id.sound_control_btn)
    @JvmName("onSoundButtonClicked\$nlife_baseRelease") // the binary name SoundButtonClickListener calls (the original module name)
    internal fun onSoundButtonClicked() {
        val soundPresenter = presenter
        val current = soundPresenter.getSettings().getSound().getMode().get()
        val soundOn = SoundMode.SOUND_ON
        // SOUND_ON becomes SOUND_OFF, and any other mode becomes SOUND_ON.
        val newSetting = if (current == soundOn) SoundMode.SOUND_OFF else soundOn
        (soundPresenter.getSettings().getSound().getMode() as PreferenceValue<SoundMode, *>).write(newSetting)
    }

    override fun onSettingChanged(soundEnabled: Boolean) {
        // Any root other than the map viewer or navigation is treated as an error, and the
        // exception names the root's class.
        when (findRootFragment()) {
            is MapViewerFragment -> {
                // The first call passes animated = false, then marks the control as shown, so only
                // later changes fade.
                setSoundButtonVisible(soundEnabled, soundControlShown)
                soundControlShown = true

                // Turning sound off hides the label at once by fading it out with no delay, but
                // only if it is currently on screen.
                if (!soundEnabled && soundStateTxt.isShown) {
                    ViewUtils.cancelAnimations(soundStateTxt)
                    soundStateTxt.animate().setStartDelay(0).alpha(0f).start()
                }
            }
            is NavigationFragment -> setSoundButtonVisible(true, false)
            else -> throw Exception("Wrong instance of top fragment at sound control fragment. It was " + findRootFragment().javaClass.simpleName)
        }
    }

    override fun onProductSelected(mode: SoundMode) {
        when (mode) {
            SoundMode.SOUND_ON -> {
                soundControlBtn.setIcon(R.drawable.ic_sound_on)
                soundStateTxt.text = getString(R.string.map_sound_toggle_on)
            }
            SoundMode.SOUND_OFF -> {
                soundControlBtn.setIcon(R.drawable.ic_sound_muted)
                soundStateTxt.text = getString(R.string.map_sound_toggle_off)
            }
        }

        // Running animations are cancelled and alpha reset to 0, so each new mode restarts the
        // flash: the label fades in and then fades out when the fade-in ends.
        ViewUtils.cancelAnimations(soundStateTxt)
        soundStateTxt.alpha = 0f
        soundStateTxt.animate().alpha(1f).setStartDelay(0).withEndAction {
            soundStateTxt.animate().alpha(0f).start()
        }.start()
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.cancelAnimations(soundStateTxt)
        // Reset so the next setting change after resuming applies without animation.
        soundControlShown = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial icon reads the stored mode directly: SOUND_OFF shows muted, and any other
        // mode shows sound on.
        soundControlBtn.setIcon(if (mapViewHolder.getSound().getMode().get() == SoundMode.SOUND_OFF) R.drawable.ic_sound_muted else R.drawable.ic_sound_on)

        soundControlBtn.setTint(ViewUtils.getThemeColor(requireContext(), R.attr.sound_button_icon_color))
        soundStateTxt.setTextColor(ViewUtils.getThemeColor(requireContext(), R.attr.sound_label_text_color))
        soundStateTxt.background.setColorFilter(ViewUtils.getThemeColor(requireContext(), R.attr.sound_label_bkg_color), PorterDuff.Mode.SRC_IN)
    }

    override fun getLayoutResId(): Int {
        return R.layout.sound_control_fragment
    }

    fun setSoundButtonVisible(visible: Boolean, animated: Boolean) {
        // Fading in sets VISIBLE at the start so the fade can be seen. Fading out sets GONE only
        // at the end so the fade plays first.
        if (animated) {
            soundControlBtn.animate()
                    .alpha(if (visible) 1f else 0f)
                    .withStartAction {
                        if (visible) {
                            soundControlBtn.visibility = View.VISIBLE
                        }
                    }
                    .withEndAction {
                        if (!visible) {
                            soundControlBtn.visibility = View.GONE
                        }
                    }
                    .start()
        } else {
            // The non-animated path switches visibility and sets alpha to match it.
            soundControlBtn.alpha = if (visible) 1f else 0f
            soundControlBtn.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
