/*
 * confirm: asks an on/off question about a setting in a dialog (the automotive main settings
 * screen's guidance and alerts rows); "yes" hands true to onAnswer and "no" false, and dismissing
 * the dialog hands nothing.
 */
package ndrive;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.sysator.oimapas.R;

public final class SettingsUtil {
    private SettingsUtil() {
    }

    public static void confirm(String message, Consumer<Boolean> onAnswer, Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.yes_btn_uppercase, (dialog, which) -> onAnswer.accept(Boolean.TRUE))
                .setNegativeButton(R.string.no_btn_uppercase, (dialog, which) -> onAnswer.accept(Boolean.FALSE))
                .show();
    }
}
