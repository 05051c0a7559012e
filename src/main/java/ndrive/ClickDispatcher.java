/*
 * One click-listener class serving several screens: kind selects the action, and target is cast to
 * the object that action works on. Kind 1 cancels an
 * extension-files fragment. Kind 2 opens map display settings on top of main settings. Any other
 * kind tries to get speech data installed for voice settings.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.sysator.app.Application;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.MapDisplaySettingsFragment;
import com.sysator.ui.settings.VoiceSettingsFragment;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                ExtensionFilesFragment fragment = (ExtensionFilesFragment) this.target;
                int errorCode = ExtensionFilesFragment.NO_ERROR_CODE;
                fragment.onCancelClicked();
                return;
            }
            case 2: {
                BaseFragment fragment = (MainSettingsFragment) this.target;
                int defaultCode = MainSettingsFragment.DEFAULT_CODE;
                Objects.requireNonNull(fragment);
                // Opens MapDisplaySettingsFragment, with null arguments, on top of the current
                // fragment.
                fragment.navigateOnTop(MapDisplaySettingsFragment.class, null);
                return;
            }
            default: {
                VoiceSettingsFragment fragment = (VoiceSettingsFragment) this.target;
                int defaultPosition = VoiceSettingsFragment.DEFAULT_POSITION;
                Objects.requireNonNull(fragment);
                // Tries the system action for installing TTS data first. It is started only when
                // some activity resolves it through the application's PackageManager, which avoids
                // ActivityNotFoundException.
                Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
                Context appContext = Application.instance;
                PackageManager packageManager = appContext.getPackageManager();
                if (intent.resolveActivity(packageManager) != null) {
                    fragment.startActivity(intent);
                    return;
                }
                NotificationScheduler themeManager = fragment.themeManager;
                // If no activity handles that intent, the theme manager is asked to install the
                // named package; a true result ends the click.
                if (themeManager.requestInstall("com.google.android.tts")) {
                    return;
                }
                Context context = fragment.getContext();
                // When both routes fail, a short toast is shown instead.
                Toast.makeText(context, "[Please install a TTS service]", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
