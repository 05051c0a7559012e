/*
 * Click listener of the voice settings list's "buy voices" link: opens the store. The int is the
 * code the settings list passes with the fragment; this listener has only the one action.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.VoiceSettingsFragment;

public final class BuyVoicesListener implements View.OnClickListener {
    public final VoiceSettingsFragment fragment;
    public final int kind;

    public BuyVoicesListener(VoiceSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.fragmentRouter.showStore();
    }
}
