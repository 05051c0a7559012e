/*
 * One click listener serves several fragments. The type passed in with the fragment chooses the
 * action, and the target is cast to the fragment class that action expects, so a mismatched pair
 * throws ClassCastException on click. The actions open a delete confirmation dialog, the quick
 * favorites screen or the APK update popup, start the text-to-speech data installer, or reset the
 * wrong-way settings.
 */
package ndrive;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sysator.app.Application;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdatePopup;
import com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveChangeStartingPointFragment;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.Objects;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int type;
    public final BaseFragment target;

    public NavigationClickListener2(BaseFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                SelectionEditFragment fragment = (SelectionEditFragment) this.target;
                int i = SelectionEditFragment.DEFAULT_MODE;
                Objects.requireNonNull(fragment);
                AutomotiveDialogMessage.MessageArgs.Builder builder = new AutomotiveDialogMessage.MessageArgs.Builder();
                builder.titleRes = R.string.delete_items_confirmation_title;
                builder.messageRes = R.string.delete_items_confirmation_msg;
                builder.setCancelButton(fragment.getString(R.string.cancel_btn_uppercase));
                // The delete button carries the key "delete_confirm" next to its label; the cancel
                // button is set without a key.
                builder.addButton(fragment.getString(R.string.delete_btn_uppercase), "delete_confirm");
                fragment.navigateOnTop(AutomotiveDialogMessage.class, builder.toBundle());
                return;
            case 1:
                BaseFragment fragment2 = (AutomotiveChangeStartingPointFragment) this.target;
                int i2 = AutomotiveChangeStartingPointFragment.DEFAULT_VALUE;
                fragment2.navigateOnTop(AutomotiveQuickFavoritesFragment.class, null);
                return;
            case 2:
                AutomotiveMainSettingsFragment mainSettings = (AutomotiveMainSettingsFragment) this.target;
                int i3 = AutomotiveMainSettingsFragment.DEFAULT_VALUE;
                Objects.requireNonNull(mainSettings);
                mainSettings.navigateOnTop(AutomotiveApkUpdatePopup.class, null);
                return;
            case 3:
                VoiceSettingsFragment settingsFragment = (VoiceSettingsFragment) this.target;
                int i4 = VoiceSettingsFragment.DEFAULT_POSITION;
                Objects.requireNonNull(settingsFragment);
                Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
                // The installer is launched only when some activity resolves the intent; otherwise
                // startActivity would throw ActivityNotFoundException.
                if (intent.resolveActivity(Application.instance.getPackageManager()) != null) {
                    settingsFragment.startActivity(intent);
                } else if (!settingsFragment.themeManager.isInstalled("com.google.android.tts")) {
                    Toast.makeText(settingsFragment.getContext(), "[Please install a TTS service]", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    return;
                }
                return;
            // Every type other than 0 to 3 takes this branch and expects a
            // WrongWaySettingsFragment.
            default:
                WrongWaySettingsFragment fragment3 = (WrongWaySettingsFragment) this.target;
                int i5 = WrongWaySettingsFragment.ZERO;
                fragment3.themeManager.isReady(); // the app's notification settings
                // Called after the settings screen is opened, so the store applies its settings once
                // it has run.
                fragment3.settingsStore.apply();
                return;
        }
    }
}
