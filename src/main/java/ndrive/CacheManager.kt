/*
 * The text-to-speech voice service (TtsVoiceManager): starts the speech engine, takes the licensed
 * voice list from licensing, reacts to voice files changing on disk, and lists the usable voices,
 * signalling every change of the voice selection.
 */
package ndrive

import android.content.Context
import com.sysator.libmi9.liblicensing.objects.File

interface CacheManager {
    /** A voice file was installed, updated or removed. */
    fun onFileChanged(file: File)

    /** Starts the speech engine; false when it could not be started. */
    fun start(context: Context): Boolean

    /** The boot sequence (InitTask) starts the voice engine under this name; false fails the boot. */
    fun check(context: Context): Boolean = start(context)

    /** The licensed voices changed. */
    fun onLicensingChanged(licences: List<VoiceInfo>)

    /** Emits once each time the voice list or the selected voice changes. */
    fun getChangeSignal(): Observable2<Unit>

    /** getChangeSignal under the name the voice settings screen subscribes by. */
    fun observeVoices(): Observable2<Unit> = getChangeSignal()

    /** Drops the known licences so that they are read again. */
    fun refreshLicenses()

    /** refreshLicenses under the name the settings presenter refreshes its theme source by. */
    fun refresh() = refreshLicenses()

    /** The voices that can be used now. */
    fun getVoices(): List<VoiceInfo>
}
