/*
 * Passes each locale change to the native sound manager as the locale's string form, such as
 * en_US.
 */
package ndrive

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni

import java.util.Locale

class LocaleListener : ClockFormatSettings.Listener {
    override fun onLocaleChanged(locale: Locale) {
        SoundManagerJni.setLocale(locale.toString())
    }


}
