/*
 * Choice dialogs of the automotive main settings screen. promptProgress offers the steps as a
 * list, each shown through format (the volume: "0%" to "10%"), with the current one checked, and
 * hands the chosen step to onChosen. promptSetting offers the labels of labelsRes for the enum
 * values named in valuesRes, with the stored one checked, and hands the chosen value to onChosen.
 * A choice closes the dialog; cancelable tells whether it can be left without one.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static void promptProgress(Activity activity, int titleRes, int[] steps, int current, String format,
            Consumer<Integer> onChosen, Context context) {
        String[] labels = new String[steps.length];
        int checked = -1;
        for (int i = 0; i < steps.length; i++) {
            labels[i] = String.format(context.getResources().getConfiguration().locale, format, steps[i]);
            if (steps[i] == current) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    onChosen.accept(steps[which]);
                })
                .show();
    }

    public static <E extends Enum<E>> void promptSetting(Activity activity, int titleRes, int labelsRes, int valuesRes,
            EnumPreference<E> current, boolean cancelable, Consumer<E> onChosen, Context context) {
        String[] labels = context.getResources().getStringArray(labelsRes);
        String[] values = context.getResources().getStringArray(valuesRes);
        E stored = current.read();
        int checked = Arrays.asList(values).indexOf(stored.name());
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setCancelable(cancelable)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    onChosen.accept(Enum.valueOf(stored.getDeclaringClass(), values[which]));
                })
                .show();
    }
}
